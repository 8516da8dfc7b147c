/*
 * Registers HomeActivity's injector factory in the activity map. Unlike the other activity
 * subcomponents here, HomeActivitySubcomponent installs FragmentBuilderModule, so fragment-level
 * bindings live inside the graph of each HomeActivity.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindHomeActivity {
  private ActivityBuilderModule_BindHomeActivity() {}

  /**
   * Same map entry pattern as the other activity modules: the Builder stands in as the factory
   * under HomeActivity.class.
   */
  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  /**
   * Bindings from FragmentBuilderModule exist only within this subcomponent, so they are not
   * reachable from other activities' graphs.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
