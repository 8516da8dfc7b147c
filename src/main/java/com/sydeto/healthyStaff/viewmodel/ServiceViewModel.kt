/*
 * Loads service data for staff: performance statistics, a resident's service tasks and service
 * packages. Each method makes one requestApi call and writes only a non-null result into its
 * LiveData. The task list is paged with the same rules as the resident list: page 1 replaces it
 * and clears noMore, later pages append, and a null or empty page sets noMore. The task request
 * passes an explicit ResponseAPI object that overrides onResponseData instead of using the lambda
 * form.
 */
package com.sydeto.healthyStaff.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydeto.healthyStaff.model.JKResponse
import com.sydeto.healthyStaff.model.PerformanceItem
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.model.ResidentServicePkgResponse
import com.sydeto.healthyStaff.model.ServicePackage
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.lighting.base.BaseViewModel
import javax.inject.Inject

/**
 * 服务相关
 */
class ServiceViewModel @Inject constructor() : BaseViewModel() {

    //绩效统计 信息
    val performances = MutableLiveData<List<PerformanceItem>>()

    //居民服务列表
    val list = MutableLiveData<List<TaskItem>>()

    /**居民的服务包情况*/
    val residentSvrPkg = MutableLiveData<Resident>()

    /**服务包列表*/
    val svrPkgList = MutableLiveData<List<ServicePackage>>()

    // 页数
    var pageIndex = MutableLiveData<Int>(0)
    /**
     * Only a null or empty task page sets this flag, and only a page-1 request clears it.
     */
    val noMore = MutableLiveData<Boolean>()

    // 加载绩效统计
    fun getPerformance(start_time: String, end_time: String) {
        // Both bounds are sent as one string joined by " - ", so start "S" and end "E" become "S -
        // E".
        requestApi(apiRepository.getPerformance("$start_time - $end_time"), onResponseData = {
            it.result?.let { l ->
                performances.value = l
            }
        })
    }

    // 加载居民服务列表
    fun getResidentServiceList(resident_id: String, page_index: Int = 1) {
        // Resets the end flag for a new first-page load before the request goes out.
        if (page_index == 1) noMore.value = false

        // Only resident_id and page_index change between calls, and the first argument is always
        // an empty string.
        requestApi(apiRepository.getTaskList("", resident_id = resident_id, page_index = page_index),
            object : BaseViewModel.ResponseAPI<JKResponse<List<TaskItem>>>() {
                override fun onResponseData(t: JKResponse<List<TaskItem>>) {

                    // Recorded only when a response arrives, so it tracks the last page that
                    // answered.
                    pageIndex.value = page_index

                    t.result?.let { l ->
                        if (page_index == 1) list.value = l
                        else {
                            // Copies the current tasks into a new list, or starts an empty one, so
                            // the existing value is not changed in place.
                            val arrLst = (list.value?.toMutableList() ?: arrayListOf())
                            arrLst.addAll(l)
                            // For example, 10 tasks shown plus a page-2 response of 10 gives 20,
                            // and the new instance notifies observers.
                            list.value = arrLst
                        }
                    }

                    // A null result leaves the list unchanged but still marks the end.
                    if (t.result.isNullOrEmpty()) noMore.value = true

                }
            })
    }

    /**
     * 居民的服务包情况
     */
    fun getResidentServicePackage(resident_id: String) {
        // Stores the resident-level service package view, which is typed as Resident.
        requestApi(apiRepository.getResidentServicePackage(resident_id), onResponseData = {
            it.result?.let { data ->
                residentSvrPkg.value = data
            }
        })
    }

    /**
     * 服务包列表
     */
    fun getServicePkgListByResident(resident_no: String) {
        // The package list is keyed by resident_no, not by the resident_id used above.
        requestApi(apiRepository.getServicePkgListByResident(resident_no), onResponseData = {
            it.result?.let { data ->
                svrPkgList.value = data
            }
        })
    }

}
