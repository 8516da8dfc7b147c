/*
 * Base ViewModel that runs Rx requests from ApiRepository and exposes their outcome as LiveData
 * for BaseFragment. requestApi applies the thread transformer and subscribes with a
 * CallbackWrapper; on success it first records paging info from a BaseResponse in page, then calls
 * the optional ResponseAPI and lambda callbacks. Failures set error, and server messages are
 * pushed to msg. postValue merges paged list results into a LiveData, and the login helpers read
 * the stored token and expiry time.
 */
package com.sydeto.lighting.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sydeto.common.base.BaseApplication
import com.sydeto.common.data.network.CallbackWrapper
import com.sydeto.common.data.network.ErrorCallBack
import com.sydeto.common.data.network.HttpExceptionError
import com.sydeto.common.util.useThreadTransformer
import com.sydeto.healthyStaff.api.ApiRepository
import com.sydeto.healthyStaff.model.BaseResponse
import com.sydeto.healthyStaff.model.page
import com.sydeto.healthyStaff.util.PreferencesHelper
import com.google.gson.JsonParser
import io.reactivex.Observable
import javax.inject.Inject

/**
 * ViewModel基类
 */
abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var apiRepository: ApiRepository

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * 页码
     */
    val page = MutableLiveData<Pair<Int, Int>>()

    /**
     * 分页错误消息
     */
    val pageError = MutableLiveData<String>()

    /**
     * 错误
     */
    val error = MutableLiveData<Throwable>()

    /**
     * 通知界面弹框
     */
    val msg = MutableLiveData<String>()


    /**
     * @param responseAPI 使用自定义类设置网络回调(ResponseAPI)
     * @param onResponseData 使用lambda设置网络回调
     */
    fun <T> requestApi(
        observable: Observable<T>,
        responseAPI: ResponseAPI<T>? = null,
        onResponseData: ((T) -> Unit)? = null
    ) {
        observable.useThreadTransformer().subscribeWith(
            object : CallbackWrapper<T>(BaseApplication.getApplication(), { callback: ErrorCallBack ->
                try {
                    // HttpExceptionError messages are parsed as a JSON body and only its message
                    // field reaches msg; other error callbacks forward their message as is.
                    if (callback is HttpExceptionError) {
                        val jsonString = callback.message
                        // The catch below swallows parse errors, leaving msg unchanged.
                        if (jsonString.isNotEmpty()) {
                            val jsonObject = JsonParser().parse(jsonString).asJsonObject
                            if (jsonObject.has("message")) msg.value = jsonObject["message"].asString
                        }
                    } else {
                        msg.value = callback.message
                    }
                } catch (e: Exception) {
                }
            }) {
                override fun onSuccess(t: T) {
                    // initPage runs before the callbacks, so page already holds the new pair when
                    // the response handlers run.
                    initPage(t)
                    responseAPI?.onResponseData(t)
                    onResponseData?.invoke(t)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Setting error lets registerPaging end refresh and load-more as failed.
                    error.value = t
                }
            })
    }

    private fun <T> initPage(t: T) {
        if (t is BaseResponse<out Any?>) {
            // Only responses that are a BaseResponse with non-null page data update page, as
            // (current_page, last_page).
            t.page()?.run {
                page.value = Pair(current_page, last_page)
            }
        }
    }

    /**
     * 提供ViewModel中更新分页结果的方法,<br/>
     * 将增加刷新或加载的集合,更新刷新界面的统一数据
     */
    fun <T> postValue(liveData: MutableLiveData<List<T>>, data: List<T>, page: Int? = 1) {
        // Pages above 1 append to the current list, e.g. [a, b] plus [c] on page 2 gives [a, b,
        // c]; page 1 or null replaces the list, as on refresh.
        if (page != null && page > 1) {
            if (liveData.value == null) {
                liveData.value = data
            } else {
                val list = liveData.value?.toMutableList()
                list?.addAll(data.toMutableList())
                liveData.value = list?.toList()
            }
        } else {
            liveData.value = data
        }
    }

    /**
     * Only checks that a token is stored; expiry is checked separately by loginExpired.
     */
    fun checkIsLogin() = !preferencesHelper.token.isNullOrEmpty()

    fun loginExpired() = preferencesHelper.expireTime < System.currentTimeMillis()

    /**
     * 网络请求结果回调
     */
    abstract class ResponseAPI<T> {
        abstract fun onResponseData(t: T)
    }
}
