/*
 * Connects HelpCentralActivity to activity injection. The module declares
 * HelpCentralActivitySubcomponent and places its Builder, seen as an AndroidInjector.Factory, into
 * the map keyed by activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.HelpCentralActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindHelpCentralActivity.HelpCentralActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindHelpCentralActivity {
  private ActivityBuilderModule_BindHelpCentralActivity() {}

  /**
   * Without this entry, the dispatching injector would find no factory for HelpCentralActivity and
   * could not inject it.
   */
  @Binds
  @IntoMap
  @ActivityKey(HelpCentralActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HelpCentralActivitySubcomponent.Builder builder);

  /**
   * Its Builder extends AndroidInjector.Builder, which takes the activity instance before building
   * the subcomponent.
   */
  @Subcomponent
  public interface HelpCentralActivitySubcomponent extends AndroidInjector<HelpCentralActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpCentralActivity> {}
  }
}
