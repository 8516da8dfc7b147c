/*
 * Carries the text for an I/O failure that is not a timeout.
 */
package com.sydeto.common.data.network

data class NoNetworkError(override val message: String) : ErrorCallBack()
