/*
 * Lets dagger.android inject UserAuthDoctorActivity by putting this module's subcomponent builder
 * into the activity injector map under the activity's class key; the builder receives the instance
 * at injection and builds a subcomponent to inject it.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.UserAuthDoctorActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindUserAuthDoctorActivity.UserAuthDoctorActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindUserAuthDoctorActivity {
  private ActivityBuilderModule_BindUserAuthDoctorActivity() {}

  /**
   * Binding the builder works because AndroidInjector.Builder is itself an
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(UserAuthDoctorActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserAuthDoctorActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserAuthDoctorActivitySubcomponent extends AndroidInjector<UserAuthDoctorActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserAuthDoctorActivity> {}
  }
}
