/*
 * Registers LoginActivity for injection. The module declares LoginActivitySubcomponent and binds
 * its Builder into the activity-keyed factory map, where the dispatching injector looks it up when
 * a LoginActivity is injected.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindLoginActivity {
  private ActivityBuilderModule_BindLoginActivity() {}

  /**
   * The map value type is AndroidInjector.Factory of any Activity, so every activity module's
   * Builder can share one map.
   */
  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * Adds no modules; the activity is injected from inherited bindings only.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
