/*
 * Registers injection for UserAuthIdentityActivity: its subcomponent builder is stored as the
 * factory for the activity's class in the multibound map, and dagger.android uses that entry to
 * build a subcomponent for each instance it injects.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.UserAuthIdentityActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindUserAuthIdentityActivity.UserAuthIdentityActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindUserAuthIdentityActivity {
  private ActivityBuilderModule_BindUserAuthIdentityActivity() {}

  /**
   * The class key must be unique across all such bindings, or the graph fails validation.
   */
  @Binds
  @IntoMap
  @ActivityKey(UserAuthIdentityActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserAuthIdentityActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserAuthIdentityActivitySubcomponent extends AndroidInjector<UserAuthIdentityActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserAuthIdentityActivity> {}
  }
}
