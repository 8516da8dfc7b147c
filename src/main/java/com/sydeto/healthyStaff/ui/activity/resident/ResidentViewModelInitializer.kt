/*
 * Gets the ResidentViewModel from ViewModelProvider using the activity's factory, so repeated
 * calls for one activity return the same instance.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import androidx.lifecycle.ViewModelProvider
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.lighting.base.BaseActivity

class ResidentViewModelInitializer(private val activity: BaseActivity) : () -> ResidentViewModel {
    override fun invoke(): ResidentViewModel {
        return ViewModelProvider(activity, activity.viewModelFactory).get(ResidentViewModel::class.java)
    }
}
