/*
 * Callback that receives an hour and a minute as separate integers.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.contract

interface OnTimerSelectedListener {
    fun onTimerSelected(
        hour: Int,
        minute: Int
    )
}
