/*
 * Functional callback that receives year, month, day, hour, minute, second and an AM flag.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.contract

/**
 * [三级联动] 日期时间选择回调
 *
 */
fun interface OnDatimePickedListener {

    fun onDatimePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, am: Boolean)

}
