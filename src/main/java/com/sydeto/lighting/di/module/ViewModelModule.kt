/*
 * Collects ViewModels into a Dagger map keyed by the class named in @ViewModelKey and binds
 * ViewModelFactory as the ViewModelProvider.Factory, so screens that inject the factory can create
 * any ViewModel listed here.
 */
package com.sydeto.lighting.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sydeto.healthyStaff.viewmodel.LoginViewModel
import com.sydeto.healthyStaff.viewmodel.MessageViewModel
import com.sydeto.healthyStaff.viewmodel.PrescriptionViewModel
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.healthyStaff.viewmodel.ServiceViewModel
import com.sydeto.healthyStaff.viewmodel.SettingsViewModel
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.di.vm.ViewModelFactory
import com.sydeto.lighting.di.vm.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaskViewModel::class)
    abstract fun bindTaskViewModel(viewModel: TaskViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrescriptionViewModel::class)
    abstract fun bindPrescriptionViewModel(viewModel: PrescriptionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageViewModel::class)
    abstract fun bindMessageViewModel(viewModel: MessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ServiceViewModel::class)
    abstract fun bindServiceViewModel(viewModel: ServiceViewModel): ViewModel

    /**
     * A ViewModel left out of this module has no entry in the map, so a lookup by its class finds
     * nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ResidentViewModel::class)
    abstract fun bindResidentViewModel(viewModel: ResidentViewModel): ViewModel
}
