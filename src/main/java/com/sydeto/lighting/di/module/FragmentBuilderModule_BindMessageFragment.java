/*
 * Lets dagger.android's support injection inject MessageFragment: the androidx Fragment class keys
 * an entry in the map of fragment injector factories, and the entry is this module's subcomponent
 * builder, which takes the fragment instance and injects its members.
 */
package com.sydeto.lighting.di.module;

import androidx.fragment.app.Fragment;

import com.sydeto.healthyStaff.ui.fragment.MessageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMessageFragment.MessageFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMessageFragment {
  private FragmentBuilderModule_BindMessageFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MessageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MessageFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent for that one fragment instance.
   */
  @Subcomponent
  public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MessageFragment> {}
  }
}
