/*
 * Registers ResidentServiceAddActivity with dagger.android. The module declares a subcomponent for
 * that activity and binds the subcomponent's builder into the injector-factory map, keyed by the
 * activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentServiceAddActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentServiceAddActivity.ResidentServiceAddActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentServiceAddActivity {
  private ActivityBuilderModule_BindResidentServiceAddActivity() {}

  /**
   * When an instance of this activity is injected, the map lookup finds this builder, which builds
   * the subcomponent that performs the members injection.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentServiceAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentServiceAddActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ResidentServiceAddActivitySubcomponent extends AndroidInjector<ResidentServiceAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentServiceAddActivity> {}
  }
}
