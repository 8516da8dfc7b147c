/*
 * Generic BaseResponse subclass; out T lets JKResponse<Sub> stand where JKResponse<Super> is
 * expected.
 */
package com.sydeto.healthyStaff.model

class JKResponse<out T> : BaseResponse<T>()
