/*
 * Makes TaskStateServicingActivity injectable: a subcomponent dedicated to the activity is
 * declared here, and its builder is stored as the factory for the activity's class in the map that
 * dagger.android consults on injection.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskStateServicingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskStateServicingActivity.TaskStateServicingActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskStateServicingActivity {
  private ActivityBuilderModule_BindTaskStateServicingActivity() {}

  /**
   * The builder serves as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory; each injection creates a new subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskStateServicingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskStateServicingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskStateServicingActivitySubcomponent extends AndroidInjector<TaskStateServicingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskStateServicingActivity> {}
  }
}
