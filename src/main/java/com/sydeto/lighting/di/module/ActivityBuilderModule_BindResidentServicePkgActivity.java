/*
 * Registers ResidentServicePkgActivity with dagger.android. The module declares a subcomponent for
 * that activity and binds the subcomponent's builder into the injector-factory map, keyed by the
 * activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentServicePkgActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentServicePkgActivity.ResidentServicePkgActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentServicePkgActivity {
  /**
   * Private constructor: the module is used only through its abstract binding and nested
   * subcomponent.
   */
  private ActivityBuilderModule_BindResidentServicePkgActivity() {}

  /**
   * The builder is bound as the activity's injector factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentServicePkgActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentServicePkgActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ResidentServicePkgActivitySubcomponent extends AndroidInjector<ResidentServicePkgActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentServicePkgActivity> {}
  }
}
