/*
 * Callback that delivers a minute value together with a unit string.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.contract

interface OnMinutePickedListener {
    fun onMinutePicked(
        unit: String,
        minute: Int
    )
}
