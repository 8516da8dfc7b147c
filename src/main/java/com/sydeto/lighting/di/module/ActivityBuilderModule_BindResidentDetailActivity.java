/*
 * Registers ResidentDetailActivity with activity injection. The module declares
 * ResidentDetailActivitySubcomponent, and its Builder, treated as an AndroidInjector.Factory, goes
 * into the map keyed by activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentDetailActivity.ResidentDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentDetailActivity {
  private ActivityBuilderModule_BindResidentDetailActivity() {}

  /**
   * If this entry is missing, injecting a ResidentDetailActivity through the dispatching injector
   * finds no factory and cannot proceed.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentDetailActivitySubcomponent.Builder builder);

  /**
   * A subcomponent with no modules; it injects the activity from bindings inherited from its
   * parent.
   */
  @Subcomponent
  public interface ResidentDetailActivitySubcomponent extends AndroidInjector<ResidentDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentDetailActivity> {}
  }
}
