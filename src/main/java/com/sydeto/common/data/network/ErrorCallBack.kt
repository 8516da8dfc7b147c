/*
 * Defines the closed set of network error types and a converter from a Throwable. Unlike
 * CallbackWrapper, convert takes the timeout, I/O and unknown texts from the caller, and only HTTP
 * errors read their message from the response body.
 */
package com.sydeto.common.data.network

import com.sydeto.common.util.errorMsg

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

sealed class ErrorCallBack {
    abstract val message: String

    companion object {
        @Throws(IOException::class)
        fun convert(t: Throwable, socketMsg: String? = "", ioMsg: String? = "", unknownMsg: String? = ""): ErrorCallBack {
            return when (t) {
                is HttpException -> HttpExceptionError(t.response()?.errorBody()?.errorMsg.orEmpty(), t.code())
                is SocketTimeoutException -> TimeOutError(socketMsg.orEmpty())
                is IOException -> NoNetworkError(ioMsg.orEmpty())
                else -> UnKnownError(unknownMsg.orEmpty())
            }
        }
    }
}
