/*
 * Registers ResidentMedicineAddActivity for injection. The module declares
 * ResidentMedicineAddActivitySubcomponent and places its Builder, as an AndroidInjector.Factory,
 * into the activity-keyed map, so the dispatching injector can build the subcomponent for each new
 * instance.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineAddActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentMedicineAddActivity.ResidentMedicineAddActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentMedicineAddActivity {
  private ActivityBuilderModule_BindResidentMedicineAddActivity() {}

  /**
   * The map key ResidentMedicineAddActivity.class must be unique among all bindings in the
   * activity map, or the graph fails to build.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentMedicineAddActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentMedicineAddActivitySubcomponent.Builder builder);

  /**
   * Uses no modules of its own; injection draws on parent bindings only.
   */
  @Subcomponent
  public interface ResidentMedicineAddActivitySubcomponent extends AndroidInjector<ResidentMedicineAddActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentMedicineAddActivity> {}
  }
}
