/*
 * Declares the doctor-side HTTP API for Retrofit: each method is one endpoint under /doctor/v1 and
 * returns an RxJava Observable of JKResponse around its payload. Nothing is sent until a caller
 * subscribes, and each subscription sends the request again. The paths begin with a slash, so
 * Retrofit resolves them against the host of the base URL and drops any path the base URL carries.
 * @Path values fill the braces, @Query and @QueryMap become URL parameters, and @Body objects go
 * through the Retrofit instance's converter.
 */
package com.sydeto.healthyStaff.api

import com.sydeto.healthyStaff.model.*
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.*

interface ApiService {

    @POST("/doctor/v1/sms")
    fun sendSms(@Body request: SmsRequest): Observable<JKResponse<Boolean>>

    // 上传图片，返回以逗号分隔的地址
    @Multipart
    @POST("/doctor/v1/upload")
    fun upload(@Part files: List<MultipartBody.Part>): Observable<JKResponse<String>>

    // The doctor id travels as the doctor_id query parameter, while getDoctorAreaList posts a
    // request body to a different path.
    @GET("/doctor/v1/area")
    fun getAreaList(@Query("doctor_id") doctor_id: String): Observable<JKResponse<List<AreaBean>>>

    @POST("/doctor/v1/area/doctor")
    fun getDoctorAreaList(@Body request: AreaListRequest): Observable<JKResponse<List<AreaBean>>>

    // getSettings and getUserAppInfo call the same path with a key and differ only in the payload
    // type that result is parsed into, so the caller must pick the method that fits the key it
    // sends.
    @GET("/doctor/v1/settings")
    fun getSettings(@Query("key") key: String): Observable<JKResponse<String>>

    @GET("/doctor/v1/settings")
    fun getUserAppInfo(@Query("key") key: String): Observable<JKResponse<UserAppInfo>>

    @POST("/doctor/v1/feedback")
    fun feedback(@Body request: FeedbackRequest): Observable<JKResponse<FeedbackResponse>>

    @PUT("/doctor/v1/password")
    fun changePassword(@Body request: ChangePasswordRequest): Observable<JKResponse<Boolean>>

    @POST("/doctor/v1/login")
    fun login(@Body request: LoginRequest): Observable<JKResponse<LoginResult>>

    @GET("/doctor/v1/user")
    fun getUserInfo(): Observable<JKResponse<Doctor>>

    // doctor_id fills the path segment, and the body carries the new status.
    @PUT("/doctor/v1/auth/status/{doctor_id}")
    fun updateAuthStatus(@Path("doctor_id") doctor_id: String, @Body request: AuthStatusRequest): Observable<JKResponse<AuthResponse>>

    @POST("/doctor/v1/auth/real_name")
    fun authRealName(@Body request: AuthRealNameRequest): Observable<JKResponse<Boolean>>

    @POST("/doctor/v1/auth/certification")
    fun authCertification(@Body request: AuthCertificationRequest): Observable<JKResponse<Boolean>>

    // Each map entry becomes one query parameter named by its key; getTaskList,
    // getPrescriptionList and getMessageList work the same way.
    @GET("/doctor/v1/resident")
    fun getResidentList(@QueryMap map: HashMap<String, Any>): Observable<JKResponse<List<Resident>>>

    @GET("/doctor/v1/resident/{resident_no}")
    fun getResidentInfo(@Path("resident_no") resident_no: String): Observable<JKResponse<Resident>>

    @PUT("/doctor/v1/resident/{resident_no}")
    fun updateResidentInfo(@Path("resident_no") resident_no: String, @Body request: ResidentUpdateRequest): Observable<JKResponse<Boolean>>

    @POST("/doctor/v1/sign")
    fun signResident(@Body request: SignResidentRequest): Observable<JKResponse<Boolean>>

    // Reads data through POST with the filter in the body, as getDoctorAreaList, getHealthFile,
    // getResidentServicePackage and getTeamMember also do.
    @POST("/doctor/v1/family")
    fun getResidentFamily(@Body request: FamilyResidentRequest): Observable<JKResponse<List<Family>>>

    @PUT("/doctor/v1/family/owner")
    fun updateResidentOwner(@Body request: UpdateResidentOwnerRequest): Observable<JKResponse<Boolean>>

    @POST("/doctor/v1/health_file")
    fun getHealthFile(@Body request: ResidentHealthRequest): Observable<JKResponse<ResidentHealthResponse>>

    @POST("/doctor/v1/resident_service_package")
    fun getResidentServicePackage(@Body request: ResidentServicePkgRequest): Observable<JKResponse<ResidentServicePkgResponse>>

    // Packages for one resident, chosen by resident_no in the path; getServicePackageList takes no
    // parameter.
    @GET("/doctor/v1/service_package/resident/{resident_no}")
    fun getServicePkgListByResident(@Path("resident_no") resident_no: String): Observable<JKResponse<List<ServicePackage>>>

    @GET("/doctor/v1/service_package")
    fun getServicePackageList(): Observable<JKResponse<List<ServicePackage>>>

    @GET("/doctor/v1/workbench")
    fun getWorkbench(): Observable<JKResponse<WorkbenchResponse>>

    @GET("/doctor/v1/task")
    fun getTaskList(@QueryMap map: HashMap<String, Any>): Observable<JKResponse<List<TaskItem>>>

    @POST("/doctor/v1/task")
    fun addTask(@Body request: ResidentServiceOrderAddRequest): Observable<JKResponse<Boolean>>

    // Task ids are passed as strings, whereas prescription ids are Int.
    @GET("/doctor/v1/task/{id}")
    fun getTaskDetail(@Path("id") id: String): Observable<JKResponse<TaskItem>>

    // Unlike startTask and finishTask, planning answers with a String payload rather than a
    // Boolean.
    @POST("/doctor/v1/task/plan")
    fun planTask(@Body request: TaskPlanRequest): Observable<JKResponse<String>>

    @POST("/doctor/v1/task/start")
    fun startTask(@Body request: StartTaskRequest): Observable<JKResponse<Boolean>>

    @POST("/doctor/v1/team/member")
    fun getTeamMember(@Body request: TeamMemberRequest): Observable<JKResponse<List<Doctor>>>

    @POST("/doctor/v1/task/finish")
    fun finishTask(@Body request: FinishTaskRequest): Observable<JKResponse<Boolean>>

    @GET("/doctor/v1/prescription")
    fun getPrescriptionList(@QueryMap map: HashMap<String, Any>): Observable<JKResponse<List<Prescription>>>

    @GET("/doctor/v1/prescription/{id}")
    fun getPrescription(@Path("id") id: Int): Observable<JKResponse<Prescription>>

    @POST("/doctor/v1/prescription")
    fun addPrescription(@Body request: PrescriptionAddRequest): Observable<JKResponse<Boolean>>

    @PUT("/doctor/v1/prescription/{id}")
    fun updatePrescription(@Path("id") id: Int, @Body request: PrescriptionUpdateRequest): Observable<JKResponse<Prescription>>

    // The delete answer carries an Int payload rather than a Boolean.
    @DELETE("/doctor/v1/prescription/{id}")
    fun deletePrescription(@Path("id") id: Int): Observable<JKResponse<Int>>

    @GET("/doctor/v1/disease")
    fun getDiseaseDict(): Observable<JKResponse<List<Diseases>>>

    @GET("/doctor/v1/performance")
    fun getPerformance(@Query("finish_time") finish_time: String): Observable<JKResponse<List<PerformanceItem>>>

    @GET("/doctor/v1/statistics")
    fun statistics(): Observable<JKResponse<PerformanceStatics>>

    // Returns a MessageListResponse wrapper rather than a bare list, unlike the other map-filtered
    // list endpoints.
    @GET("/doctor/v1/message")
    fun getMessageList(@QueryMap map: HashMap<String, Any>): Observable<JKResponse<MessageListResponse>>

    @GET("/doctor/v1/message/{message_user_id}")
    fun getMessageDetail(@Path("message_user_id") message_user_id: String): Observable<JKResponse<MessageItem>>

    @GET("/doctor/v1/unread_message_num")
    fun getUnReadNum(): Observable<JKResponse<MessageUnreadResponse>>

    // Answers with a MessageItem; MessageServiceAdapter.read can then clear the row's dot by
    // matching message_user_id.
    @PUT("/doctor/v1/message/{message_user_id}/read")
    fun readMessage(@Path("message_user_id") message_user_id: String): Observable<JKResponse<MessageItem>>

    @GET("/doctor/v1/app/latest")
    fun getLatestApp(@Query("user_agent") user_agent: String, @Query("name") name: String): Observable<JKResponse<AppInfo>>

    @POST("/doctor/v1/medical_record")
    fun addResidentMedicalRecord(@Body request: ResidentMedicalRecordsRequest): Observable<JKResponse<Boolean>>
}
