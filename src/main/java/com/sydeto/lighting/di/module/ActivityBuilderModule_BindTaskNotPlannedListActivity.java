/*
 * Registers TaskNotPlannedListActivity with dagger.android. The module declares a subcomponent for
 * that activity and binds the subcomponent's builder into the injector-factory map, keyed by the
 * activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskNotPlannedListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskNotPlannedListActivity.TaskNotPlannedListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskNotPlannedListActivity {
  private ActivityBuilderModule_BindTaskNotPlannedListActivity() {}

  /**
   * Injecting a TaskNotPlannedListActivity finds this builder by class key, which creates the
   * subcomponent that fills its members.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskNotPlannedListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskNotPlannedListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskNotPlannedListActivitySubcomponent extends AndroidInjector<TaskNotPlannedListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskNotPlannedListActivity> {}
  }
}
