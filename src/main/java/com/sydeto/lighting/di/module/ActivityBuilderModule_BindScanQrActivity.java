/*
 * Registers ScanQrActivity with dagger.android. The module declares a subcomponent for that
 * activity and binds its builder into the injector-factory map under the activity's class key.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.ScanQrActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindScanQrActivity.ScanQrActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindScanQrActivity {
  private ActivityBuilderModule_BindScanQrActivity() {}

  /**
   * Injecting a ScanQrActivity looks up this builder to create its subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(ScanQrActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ScanQrActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ScanQrActivitySubcomponent extends AndroidInjector<ScanQrActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ScanQrActivity> {}
  }
}
