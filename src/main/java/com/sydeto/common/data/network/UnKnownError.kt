/*
 * Carries the message for any failure that is neither HTTP nor I/O.
 */
package com.sydeto.common.data.network

data class UnKnownError(override val message: String) : ErrorCallBack()
