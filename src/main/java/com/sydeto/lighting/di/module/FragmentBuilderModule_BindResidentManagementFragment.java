/*
 * Declares the Dagger subcomponent that injects ResidentManagementFragment and publishes its
 * builder, keyed by that fragment class, in the map that dagger.android consults when a fragment
 * asks to be injected.
 */
package com.sydeto.lighting.di.module;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.ui.fragment.ResidentManagementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindResidentManagementFragment.ResidentManagementFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindResidentManagementFragment {
  private FragmentBuilderModule_BindResidentManagementFragment() {}

  /**
   * The builder is usable as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory, so the map value builds a fresh subcomponent for each injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(ResidentManagementFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ResidentManagementFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ResidentManagementFragmentSubcomponent extends AndroidInjector<ResidentManagementFragment> {
    /**
     * Dagger creates the implementation of this builder and lets it take the fragment instance
     * before building the subcomponent.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ResidentManagementFragment> {}
  }
}
