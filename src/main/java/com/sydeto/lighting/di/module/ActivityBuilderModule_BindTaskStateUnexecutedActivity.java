package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskStateUnexecutedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskTaskStateUnexecutedActivity.TaskStateUnexecutedActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskTaskStateUnexecutedActivity {
  private ActivityBuilderModule_BindTaskTaskStateUnexecutedActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskStateUnexecutedActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskStateUnexecutedActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskStateUnexecutedActivitySubcomponent extends AndroidInjector<TaskStateUnexecutedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskStateUnexecutedActivity> {}
  }
}
