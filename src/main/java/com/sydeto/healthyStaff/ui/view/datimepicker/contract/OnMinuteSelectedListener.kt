/*
 * Callback that takes a unit label string and an integer minute value.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker.contract

interface OnMinuteSelectedListener {
    fun onMinuteSelected(
        unit: String,
        minute: Int
    )
}
