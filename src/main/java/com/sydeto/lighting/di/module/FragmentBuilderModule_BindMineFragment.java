/*
 * Registers MineFragment with dagger.android's support injection: its subcomponent builder is
 * bound as the factory for the fragment's class in the androidx fragment injector map, and it
 * receives each fragment instance to inject.
 */
package com.sydeto.lighting.di.module;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.ui.fragment.MineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMineFragment.MineFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMineFragment {
  private FragmentBuilderModule_BindMineFragment() {}

  /**
   * Only one binding per fragment class key is allowed.
   */
  @Binds
  @IntoMap
  @FragmentKey(MineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MineFragment> {}
  }
}
