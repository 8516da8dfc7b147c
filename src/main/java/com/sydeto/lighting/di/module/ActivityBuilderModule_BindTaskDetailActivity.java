/*
 * Registers TaskDetailActivity with dagger.android. The module declares a subcomponent for that
 * activity and binds the subcomponent's builder into the injector-factory map, keyed by the
 * activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskDetailActivity.TaskDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskDetailActivity {
  private ActivityBuilderModule_BindTaskDetailActivity() {}

  /**
   * Injecting a TaskDetailActivity finds this builder by class key, which creates its
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskDetailActivity> {}
  }
}
