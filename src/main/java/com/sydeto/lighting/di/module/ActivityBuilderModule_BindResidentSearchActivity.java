/*
 * Registers ResidentSearchActivity with dagger.android. The module installs a subcomponent for
 * that activity and binds its builder into the injector-factory map under the activity's class
 * key.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentSearchActivity.ResidentSearchActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentSearchActivity {
  private ActivityBuilderModule_BindResidentSearchActivity() {}

  /**
   * The builder serves as the factory, so injecting a ResidentSearchActivity creates this
   * subcomponent to fill its members.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ResidentSearchActivitySubcomponent extends AndroidInjector<ResidentSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentSearchActivity> {}
  }
}
