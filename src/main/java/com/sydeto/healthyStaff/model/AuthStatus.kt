package com.sydeto.healthyStaff.model

/**
 * 服务医生申请进度
 */
open class AuthStatus {
    var doctor_auth = 0//	  Int	服务医生表id
    var status = 0//	  Int	状态
    var certificate: MutableList<String> = mutableListOf()//	  Array	证书路径
    /**
     * Both lists start empty and mutable, never null.
     */
    var id_card_information: MutableList<String> = mutableListOf()
}
