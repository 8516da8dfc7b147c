/*
 * Registers with dagger.android how a ResidentListFragment gets injected: a subcomponent typed as
 * an AndroidInjector for that fragment, plus a map entry that offers the subcomponent's builder as
 * the injector factory for that fragment class.
 */
package com.sydeto.lighting.di.module;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.ui.fragment.ResidentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindResidentListFragment.ResidentListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindResidentListFragment {
  /**
   * The private constructor keeps the module from being instantiated, since Dagger only reads its
   * abstract binding.
   */
  private FragmentBuilderModule_BindResidentListFragment() {}

  /**
   * Binds the builder into the multibound map of fragment injector factories under the
   * ResidentListFragment key; Dagger rejects a second entry with the same key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ResidentListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ResidentListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ResidentListFragmentSubcomponent
      extends AndroidInjector<ResidentListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResidentListFragment> {}
  }
}
