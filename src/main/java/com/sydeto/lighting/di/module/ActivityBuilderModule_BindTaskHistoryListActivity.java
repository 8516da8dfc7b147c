/*
 * Registers TaskHistoryListActivity with dagger.android. The module declares a subcomponent for
 * that activity and binds the subcomponent's builder into the injector-factory map, keyed by the
 * activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskHistoryListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskHistoryListActivity.TaskHistoryListActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskHistoryListActivity {
  private ActivityBuilderModule_BindTaskHistoryListActivity() {}

  /**
   * Injecting a TaskHistoryListActivity finds this builder by class key, which creates the
   * subcomponent that fills its members.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskHistoryListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskHistoryListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskHistoryListActivitySubcomponent extends AndroidInjector<TaskHistoryListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskHistoryListActivity> {}
  }
}
