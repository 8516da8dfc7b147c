/*
 * Lists, loads, adds, updates and deletes a resident's prescriptions, publishing results to
 * LiveData and to optional callbacks. Each handler acts only when the response result is non-null;
 * otherwise neither the LiveData nor the callback fires. success is shared by add and delete, so
 * an observer cannot tell which operation set it.
 */
package com.sydeto.healthyStaff.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydeto.healthyStaff.model.Prescription
import com.sydeto.lighting.base.BaseViewModel
import javax.inject.Inject

class PrescriptionViewModel @Inject constructor() : BaseViewModel() {

    val list = MutableLiveData<List<Prescription>>()
    val prescription = MutableLiveData<Prescription>()
    val success = MutableLiveData<Boolean>()


    /**
     * service_no is optional and is passed to the repository as null when omitted.
     */
    fun getPrescriptionList(resident_id: String, service_no: String? = null) {
        requestApi(apiRepository.getPrescriptionList(resident_id, service_no),
                onResponseData = { it.result?.run { list.value = this } }
        )
    }

    fun getPrescription(id: Int) {
        requestApi(apiRepository.getPrescription(id),
                onResponseData = { it.result?.run { prescription.value = this } }
        )
    }

    fun addPrescription(data: Prescription, callback: ((Boolean) -> Unit)? = null) {
        requestApi(apiRepository.addPrescription(data),
                onResponseData = {
                    it.result?.run {
                        success.value = this
                        // The callback receives the same Boolean that was just stored in success.
                        callback?.invoke(this)
                    }
                }
        )
    }

    fun updatePrescription(data: Prescription, callback: ((Prescription) -> Unit)? = null) {
        // A prescription without an id is sent with 0 as its id.
        requestApi(apiRepository.updatePrescription(data.service_prescription_id ?: 0, data),
                onResponseData = {
                    it.result?.run {
                        // The server's copy replaces the observed prescription, so observers see
                        // the saved record rather than the submitted data.
                        prescription.value = this
                        callback?.invoke(this)
                    }
                }
        )
    }

    fun deletePrescription(id: Int, callback: ((Int) -> Unit)? = null) {
        requestApi(apiRepository.deletePrescription(id),
                onResponseData = {
                    it.result?.run {
                        // Delete returns an Int, and success is true only when it equals 1 (0 or 2
                        // both give false). The callback still receives the raw number.
                        success.value = this == 1
                        callback?.invoke(this)
                    }
                }
        )
    }

}
