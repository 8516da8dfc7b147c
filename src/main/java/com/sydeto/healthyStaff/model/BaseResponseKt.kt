package com.sydeto.healthyStaff.model

/**
 * Success only when code is exactly the string "2000".
 */
fun BaseResponse<*>.isSuccess() = code == "2000"

/**
 * 分页
 */
inline fun BaseResponse<*>.page(): BaseResult? {
    // Yields null unless result is a BaseResult, so callers needn't cast.
    return if (result == null || result !is BaseResult) null
    else result as BaseResult
}
