/*
 * Generates a dagger-android injector subcomponent for each of six fragments.
 * ActivityBuilderModule installs this module under HomeActivity and ServiceRecordActivity, so
 * these subcomponents are children of those activities' subcomponents and can use their bindings.
 */
package com.sydeto.lighting.di.module

import com.sydeto.healthyStaff.ui.fragment.MessageFragment
import com.sydeto.healthyStaff.ui.fragment.MineFragment
import com.sydeto.healthyStaff.ui.fragment.ResidentListFragment
import com.sydeto.healthyStaff.ui.fragment.ResidentManagementFragment
import com.sydeto.healthyStaff.ui.fragment.ServiceFragment
import com.sydeto.healthyStaff.ui.fragment.WorkbenchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilderModule {

    /**
     * Adding a fragment needs one more method here; the method name is ignored.
     */
    @ContributesAndroidInjector
    abstract fun bindWorkbenchFragment(): WorkbenchFragment

    @ContributesAndroidInjector
    abstract fun bindServiceFragment(): ServiceFragment

    @ContributesAndroidInjector
    abstract fun bindResidentManagementFragment(): ResidentManagementFragment

    @ContributesAndroidInjector
    abstract fun bindMessageFragment(): MessageFragment

    @ContributesAndroidInjector
    abstract fun bindMineFragment(): MineFragment

    @ContributesAndroidInjector
    abstract fun bindResidentListFragment(): ResidentListFragment
}
