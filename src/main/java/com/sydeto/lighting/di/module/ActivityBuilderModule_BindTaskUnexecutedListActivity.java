/*
 * Registers TaskUnexecutedListActivity with dagger.android: the activity's class keys the
 * subcomponent builder in the map of injector factories, so injecting the activity creates this
 * subcomponent around the instance and fills its fields.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskUnexecutedListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskUnexecutedListActivity.TaskUnexecutedListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskUnexecutedListActivity {
  private ActivityBuilderModule_BindTaskUnexecutedListActivity() {}

  /**
   * A duplicate entry under the same activity key would make the graph fail validation, so each
   * activity class may appear in only one such binding.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskUnexecutedListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskUnexecutedListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskUnexecutedListActivitySubcomponent extends AndroidInjector<TaskUnexecutedListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskUnexecutedListActivity> {}
  }
}
