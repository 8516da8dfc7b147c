/*
 * Registers injection for TaskStateNotPlannedActivity by binding its subcomponent builder into the
 * multibound map of AndroidInjector factories under the activity's class. When the activity is
 * injected, dagger.android looks its class up there and builds a subcomponent for that one
 * instance.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskStateNotPlannedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskStateNotPlannedActivity.TaskStateNotPlannedActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskStateNotPlannedActivity {
  /**
   * Never instantiated: the module holds only abstract bindings.
   */
  private ActivityBuilderModule_BindTaskStateNotPlannedActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskStateNotPlannedActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskStateNotPlannedActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskStateNotPlannedActivitySubcomponent extends AndroidInjector<TaskStateNotPlannedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskStateNotPlannedActivity> {}
  }
}
