/*
 * Connects ServiceFragment to dagger.android injection by declaring a subcomponent for it and
 * mapping the fragment class to that subcomponent's builder.
 */
package com.sydeto.lighting.di.module;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.ui.fragment.ServiceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindServiceFragment.ServiceFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindServiceFragment {
  private FragmentBuilderModule_BindServiceFragment() {}

  /**
   * Without this map entry, a ServiceFragment requesting injection would find no injector factory
   * under its class key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ServiceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ServiceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ServiceFragmentSubcomponent extends AndroidInjector<ServiceFragment> {
    /**
     * Dagger implements this builder; it receives the fragment and builds a subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ServiceFragment> {}
  }
}
