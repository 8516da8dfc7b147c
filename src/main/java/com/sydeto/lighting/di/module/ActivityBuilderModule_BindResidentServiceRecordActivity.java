/*
 * Registers ResidentServiceRecordActivity with dagger.android. The module declares a subcomponent
 * for that activity and binds the subcomponent's builder into the injector-factory map, keyed by
 * the activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentServiceRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentServiceRecordActivity.ResidentServiceRecordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentServiceRecordActivity {
  private ActivityBuilderModule_BindResidentServiceRecordActivity() {}

  /**
   * When a ResidentServiceRecordActivity is injected, the map lookup under its class finds this
   * builder, which creates the subcomponent that fills the activity's members.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentServiceRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentServiceRecordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ResidentServiceRecordActivitySubcomponent extends AndroidInjector<ResidentServiceRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentServiceRecordActivity> {}
  }
}
