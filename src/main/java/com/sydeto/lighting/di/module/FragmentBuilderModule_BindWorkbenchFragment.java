/*
 * Gives WorkbenchFragment its own Dagger subcomponent and enters that subcomponent's builder,
 * keyed by the fragment class, into the fragment injector factory map used by dagger.android.
 */
package com.sydeto.lighting.di.module;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.ui.fragment.WorkbenchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindWorkbenchFragment.WorkbenchFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindWorkbenchFragment {
  private FragmentBuilderModule_BindWorkbenchFragment() {}

  /**
   * The key comes from FragmentKey, so the map lookup matches only the exact WorkbenchFragment
   * class.
   */
  @Binds
  @IntoMap
  @FragmentKey(WorkbenchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WorkbenchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WorkbenchFragmentSubcomponent extends AndroidInjector<WorkbenchFragment> {
    /**
     * The builder takes the fragment instance and then builds the subcomponent that injects its
     * fields.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<WorkbenchFragment> {}
  }
}
