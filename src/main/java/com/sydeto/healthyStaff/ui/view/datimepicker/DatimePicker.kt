/*
 * A date-and-time picker over DatimeWheelLayout with every wheel shown. When ok is pressed, the
 * dialog is dismissed and the layout's selection, year through second plus the am flag, goes
 * unchanged to the OnDatimePickedListener. If none is set, the selection is dropped.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker

import android.app.Activity
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnDatimePickedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnDatimeSelectedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.widget.DatimeWheelLayout

/**
 * Picks a date and a time, reported as a 1-12 hour with an am flag.
 */
class DatimePicker(activity: Activity) : PickerDialog(activity) {
    private val wheelLayout = DatimeWheelLayout(activity)
    private var listener: OnDatimePickedListener? = null

    init {
        setBody(wheelLayout)
    }

    fun setOnDatimePickedListener(listener: OnDatimePickedListener) {
        this.listener = listener
    }

    override fun onOk() {
        wheelLayout.dispatchSelected(OnDatimeSelectedListener { year, month, day, hour, minute, second, am ->
            listener?.onDatimePicked(year, month, day, hour, minute, second, am)
        })
    }
}
