/*
 * Carries the text for a socket timeout as produced by the converters.
 */
package com.sydeto.common.data.network

data class TimeOutError(override val message: String) : ErrorCallBack()
