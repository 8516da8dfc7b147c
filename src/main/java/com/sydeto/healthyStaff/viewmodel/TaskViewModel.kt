/*
 * Drives the task screens by calling the API repository through the inherited requestApi helper
 * and publishing each result into MutableLiveData fields that the UI observes. List loaders are
 * paged: page 1 replaces the matching list and later pages append to a copy of it. A single noMore
 * flag and a single pageIndex are shared by all paged lists, so only one paged list should be
 * loading at a time. getWorkbench and the three status loaders write to the same notPlanned,
 * notExecuted and finished lists, so whichever response arrives last wins. startTask reads detail,
 * so it depends on getTaskDetail having filled it first.
 */
package com.sydeto.healthyStaff.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.model.Doctor
import com.sydeto.healthyStaff.model.JKResponse
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.model.WorkbenchResponse
import com.sydeto.lighting.base.BaseViewModel
import javax.inject.Inject

class TaskViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Shared completion flag for startTask, planTask, finishTask, addMedicalRecord and
     * addResidentTask, so an observer cannot tell which of these actions set it.
     */
    val success = MutableLiveData<Boolean>()
    val detail = MutableLiveData<TaskItem>()
    val notPlannedList = MutableLiveData<List<TaskItem>>()
    val notExecutedList = MutableLiveData<List<TaskItem>>()
    val finishedList = MutableLiveData<List<TaskItem>>()
    val notStartList = MutableLiveData<List<TaskItem>>()
    val servicingList = MutableLiveData<List<TaskItem>>()
    val allTaskList = MutableLiveData<List<TaskItem>>()
    val workbench = MutableLiveData<WorkbenchResponse>()
    val teamMember = MutableLiveData<List<Doctor>>()
    /**
     * Set only when a page response arrives, so it holds the last page that answered, not the last
     * page that was asked for.
     */
    var pageIndex = MutableLiveData<Int>(0)
    /**
     * One flag for every paged list: it is cleared by any page-1 request and set by any empty or
     * null page.
     */
    val noMore = MutableLiveData<Boolean>()
    /**
     * Fills three task lists from the workbench sections in one call, overwriting any pages loaded
     * before. It also passes the same response to Constants.setMode and
     * preferencesHelper.setAuthStatus.
     */
    fun getWorkbench() {
        requestApi(apiRepository.getWorkbench()) {
            it.result?.run {
                Constants.setMode(is_doctor)
                workbench.value = this
                notPlannedList.value = await_task.item
                notExecutedList.value = exec_task.item
                finishedList.value = history_task.item
                preferencesHelper.setAuthStatus(this)
            }
        }
    }

    /**
     * Page 1 replaces allTaskList; any later page appends to it. For example, with 10 items
     * already loaded, a page 2 response of 10 items publishes a new 20-item list.
     */
    fun getAllTaskList(page_index: Int = 1) {
        // Resetting noMore before the request lets a refresh resume paging after an earlier
        // end-of-list.
        if (page_index == 1)
            noMore.value = false
        requestApi(apiRepository.getTaskList("", page_index = page_index), object :
                ResponseAPI<JKResponse<List<TaskItem>>>() {
            override fun onResponseData(t: JKResponse<List<TaskItem>>) {
                pageIndex.value = page_index
                // Checked before the list is touched, so an empty page 1 keeps the previously
                // shown list and only raises noMore.
                if (t.result == null || t.result?.isEmpty() == true) {
                    noMore.value = true
                    return
                }
                t.result?.run {
                    if (page_index == 1) {
                        allTaskList.value = this
                    } else {
                        // Copies the current value rather than mutating it, so the LiveData
                        // receives a new list instance. A null current value starts from an empty
                        // list.
                        val list = allTaskList.value?.toMutableList() ?: mutableListOf()
                        list.addAll(this)
                        allTaskList.value = list
                    }
                }
            }
        }
        )
    }

    /**
     * Same paging rules as getAllTaskList, filtered by is_no_start = "1" and writing to
     * notStartList.
     */
    fun getNotStartList(page_index: Int = 1) {
        if (page_index == 1)
            noMore.value = false
        requestApi(apiRepository.getTaskList("", is_no_start = "1", page_index = page_index),object :
            ResponseAPI<JKResponse<List<TaskItem>>>() {
            override fun onResponseData(t: JKResponse<List<TaskItem>>) {
                pageIndex.value = page_index
                if (t.result == null || t.result?.isEmpty() == true) {
                    noMore.value = true
                    return
                }
                t.result?.run {
                    if (page_index == 1) {
                        notStartList.value = this
                    } else {
                        val list = notStartList.value?.toMutableList() ?: mutableListOf()
                        list.addAll(this)
                        notStartList.value = list
                    }
                }
            }
        }
        )
    }

    /**
     * Same paging rules as getAllTaskList, but it passes "2" as the first getTaskList argument and
     * writes to servicingList.
     */
    fun getServicingList(page_index: Int = 1) {
        if (page_index == 1)
            noMore.value = false
        requestApi(apiRepository.getTaskList("2", page_index = page_index),object :
            ResponseAPI<JKResponse<List<TaskItem>>>() {
            override fun onResponseData(t: JKResponse<List<TaskItem>>) {
                pageIndex.value = page_index
                if (t.result == null || t.result?.isEmpty() == true) {
                    noMore.value = true
                    return
                }
                t.result?.run {
                    if (page_index == 1) {
                        servicingList.value = this
                    } else {
                        val list = servicingList.value?.toMutableList() ?: mutableListOf()
                        list.addAll(this)
                        servicingList.value = list
                    }
                }
            }
        }
        )
    }

    /**
     * Passes "0" plus the keyword and date filters. Unlike the loaders above, it applies the
     * result before checking for emptiness.
     */
    fun getNotPlannedList(key_word: String = "", service_date: String = "", page_index: Int = 1) {
        if (page_index == 1)
            noMore.value = false
        requestApi(apiRepository.getTaskList("0", key_word, service_date, page_index = page_index),object :
            ResponseAPI<JKResponse<List<TaskItem>>>() {
            override fun onResponseData(t: JKResponse<List<TaskItem>>) {
                pageIndex.value = page_index
                // An empty page 1 therefore clears notPlannedList to an empty list, whereas the
                // earlier loaders keep the old list.
                t.result?.run {
                    if (page_index == 1) {
                        notPlannedList.value = this
                    } else {
                        val list = notPlannedList.value?.toMutableList() ?: mutableListOf()
                        list.addAll(this)
                        notPlannedList.value = list
                    }
                }
                // The early return is the last statement, so it only ends the handler. noMore is
                // still set as for the other loaders.
                if (t.result == null || t.result?.isEmpty() == true) {
                    noMore.value = true
                    return
                }
            }
        }
        )
    }

    /**
     * Same as getNotPlannedList with "1" as the first argument, writing to notExecutedList. An
     * empty page 1 clears the list here too.
     */
    fun getNotExecutedList(key_word: String = "", service_date: String = "", page_index: Int = 1) {
        if (page_index == 1)
            noMore.value = false
        requestApi(apiRepository.getTaskList("1", key_word, service_date, page_index = page_index),object :
            ResponseAPI<JKResponse<List<TaskItem>>>() {
            override fun onResponseData(t: JKResponse<List<TaskItem>>) {
                pageIndex.value = page_index
                t.result?.run {
                    if (page_index == 1) {
                        notExecutedList.value = this
                    } else {
                        val list = notExecutedList.value?.toMutableList() ?: mutableListOf()
                        list.addAll(this)
                        notExecutedList.value = list
                    }
                }
                if (t.result == null || t.result?.isEmpty() == true) {
                    noMore.value = true
                    return
                }
            }
        }
        )
    }

    /**
     * Same as getNotPlannedList with "3" as the first argument, writing to finishedList.
     */
    fun getFinishedList(key_word: String = "", service_date: String = "", page_index: Int = 1) {
        if (page_index == 1)
            noMore.value = false
        requestApi(apiRepository.getTaskList("3", key_word, service_date, page_index = page_index),object :
            ResponseAPI<JKResponse<List<TaskItem>>>() {
            override fun onResponseData(t: JKResponse<List<TaskItem>>) {
                pageIndex.value = page_index
                t.result?.run {
                    if (page_index == 1) {
                        finishedList.value = this
                    } else {
                        val list = finishedList.value?.toMutableList() ?: mutableListOf()
                        list.addAll(this)
                        finishedList.value = list
                    }
                }
                if (t.result == null || t.result?.isEmpty() == true) {
                    noMore.value = true
                    return
                }
            }
        }
        )
    }

    /**
     * The id is sent as a string. A null result leaves the previous detail in place.
     */
    fun getTaskDetail(id: Int) {
        requestApi(apiRepository.getTaskDetail(id.toString()), object :
            ResponseAPI<JKResponse<TaskItem>>() {
            override fun onResponseData(t: JKResponse<TaskItem>) {
                t.result?.run {
                    detail.value = this
                }
            }
        }
        )
    }

    /**
     * The default is evaluated at call time from the loaded detail. If no detail is present, an
     * empty service_no is sent.
     */
    fun startTask(service_no: String = detail.value?.service_no ?: "") {
        requestApi(apiRepository.startTask(service_no)) {
            it.result?.run {
                success.value = this
            }
        }
    }

    /**
     * The teamMember LiveData is updated only for a non-null result.
     */
    fun getTeamMember(doctor_id: String, callback: ((List<Doctor>?) -> Unit)? = null) {
        requestApi(apiRepository.getTeamMember(doctor_id)) {
            it.result?.run {
                teamMember.value = this
            }
            // Invoked outside the null check, so the callback also runs with null when there is no
            // result.
            callback?.invoke(it.result)
        }
    }

    fun planTask(
        service_no: String,
        service_time: String,
        pre_consuming_time: Int = 0,
        service_order_doctor: List<Int>
    ) {
        requestApi(apiRepository.planTask(service_no, service_time, pre_consuming_time, service_order_doctor)) {
            // Any non-null result counts as success, whatever its value. A null result leaves
            // success unchanged.
            if (it.result != null) {
                success.value = true
            }
        }
    }

    fun finishTask(service_no: String, disease_desc: String, health_guidance: String, remark: String? = "") {
        requestApi(apiRepository.finishTask(service_no, disease_desc, health_guidance, remark)) {
            // Assigns the result as is, so a null result is published as null rather than skipped.
            success.value = it.result
        }
    }

    fun addMedicalRecord(resident_id: Int, disease_desc: String, health_guidance: String, remark: String = "") {
        requestApi(
            apiRepository.addResidentMedicalRecord(
                resident_id,
                disease_desc,
                health_guidance,
                remark
            )
        ) {
            success.value = it.result
        }
    }

    /**
     * Only a non-null result sets success to true and fires the callback, which receives the
     * server's Boolean value. With a null result, neither happens.
     */
    fun addResidentTask(resident_id: Int, user_service_id: Int = 0, service_time: String, pre_consuming_time: Int = 0, service_order_doctor: List<Int>, callback: ((Boolean) -> Unit)? = null) {
        requestApi(apiRepository.addTask(resident_id, user_service_id, service_time, pre_consuming_time, service_order_doctor)) {
            it.result?.run {
                success.value = true
                callback?.invoke(this)
            }
        }
    }

    fun getResidentServiceOrder(resident_no: String, callback: ((List<TaskItem>?) -> Unit)? = null) {
        // Uses "1" as the first argument and sorts by create_time descending. The result goes only
        // to the callback, and no LiveData or paging state changes.
        requestApi(apiRepository.getTaskList("1", order_type = "desc", order_field = "create_time", resident_no = resident_no)) {
            callback?.invoke(it.result)
        }
    }
}
