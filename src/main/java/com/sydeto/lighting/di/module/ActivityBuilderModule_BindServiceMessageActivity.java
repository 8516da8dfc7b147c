/*
 * Registers ServiceMessageActivity with dagger.android. The module declares a subcomponent for
 * that activity and binds the subcomponent's builder into the injector-factory map, keyed by the
 * activity class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.ServiceMessageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindServiceMessageActivity.ServiceMessageActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindServiceMessageActivity {
  private ActivityBuilderModule_BindServiceMessageActivity() {}

  /**
   * Injecting a ServiceMessageActivity finds this builder by class key, which creates the
   * subcomponent that fills its members.
   */
  @Binds
  @IntoMap
  @ActivityKey(ServiceMessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ServiceMessageActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceMessageActivitySubcomponent extends AndroidInjector<ServiceMessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ServiceMessageActivity> {}
  }
}
