/*
 * Checks the response envelope: isSuccess holds only for code "2000", so the empty default fails,
 * and page returns result only when it is a BaseResult.
 */
package com.sydeto.healthyStaff.model

/**
 * 接口返回：code 为 "2000" 表示成功，result 为数据，失败时 error 说明原因
 */
open class BaseResponse<out T> {
    val code: String = ""
    val result: T? = null
    val error: Error? = null
}

fun BaseResponse<*>.isSuccess() = code == "2000"

/**
 * 分页
 */
inline fun BaseResponse<*>.page(): BaseResult? {
    return if (result == null || result !is BaseResult) null
    else result
}
