/*
 * Registers AboutActivity with the activity injector map. The module declares
 * AboutActivitySubcomponent, and its Builder is exposed as an AndroidInjector.Factory. A
 * dispatching injector can then find that factory by activity class, build the subcomponent and
 * inject the AboutActivity.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.AboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindAboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindAboutActivity {
  /**
   * Private constructor: the module holds only abstract binding declarations and is never
   * instantiated.
   */
  private ActivityBuilderModule_BindAboutActivity() {}

  /**
   * IntoMap needs a map key for AboutActivity; ActivityKey names it, so this binding joins the
   * activity map.
   */
  @Binds
  @IntoMap
  @ActivityKey(AboutActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so the subcomponent offers only the bindings it inherits from its parent.
   */
  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {}
  }
}
