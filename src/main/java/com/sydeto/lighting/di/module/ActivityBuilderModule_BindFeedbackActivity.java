/*
 * Makes FeedbackActivity injectable. The module declares FeedbackActivitySubcomponent and
 * contributes that subcomponent's Builder to the activity-keyed map of injector factories.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.FeedbackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindFeedbackActivity {
  private ActivityBuilderModule_BindFeedbackActivity() {}

  /**
   * The key must be unique across the map; a second module binding FeedbackActivity.class would be
   * rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

  /**
   * Injects only FeedbackActivity, using parent bindings, since it installs no modules of its own.
   */
  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
