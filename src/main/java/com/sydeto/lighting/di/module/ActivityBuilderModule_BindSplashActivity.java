/*
 * Registers SplashActivity with dagger.android. The module declares a subcomponent for that
 * activity and binds its builder into the injector-factory map under the activity's class key.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSplashActivity {
  private ActivityBuilderModule_BindSplashActivity() {}

  /**
   * Injecting a SplashActivity looks up this builder to create its subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
