/*
 * Makes UserAuthInfoActivity injectable by dagger.android: the activity's class keys this module's
 * subcomponent builder in the injector factory map, and the builder turns each activity instance
 * into a fresh subcomponent that injects it.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.UserAuthInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindUserAuthInfoActivity.UserAuthInfoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindUserAuthInfoActivity {
  private ActivityBuilderModule_BindUserAuthInfoActivity() {}

  /**
   * The builder binds as the factory since AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(UserAuthInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserAuthInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserAuthInfoActivitySubcomponent extends AndroidInjector<UserAuthInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserAuthInfoActivity> {}
  }
}
