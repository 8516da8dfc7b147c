/*
 * Adds ChangePasswordActivity to the map of activity injector factories. The module owns
 * ChangePasswordActivitySubcomponent, and its Builder is bound as the factory that creates the
 * subcomponent and injects the activity.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.ChangePasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindChangePasswordActivity {
  private ActivityBuilderModule_BindChangePasswordActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChangePasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangePasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
  }
}
