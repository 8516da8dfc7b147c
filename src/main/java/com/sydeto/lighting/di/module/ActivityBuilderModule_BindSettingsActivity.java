/*
 * Registers SettingsActivity with dagger.android. The module declares a subcomponent for that
 * activity and binds the subcomponent's builder into the injector-factory map, keyed by the
 * activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSettingsActivity {
  private ActivityBuilderModule_BindSettingsActivity() {}

  /**
   * Injecting a SettingsActivity finds this builder by class key, which creates its subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
