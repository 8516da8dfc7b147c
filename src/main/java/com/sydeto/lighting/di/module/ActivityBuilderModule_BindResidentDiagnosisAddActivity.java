/*
 * Registers ResidentDiagnosisAddActivity in the activity injector map. The module declares
 * ResidentDiagnosisAddActivitySubcomponent, and its Builder is bound as the factory under
 * ResidentDiagnosisAddActivity.class, so each injection builds a fresh subcomponent for that
 * activity instance.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentDiagnosisAddActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentDiagnosisAddActivity.ResidentDiagnosisAddActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentDiagnosisAddActivity {
  private ActivityBuilderModule_BindResidentDiagnosisAddActivity() {}

  /**
   * The Builder can be bound as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentDiagnosisAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentDiagnosisAddActivitySubcomponent.Builder builder);

  /**
   * Declares no modules; bindings for the activity come only from its parent graph.
   */
  @Subcomponent
  public interface ResidentDiagnosisAddActivitySubcomponent extends AndroidInjector<ResidentDiagnosisAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentDiagnosisAddActivity> {}
  }
}
