/*
 * Loads resident data through the inherited apiRepository and publishes each result in a LiveData
 * for the UI to observe. Each method makes one requestApi call, and only a non-null result is
 * written, so a null result leaves the last value as it was. The resident list is paged. Page 1
 * replaces the list and clears noMore, later pages append, and a null or empty page sets noMore.
 * The detail field is shared: getResidentDetail and getHealthFile both fill it, and
 * updateResidentInfo reads its resident_no by default. success is shared by both update methods.
 */
package com.sydeto.healthyStaff.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydeto.healthyStaff.model.Diseases
import com.sydeto.healthyStaff.model.Family
import com.sydeto.healthyStaff.model.HealthFile
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.lighting.base.BaseViewModel
import javax.inject.Inject

/**
 * 居民 相关
 */
class ResidentViewModel @Inject constructor() : BaseViewModel() {

    //保存是否成功
    val success = MutableLiveData<Boolean>()

    //居民列表
    val list = MutableLiveData<List<Resident>>()

    //居民详细信息
    val detail = MutableLiveData<Resident>()

    //居民家庭成员
    val memberList = MutableLiveData<List<Family>>()

    /**居民健康档案*/
    val healthFileList = MutableLiveData<List<HealthFile>>()

    /**疾病列表*/
    val diseaseList = MutableLiveData<List<Diseases>>()

    // 页数
    var pageIndex = MutableLiveData<Int>(0)
    /**
     * Set to true once a page comes back null or empty, and cleared only when page 1 is requested
     * again.
     */
    val noMore = MutableLiveData<Boolean>()

    // 加载居民列表
    fun getResidentList(
        area_id: Int? = null,
        is_sign: Int? = null,
        service_package_id: Int? = null,
        page_index: Int = 1,
        page_size: Int = 10,
        keyword: String = "",
    ) {

        // Clears the end flag before a fresh first-page load so paging can resume, while later
        // pages keep whatever flag is already set.
        if (page_index == 1) noMore.value = false

        // pageIndex is updated only inside the response handler, so it holds the last page that
        // answered, not the last one requested.
        requestApi(
            apiRepository.getResidentList(
                area_id = area_id,
                is_sign = is_sign,
                service_package_id = service_package_id,
                page_index = page_index,
                page_size = page_size,
                keyword = keyword
            ),
            onResponseData = {

                pageIndex.value = page_index

                it.result?.let { l ->
                    if (page_index == 1) list.value = l
                    else {
                        // toMutableList builds a new list, so the current value is never changed
                        // in place; if nothing is loaded yet, the new page starts an empty list.
                        val arrLst = (list.value?.toMutableList() ?: arrayListOf())
                        // For example, 10 residents already shown plus a page-2 response of 10
                        // gives 20.
                        arrLst.addAll(l)
                        // Assigning a new list instance is what makes observers receive the
                        // appended page.
                        list.value = arrLst
                    }
                }

                if (it.result.isNullOrEmpty()) noMore.value = true

            })

    }

    // 居民详细信息
    fun getResidentDetail(resident_no: String) {
        requestApi(apiRepository.getResidentInfo(resident_no), onResponseData = {
            it.result?.let { v ->
                detail.value = v

            }
        })
    }

    // 加载居民家庭成员信息
    fun getResidentFamily(resident_id: String) {
        requestApi(apiRepository.getResidentFamily(resident_id), onResponseData = {
            it.result?.let { l ->
                memberList.value = l
            }

        })
    }

    // 加载居民健康档案
    fun getHealthFile(resident_id: String) {
        requestApi(apiRepository.getHealthFile(resident_id), onResponseData = {
            it.result?.let { v ->
                healthFileList.value = v.health_file
                // The health-file response also replaces detail, so observers of detail react to
                // this load as well.
                detail.value = v
            }
        })
    }

    // 加载疾病列表
    fun getDiseaseList() {
        requestApi(apiRepository.getDiseaseDict(), onResponseData = {
            it.result?.let { l ->
                diseaseList.value = l
            }
        })
    }

    // 上传修改居民信息
    fun updateResidentInfo(resident_no: String = detail.value?.resident_no ?: "", resident: Resident) {
        // When no resident_no is given, it comes from the loaded detail, so getResidentDetail or
        // getHealthFile should have run first.
        requestApi(apiRepository.updateResidentInfo(resident_no, resident), onResponseData = {
            it.result?.let { v ->
                success.value = v
            }
        })
    }

    /**
     * 设置服务负责人
     */
    fun updateResidentOwner(resident_id: String, user_id: String, callback: ((Boolean)->Unit)? = null) {
        requestApi(apiRepository.updateResidentOwner(resident_id, user_id), onResponseData = {
            it.result?.let { v ->
                success.value = v

                // The callback runs only for a non-null result, after success has already been
                // set.
                callback?.invoke(v)
            }
        })
    }
}
