/*
 * Supplies the injection entry for MyPerformanceActivity. The module declares
 * MyPerformanceActivitySubcomponent, and its Builder is entered into the activity map, keyed by
 * the activity class, as that activity's injector factory.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.MyPerformanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindMyPerformanceActivity.MyPerformanceActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMyPerformanceActivity {
  private ActivityBuilderModule_BindMyPerformanceActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyPerformanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyPerformanceActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so it contributes no bindings beyond its parent's.
   */
  @Subcomponent
  public interface MyPerformanceActivitySubcomponent extends AndroidInjector<MyPerformanceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyPerformanceActivity> {}
  }
}
