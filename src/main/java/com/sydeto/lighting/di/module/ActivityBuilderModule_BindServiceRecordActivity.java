/*
 * Registers ServiceRecordActivity with dagger.android through a subcomponent whose builder is
 * bound into the injector-factory map under the activity's class key. Unlike a bare subcomponent,
 * this one also installs FragmentBuilderModule.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.ServiceRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindServiceRecordActivity.ServiceRecordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindServiceRecordActivity {
  private ActivityBuilderModule_BindServiceRecordActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ServiceRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceRecordActivitySubcomponent.Builder builder);

  /**
   * FragmentBuilderModule is installed here, so its bindings are in scope within this activity's
   * subcomponent.
   */
  @Subcomponent(modules = FragmentBuilderModule.class)
  public interface ServiceRecordActivitySubcomponent extends AndroidInjector<ServiceRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceRecordActivity> {}
  }
}
