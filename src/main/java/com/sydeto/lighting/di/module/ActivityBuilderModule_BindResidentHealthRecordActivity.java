/*
 * Gives ResidentHealthRecordActivity an entry in the activity injector map. The module declares
 * ResidentHealthRecordActivitySubcomponent and binds its Builder as the AndroidInjector.Factory
 * keyed by that activity class, which the dispatching injector looks up during injection.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentHealthRecordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentHealthRecordActivity.ResidentHealthRecordActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentHealthRecordActivity {
  private ActivityBuilderModule_BindResidentHealthRecordActivity() {}

  /**
   * The key class and the subcomponent's type argument are both ResidentHealthRecordActivity; if
   * they differed, the factory would be filed under a class it cannot inject.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentHealthRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentHealthRecordActivitySubcomponent.Builder builder);

  /**
   * Installs no modules, so it sees only inherited bindings.
   */
  @Subcomponent
  public interface ResidentHealthRecordActivitySubcomponent extends AndroidInjector<ResidentHealthRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentHealthRecordActivity> {}
  }
}
