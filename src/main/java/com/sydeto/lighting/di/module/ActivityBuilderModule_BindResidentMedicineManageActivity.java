/*
 * Makes ResidentMedicineManageActivity injectable. The module declares
 * ResidentMedicineManageActivitySubcomponent and binds that subcomponent's Builder into the
 * activity map as the injector factory under ResidentMedicineManageActivity.class, so a lookup by
 * the activity's class returns it.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineManageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentMedicineManageActivity.ResidentMedicineManageActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentMedicineManageActivity {
  private ActivityBuilderModule_BindResidentMedicineManageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ResidentMedicineManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentMedicineManageActivitySubcomponent.Builder builder);

  /**
   * Adds no modules; the activity gets only bindings visible from its parent.
   */
  @Subcomponent
  public interface ResidentMedicineManageActivitySubcomponent extends AndroidInjector<ResidentMedicineManageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentMedicineManageActivity> {}
  }
}
