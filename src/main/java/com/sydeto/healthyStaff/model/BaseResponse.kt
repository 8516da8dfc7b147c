package com.sydeto.healthyStaff.model

/**
 * 接口返回：code 为 "2000" 表示成功，result 为数据，失败时 error 说明原因
 */
open class BaseResponse<out T> {
    val code: String = ""
    val result: T? = null
    val error: Error? = null
}
