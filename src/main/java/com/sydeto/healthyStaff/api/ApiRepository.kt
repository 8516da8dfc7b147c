/*
 * Turns plain arguments into the request objects or query maps that the injected ApiService
 * expects, and hands back whatever that service returns, mostly Observable<JKResponse<T>>. Each
 * public method builds one request and makes exactly one ApiService call, so no state is shared
 * between calls beyond the service reference. Paged list calls set page_index, page_size and
 * keyword on a request model and send its toMap() result. Other calls send the model itself or raw
 * ids. No method here subscribes, retries or changes the response.
 */
package com.sydeto.healthyStaff.api

import com.sydeto.common.base.BaseRepository
import com.sydeto.healthyStaff.model.AppInfo
import com.sydeto.healthyStaff.model.AreaListRequest
import com.sydeto.healthyStaff.model.AuthCertificationRequest
import com.sydeto.healthyStaff.model.AuthRealNameRequest
import com.sydeto.healthyStaff.model.AuthResponse
import com.sydeto.healthyStaff.model.AuthStatus
import com.sydeto.healthyStaff.model.AuthStatusRequest
import com.sydeto.healthyStaff.model.BaseRequest
import com.sydeto.healthyStaff.model.ChangePasswordRequest
import com.sydeto.healthyStaff.model.Diseases
import com.sydeto.healthyStaff.model.Doctor
import com.sydeto.healthyStaff.model.FamilyResidentRequest
import com.sydeto.healthyStaff.model.FeedbackRequest
import com.sydeto.healthyStaff.model.FinishTaskRequest
import com.sydeto.healthyStaff.model.JKResponse
import com.sydeto.healthyStaff.model.LoginRequest
import com.sydeto.healthyStaff.model.MessageItem
import com.sydeto.healthyStaff.model.MessageListResponse
import com.sydeto.healthyStaff.model.MessageUnreadResponse
import com.sydeto.healthyStaff.model.PerformanceItem
import com.sydeto.healthyStaff.model.PerformanceStatics
import com.sydeto.healthyStaff.model.Prescription
import com.sydeto.healthyStaff.model.PrescriptionAddRequest
import com.sydeto.healthyStaff.model.PrescriptionListRequest
import com.sydeto.healthyStaff.model.PrescriptionUpdateRequest
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.model.ResidentHealthRequest
import com.sydeto.healthyStaff.model.ResidentListRequest
import com.sydeto.healthyStaff.model.ResidentMedicalRecordsRequest
import com.sydeto.healthyStaff.model.ResidentServiceOrderAddRequest
import com.sydeto.healthyStaff.model.ResidentServicePkgRequest
import com.sydeto.healthyStaff.model.ResidentUpdateRequest
import com.sydeto.healthyStaff.model.SignResidentRequest
import com.sydeto.healthyStaff.model.SmsRequest
import com.sydeto.healthyStaff.model.StartTaskRequest
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.model.TaskListRequest
import com.sydeto.healthyStaff.model.TaskPlanRequest
import com.sydeto.healthyStaff.model.TeamMemberRequest
import com.sydeto.healthyStaff.model.UpdateResidentOwnerRequest

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * The javax.inject constructor lets the dependency graph supply the ApiService, which is the only
 * field this class holds.
 */
class ApiRepository @Inject
constructor(private val apiService: ApiService) : BaseRepository() {

    fun sendSms(mobile: String) = apiService.sendSms(SmsRequest(mobile))

    fun upload(files: List<MultipartBody.Part>) = apiService.upload(files)

    // doctor_id is passed as a bare argument here, while getDoctorAreaList below wraps it in an
    // AreaListRequest; both default to an empty string.
    fun getAreaList(doctor_id: String = "") = apiService.getAreaList(doctor_id)

    fun getDoctorAreaList(doctor_id: String = "") = apiService.getDoctorAreaList(AreaListRequest(doctor_id))

    fun getSettings(key: String) = apiService.getSettings(key)

    // The settings key is fixed, so callers cannot choose which app info entry is fetched.
    fun getUserAppInfo() = apiService.getUserAppInfo("user_app_path")

    // images defaults to null and is forwarded unchanged, so a feedback without pictures sends
    // whatever FeedbackRequest makes of null.
    fun feedback(content: String,images: List<String>?=null) = apiService.feedback(FeedbackRequest(content,images))

    fun changePassword(oldPwd: String, newPwd: String, newConfirmPwd: String) =
            apiService.changePassword(ChangePasswordRequest(oldPwd, newPwd, newConfirmPwd))


    // Overload resolution picks the private login(LoginRequest) below, because its argument is a
    // LoginRequest rather than two strings.
    fun login(id: String, password: String) = login(LoginRequest(id, password))

    private fun login(request: LoginRequest) = apiService.login(request)

    fun getUserInfo() = apiService.getUserInfo()

    // A null status still sends a request, an AuthStatusRequest with whatever values its
    // constructor sets. A non-null status copies four fields across.
    fun updateAuthStatus(doctor_id: String, status: AuthStatus?): Observable<JKResponse<AuthResponse>> {
        val request = AuthStatusRequest()
        status?.run {
            request.doctor_auth = doctor_auth
            // Inside run the parameter status shadows the receiver's own status property, so
            // this.status is needed to read the AuthStatus field. A bare status would refer to the
            // nullable parameter.
            request.status = this.status
            request.certificate = certificate
            request.id_card_information = id_card_information
        }

        return apiService.updateAuthStatus(doctor_id, request)

    }


    fun authRealName(images: List<String>) =
            apiService.authRealName(AuthRealNameRequest(images))

    fun authCertification(images: List<String>) =
            apiService.authCertification(AuthCertificationRequest(images))

    fun getResidentList(
        area_id: Int? = null,
        is_sign: Int? = null,
        service_package_id: Int? = null,
        page_index: Int = 1,
        page_size: Int = 10,
        keyword: String? = ""
    ): Observable<JKResponse<List<Resident>>> {
        // run returns its last expression, so the ApiService receives the toMap() result, not the
        // request object. On each right-hand side the function parameters shadow the request's
        // properties, which copies the caller's paging values in. Example: getResidentList(area_id
        // = 5) sends area 5, page 1, size 10 and keyword "".
        return apiService.getResidentList(ResidentListRequest(area_id, is_sign, service_package_id).run {
            this.page_index = page_index
            this.page_size = page_size
            this.keyword = keyword
            toMap()
        })
    }

    fun getResidentInfo(resident_no: String) = apiService.getResidentInfo(resident_no)

    /**
     * 更新人居信息
     */
    fun updateResidentInfo(resident_no: String, resident: Resident): Observable<JKResponse<Boolean>> {
        // Only resident_id, resident_no and the disease ids are copied into the request, so any
        // other Resident field changed by the caller is not sent. Example: diseases_list holding
        // ids 3 and 7 gives diseases [3, 7], and an empty list gives an empty list. The
        // resident_no argument is used only as the separate first argument of the service call.
        val request = ResidentUpdateRequest().apply {
            this.resident_id = resident.resident_id
            this.resident_no = resident.resident_no
            diseases = mutableListOf<Int>().apply {
                resident.diseases_list.forEach {
                    add(it.disease_id)
                }
            }
        }
        return apiService.updateResidentInfo(resident_no, request)
    }

    fun signResident(request: SignResidentRequest) =
        apiService.signResident(request)

    fun getResidentFamily(resident_id: String) =
        apiService.getResidentFamily(FamilyResidentRequest(resident_id))

    fun updateResidentOwner(resident_id: String, user_id: String) =
            apiService.updateResidentOwner(UpdateResidentOwnerRequest(resident_id, user_id))

    fun getHealthFile(resident_id: String) =
        apiService.getHealthFile(ResidentHealthRequest(resident_id))

    fun getResidentServicePackage(resident_id: String) =
        apiService.getResidentServicePackage(
            ResidentServicePkgRequest(resident_id)
        )

    fun getServicePkgListByResident(resident_no: String) =
        apiService.getServicePkgListByResident(resident_no)

    fun getServicePackageList() = apiService.getServicePackageList()

    fun getWorkbench() = apiService.getWorkbench()

    fun getTaskList(
        status: String,
        keyword: String? = "",
        service_date: String? = null,
        is_no_start: String? = "",
        resident_id: String? = "",
        page_index: Int = 1,
        order_type: String? = "",
        order_field: String? = "",
        resident_no: String? = ""
    ): Observable<JKResponse<List<TaskItem>>> {
        // page_size is always 10 here, whatever the caller wants. Only page_index can be chosen.
        // keyword is set after construction because TaskListRequest's constructor does not take
        // it.
        return getTaskList(
            TaskListRequest(status, service_date, is_no_start, resident_id, resident_no, order_type, order_field).run {
                this.keyword = keyword
                this.page_index = page_index
                this.page_size = 10
                toMap()
            }
        )
    }

    // Keeps the map-based call private so outside code goes through the typed parameters above.
    private fun getTaskList(map: HashMap<String, Any>): Observable<JKResponse<List<TaskItem>>> {
        return apiService.getTaskList(map)
    }

    /**
     * 添加服务工单
     */
    fun addTask(
        resident_id: Int = 0,
        user_service_id: Int = 0,
        service_time: String = "",
        pre_consuming_time: Int = 0,
        service_order_doctor: List<Int> = emptyList()
    ): Observable<JKResponse<Boolean>> {
        // Every field has a default of zero, an empty string or an empty list, so a call with no
        // arguments still sends a request with those values.
        return apiService.addTask(ResidentServiceOrderAddRequest().apply {
            this.resident_id = resident_id
            this.user_service_id = user_service_id
            this.service_time = service_time
            this.pre_consuming_time = pre_consuming_time
            this.service_order_doctor = service_order_doctor
        })
    }

    fun getTaskDetail(id: String): Observable<JKResponse<TaskItem>> {
        return apiService.getTaskDetail(id)
    }

    fun planTask(
        service_no: String,
        service_time: String,
        pre_consuming_time: Int = 0,
        service_order_doctor: List<Int>
    ): Observable<JKResponse<String>> {

        // Unlike addTask, this needs the service_no of an existing order and returns a String
        // payload rather than a Boolean.
        return apiService.planTask(
            TaskPlanRequest(
                service_no,
                service_time,
                pre_consuming_time,
                service_order_doctor
            )
        )
    }

    /**
     * 立即服务
     */
    fun startTask(service_no: String): Observable<JKResponse<Boolean>> {
        return apiService.startTask(StartTaskRequest(service_no))
    }

    /**
     * 获取团队人员列表
     */
    fun getTeamMember(doctor_id: String): Observable<JKResponse<List<Doctor>>> {
        // toInt() runs before any request is built, so an empty or non-numeric doctor_id throws
        // NumberFormatException in the caller's thread instead of producing an Observable.
        return apiService.getTeamMember(TeamMemberRequest(doctor_id.toInt()))
    }

    /**
     * 完成工单
     */
    fun finishTask(
        service_no: String,
        disease_desc: String,
        health_guidance: String,
        remark: String? = ""
    ): Observable<JKResponse<Boolean>> {
        // remark defaults to "" but is nullable, so an explicit null is passed through into
        // FinishTaskRequest.
        return apiService.finishTask(
            FinishTaskRequest(
                service_no,
                disease_desc,
                health_guidance,
                remark
            )
        )
    }

    fun getPrescriptionList(
        resident_id: String,
        service_no: String? = null,
        page_index: Int = 1,
        page_size: Int = 100
    ): Observable<JKResponse<List<Prescription>>> {
        // The default page_size here is 100, not the 10 used by the other list calls. service_no
        // stays null unless given.
        return apiService.getPrescriptionList(
            PrescriptionListRequest(
                resident_id,
                service_no
            ).run {
                this.page_index = page_index
                this.page_size = page_size
                toMap()
            }
        )
    }

    fun getPrescription(id: Int): Observable<JKResponse<Prescription>> {
        return apiService.getPrescription(id)
    }

    fun addPrescription(data: Prescription): Observable<JKResponse<Boolean>> {
        val request = PrescriptionAddRequest()
        // The request is filled from the Prescription through its own of method before it is sent.
        request.of(data)
        return apiService.addPrescription(request)
    }

    fun updatePrescription(id: Int, data: Prescription): Observable<JKResponse<Prescription>> {
        val request = PrescriptionUpdateRequest()
        // Filled the same way as for adding. The id travels as a separate argument, not inside the
        // request.
        request.of(data)
        return apiService.updatePrescription(id, request)
    }

    fun deletePrescription(id: Int): Observable<JKResponse<Int>> {
        return apiService.deletePrescription(id)
    }

    fun getDiseaseDict(): Observable<JKResponse<List<Diseases>>> {
        return apiService.getDiseaseDict()
    }

    /**
     * 绩效统计
     */
    fun getPerformance(finish_time: String): Observable<JKResponse<List<PerformanceItem>>> {
        // finish_time is forwarded as given, with no format check here.
        return apiService.getPerformance(finish_time)
    }

    /**
     * 统计
     */
    fun statistics(): Observable<JKResponse<PerformanceStatics>> {
        return apiService.statistics()
    }

    /**
     * 消息列表
     */
    fun getMessageList(
        page_index: Int = 1,
        page_size: Int = 10,
        keyword: String = ""
    ): Observable<JKResponse<MessageListResponse>> {
        // BaseRequest takes the paging values directly in its constructor and is flattened with
        // toMap(), matching the map style of the other list calls.
        return apiService.getMessageList(BaseRequest(page_index, page_size, keyword).toMap())
    }

    /**
     * 消息详情
     */
    fun getMessageDetail(message_user_id: String): Observable<JKResponse<MessageItem>> {
        return apiService.getMessageDetail(message_user_id)
    }

    /**
     * 未读消息数量
     */
    fun getUnReadNum(): Observable<JKResponse<MessageUnreadResponse>> {
        return apiService.getUnReadNum()
    }

    /**
     * 阅读消息
     */
    fun readMessage(message_user_id: String): Observable<JKResponse<MessageItem>> {
        // Returns the MessageItem payload from the service, so a caller can refresh its item from
        // the response.
        return apiService.readMessage(message_user_id)
    }

    // The defaults name this client as "android" and "doctor", so callers usually pass nothing.
    fun getLatestApp(user_agent: String = "android", name: String = "doctor"): Observable<JKResponse<AppInfo>> {
        return apiService.getLatestApp(user_agent, name)
    }

    fun addResidentMedicalRecord(
        resident_id: Int,
        disease_desc: String,
        health_guidance: String,
        remark: String = "",
        type: Int = 2,
        images: List<String>? = emptyList()
    ): Observable<JKResponse<Boolean>> {
        // type defaults to 2 and images to an empty list. images is nullable, though, so a
        // caller's explicit null reaches the request unchanged.
        return apiService.addResidentMedicalRecord(
            ResidentMedicalRecordsRequest().apply {
                this.resident_id = resident_id
                this.disease_desc = disease_desc
                this.health_guidance = health_guidance
                this.remark = remark
                this.images = images
                this.type = type
            }
        )
    }
}
