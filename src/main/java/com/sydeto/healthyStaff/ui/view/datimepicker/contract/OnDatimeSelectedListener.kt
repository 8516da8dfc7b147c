/*
 * Lambda-friendly callback that takes year through second plus an AM flag.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.contract

/**
 * [三级联动] 日期时间选择回调
 *
 */
fun interface OnDatimeSelectedListener {

    fun onDatimeSelected(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int, am: Boolean)

}
