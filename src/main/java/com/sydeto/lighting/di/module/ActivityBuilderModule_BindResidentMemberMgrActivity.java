/*
 * Registers ResidentMemberMgrActivity with the activity injector map. The module declares
 * ResidentMemberMgrActivitySubcomponent and binds its Builder under
 * ResidentMemberMgrActivity.class, so a dispatching injector can create the subcomponent and
 * inject that activity.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.resident.ResidentMemberMgrActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindResidentMemberMgrActivity.ResidentMemberMgrActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindResidentMemberMgrActivity {
  private ActivityBuilderModule_BindResidentMemberMgrActivity() {}

  /**
   * The Builder is the map value; each injection takes the activity instance, builds a
   * subcomponent and injects through it.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResidentMemberMgrActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResidentMemberMgrActivitySubcomponent.Builder builder);

  /**
   * Lists no modules, so the activity's dependencies must come from bindings in its parent.
   */
  @Subcomponent
  public interface ResidentMemberMgrActivitySubcomponent extends AndroidInjector<ResidentMemberMgrActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentMemberMgrActivity> {}
  }
}
