/*
 * Fetches settings text, app and version info, service packages, disease and area lists through
 * apiRepository using BaseViewModel's requestApi, and submits feedback and password changes. Each
 * request writes only a non-null result into its LiveData field, so observers get no update when a
 * response carries a null result. The four settings getters share the result field, so the last
 * reply to arrive wins.
 */
package com.sydeto.healthyStaff.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydeto.healthyStaff.model.AppInfo
import com.sydeto.healthyStaff.model.AreaBean
import com.sydeto.healthyStaff.model.Diseases
import com.sydeto.healthyStaff.model.JKResponse
import com.sydeto.healthyStaff.model.ServicePackage
import com.sydeto.healthyStaff.model.UserAppInfo
import com.sydeto.lighting.base.BaseViewModel
import javax.inject.Inject

class SettingsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Holds the text of whichever settings key answered last.
     */
    val result = MutableLiveData<String>()
    /**
     * This class only ever sets it to true, after a non-null result from feedback or
     * changePassword.
     */
    val success = MutableLiveData<Boolean>()
    val appInfo = MutableLiveData<AppInfo>()
    val userAppInfo = MutableLiveData<UserAppInfo>()
    /**
     * Shared by getAreaList and getDoctorAreaList; the later response overwrites the earlier.
     */
    val areaList = MutableLiveData<List<AreaBean>>()
    val servicePackageList = MutableLiveData<List<ServicePackage>>()
    val diseaseList = MutableLiveData<List<Diseases>>()

    fun getUserAgreement() {
        getSettings("user_agreement_worker")
    }

    fun getPrivacyPolicyAgreement() {
        getSettings("privacy_policy_worker")
    }

    fun getAboutUs() {
        getSettings("about_us")
    }

    fun getConsumerPhone() {
        getSettings("consumer_phone")
    }

    /**
     * Publishes a non-null result to result, then hands the raw, possibly null, result to
     * onResult; every caller here leaves onResult null.
     */
    private fun getSettings(key: String, onResult: ((String?) -> Unit)? = null) {
        requestApi(apiRepository.getSettings(key), object : ResponseAPI<JKResponse<String>>() {
            override fun onResponseData(t: JKResponse<String>) {
                t.result?.let {
                    result.value = it
                }

                onResult?.invoke(t.result)
            }
        })
    }

    fun getUserAppUrl() {

        requestApi(apiRepository.getUserAppInfo()) {
            it.result?.let {
                userAppInfo.value = it
            }
        }
    }

    fun feedback(content: String, images: List<String>? = null) {
        requestApi(apiRepository.feedback(content, images)) {
            // The result's content is ignored; any non-null result counts as success, and error is
            // not forwarded to msg.
            it.result?.let { success.value = true }
        }
    }

    fun changePassword(oldPwd: String, newPwd: String, newConfirmPwd: String) {
        requestApi(apiRepository.changePassword(oldPwd, newPwd, newConfirmPwd)) {
            it.result?.let { success.value = true }
            // Both checks run, so a response with result and error updates success and msg
            // together.
            it.error?.run { msg.value = message }
        }
    }

    fun getServicePackageList() {
        requestApi(apiRepository.getServicePackageList()) {
            it.result?.let { servicePackageList.value = it }
        }
    }

    /**
     * The empty default is passed to the repository unchanged.
     */
    fun getAreaList(doctor_id: String = "") {
        requestApi(apiRepository.getAreaList(doctor_id)) {
            it.result?.let { areaList.value = it }
        }
    }

    fun getDoctorAreaList(doctor_id: String = "") {
        requestApi(apiRepository.getDoctorAreaList(doctor_id)) {
            it.result?.let { areaList.value = it }
        }
    }

    fun getDiseaseList() {
        requestApi(apiRepository.getDiseaseDict()) {
            it.result?.let { diseaseList.value = it }
        }
    }

    fun getVersionInfo(){
        requestApi(apiRepository.getLatestApp()) {
            it.result?.let { appInfo.value = it }
        }
    }
}
