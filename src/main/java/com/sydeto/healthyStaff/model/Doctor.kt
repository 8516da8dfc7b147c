package com.sydeto.healthyStaff.model

/**
 * 医护
 */
open class Doctor : AuthStatus() {
    /**
     * Every field has a default, so an instance can be created empty and filled in field by field.
     */
    var doctor_id: String = "" // 医务人员id
    /**
     * This is nullable, so it may be null rather than an empty list.
     */
    var doctor_street: List<DoctorStreet>? = listOf() // 医务街道
    var head_pic: String? = "" // 头像
    /**
     * Only the value 1 means doctor; every other value means not a doctor.
     */
    var is_doctor: Int = 0 // 是否是医生（1：是其他：否）
    var position: Int = 0 // 职位
    var job_title: String = "" // 职称
    var position_txt: String = "" // 职位说明
    var mobile: String = "" // 手机号
    var no_sign_num: Int = 0 // 未完成签约省份证
    var resident_num: Int = 0 // 签约居民数量
    var service_num: Int = 0 // 待服务任务数量
    var sex: Int = 0 // 性别
    var sign_num: Int = 0 // 已完成签约身份证
    var team_name: String = "" // 团队名称
    var username: String = "" // 姓名
    /**
     * These two are val with a default of 0, so code outside the class cannot assign them.
     */
    val await_num: Int = 0
    val exec_num: Int = 0
}
