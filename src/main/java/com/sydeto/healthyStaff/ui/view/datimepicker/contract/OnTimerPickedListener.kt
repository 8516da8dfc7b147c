/*
 * Callback that delivers an hour and a minute as two integers.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.contract

interface OnTimerPickedListener {
    fun onTimerPicked(
        hour: Int,
        minute: Int
    )
}
