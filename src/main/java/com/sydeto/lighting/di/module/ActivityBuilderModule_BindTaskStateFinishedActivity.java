/*
 * Lets dagger.android inject TaskStateFinishedActivity: the activity's class keys an entry in the
 * map of activity injector factories, and that entry is this module's subcomponent builder, which
 * takes the activity instance and injects its members.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.task.TaskStateFinishedActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindTaskStateFinishedActivity.TaskStateFinishedActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindTaskStateFinishedActivity {
  private ActivityBuilderModule_BindTaskStateFinishedActivity() {}

  /**
   * AndroidInjector.Builder already implements AndroidInjector.Factory, so the builder binds
   * directly, and a second binding under the same class key fails graph validation.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskStateFinishedActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskStateFinishedActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskStateFinishedActivitySubcomponent extends AndroidInjector<TaskStateFinishedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskStateFinishedActivity> {}
  }
}
