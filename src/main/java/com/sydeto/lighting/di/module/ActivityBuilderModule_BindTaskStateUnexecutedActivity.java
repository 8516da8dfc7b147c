/*
 * Binds the injector factory for TaskStateUnexecutedActivity: the activity class becomes a map key
 * whose value is this module's subcomponent builder, which dagger.android calls with the activity
 * instance to inject its members.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskStateUnexecutedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskStateUnexecutedActivity.TaskStateUnexecutedActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskStateUnexecutedActivity {
  private ActivityBuilderModule_BindTaskStateUnexecutedActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskStateUnexecutedActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskStateUnexecutedActivitySubcomponent.Builder builder);

  /**
   * Injects only TaskStateUnexecutedActivity, and a new subcomponent is created for each activity
   * instance that gets injected.
   */
  @Subcomponent
  public interface TaskStateUnexecutedActivitySubcomponent extends AndroidInjector<TaskStateUnexecutedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskStateUnexecutedActivity> {}
  }
}
