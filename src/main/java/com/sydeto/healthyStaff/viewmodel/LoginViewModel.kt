/*
 * Handles doctor login, loading the doctor's profile, real-name and qualification verification,
 * and performance statistics, and publishes the results through LiveData. Login and profile
 * responses store the returned doctor in preferencesHelper as both userInfo and authStatus, and
 * switch Constants mode from its is_doctor flag. Later calls to updateAuthStatus rely on this,
 * because its default arguments read those cached values. fetchUserInfo and getStatistics first
 * publish whatever is cached, then replace it with the server result.
 */
package com.sydeto.healthyStaff.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.model.AuthStatus
import com.sydeto.healthyStaff.model.AuthStatusRequest
import com.sydeto.healthyStaff.model.Doctor
import com.sydeto.healthyStaff.model.JKResponse
import com.sydeto.healthyStaff.model.LoginResult
import com.sydeto.healthyStaff.model.PerformanceStatics
import com.sydeto.lighting.base.BaseViewModel
import javax.inject.Inject

class LoginViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Set after login, from whether the response carried a usable token.
     */
    val success = MutableLiveData<Boolean>()
    val userInfo = MutableLiveData<Doctor>()
    val statics = MutableLiveData<PerformanceStatics>()
    val authStatus = MutableLiveData<AuthStatusRequest>()

    fun login(id: String, password: String) {
        requestApi(apiRepository.login(id, password), object :ResponseAPI<JKResponse<LoginResult>>(){
            override fun onResponseData(t: JKResponse<LoginResult>) {
                t.result?.let { result ->
                    result.doctor?.let { doctor ->
                        preferencesHelper.userInfo = doctor
                        // The mode is switched from the doctor's is_doctor flag before the doctor
                        // is cached as the auth status, on every successful login.
                        Constants.setMode(doctor.is_doctor)
                        // The same doctor object is cached as the auth status, which
                        // updateAuthStatus later uses as its default argument.
                        preferencesHelper.authStatus = doctor
                    }

                    result.token?.let {
                        preferencesHelper.token = it
                    }
                    // Only set when a result exists; true only for a non-null, non-empty token, so
                    // a token of "" gives false even though the doctor was already cached.
                    success.value = !(result.token.isNullOrEmpty() || result.token.isNullOrEmpty())
                }
                // The error message is checked separately from the result, so both branches can
                // run for one response.
                t.error?.run { msg.value = message }
            }

        })
    }


    /**
     * 获取用户信息
     */
    fun fetchUserInfo() {
        // Shows the cached profile at once so observers are not empty while the request runs; the
        // response below overwrites it.
        preferencesHelper.userInfo?.let { userInfo.value = it }
        requestApi(apiRepository.getUserInfo(), object : ResponseAPI<JKResponse<Doctor>>() {
            override fun onResponseData(t: JKResponse<Doctor>) {
                t.result?.let { result ->
                    preferencesHelper.userInfo = result
                    Constants.setMode(result.is_doctor)
                    userInfo.value = result
                    preferencesHelper.authStatus = result
                }
                t.error?.run { msg.value = message }
            }

        })
    }


    /**
     * 更新实名认证审核状态
     */
    fun updateAuthStatus(doctor_id: String = preferencesHelper.userInfo?.doctor_id ?: "",
                         authStatus: AuthStatus? = preferencesHelper.authStatus) {
        // With no cached doctor the default id is "", so the method returns without sending any
        // request.
        if (doctor_id.isEmpty()) return
        requestApi(apiRepository.updateAuthStatus(doctor_id, authStatus), null, {
            it.result?.let {
                // Caches the status that was sent, not the response body, and only when the server
                // returned a non-null result.
                preferencesHelper.authStatus = authStatus
            }
        })
    }

    /**
     * 提交实名认证
     */
    fun authRealName(images: List<String>, callback: ((Boolean) -> Unit)? = null) {
        requestApi(apiRepository.authRealName(images), null, {
            // The callback gets true only when result is exactly true; a null or false result both
            // give false.
            callback?.invoke(it.result == true)
        })
    }

    /**
     * 提交资质认证
     */
    fun authCertification(images: List<String>, callback: ((Boolean) -> Unit)? = null) {
        // Uses the same rule as authRealName: only a result of exactly true counts as success.
        requestApi(apiRepository.authCertification(images), null, {
            callback?.invoke(it.result == true)
        })
    }

    /**
     * 获取绩效统计
     */
    fun getStatistics() {
        // Cached statistics are published first, then replaced when the request returns a result.
        preferencesHelper.statistics?.let { statics.value = it }
        requestApi(apiRepository.statistics(), object : ResponseAPI<JKResponse<PerformanceStatics>>() {
            override fun onResponseData(t: JKResponse<PerformanceStatics>) {
                t.result?.let {
                    preferencesHelper.statistics = it
                    statics.value = it
                }
                t.error?.run { msg.value = message }
            }

        })
    }

}
