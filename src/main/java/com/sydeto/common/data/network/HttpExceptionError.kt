/*
 * Carries an HTTP failure's parsed error message together with its status code.
 */
package com.sydeto.common.data.network

data class HttpExceptionError(override val message: String, val code: Int) : ErrorCallBack()
