package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers AboutActivity's subcomponent so the activity injector map can create an injector for
 * it.
 */
@dagger.Module(subcomponents = ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAboutActivity {
  private ActivityBuilderModule_BindAboutActivity() {}

  /**
   * IntoMap needs a map key for AboutActivity. Without one, this binding cannot join the activity
   * map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {}
  }
}
