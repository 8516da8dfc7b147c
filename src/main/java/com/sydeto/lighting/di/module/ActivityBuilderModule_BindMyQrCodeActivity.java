/*
 * Lets MyQrCodeActivity be injected through the activity map. The module declares
 * MyQrCodeActivitySubcomponent and binds its Builder as the AndroidInjector.Factory stored under
 * MyQrCodeActivity.class.
 */
package com.sydeto.lighting.di.module;

import android.app.Activity;

import com.sydeto.healthyStaff.ui.activity.settings.MyQrCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindMyQrCodeActivity.MyQrCodeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMyQrCodeActivity {
  private ActivityBuilderModule_BindMyQrCodeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyQrCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyQrCodeActivitySubcomponent.Builder builder);

  /**
   * Installs no modules, so only parent bindings reach the activity.
   */
  @Subcomponent
  public interface MyQrCodeActivitySubcomponent extends AndroidInjector<MyQrCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyQrCodeActivity> {}
  }
}
