/*
 * A date-only picker built on DatimeWheelLayout, with its time wheels hidden before the layout is
 * added to the dialog body. When ok is pressed, PickerDialog dismisses first and then calls onOk.
 * The layout then hands back its selection, and only year, month and day reach the listener.
 * Without a listener, nothing is reported.
 */
package com.sydeto.healthyStaff.ui.view.datimepicker

import android.app.Activity
import android.view.View
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnDatimeSelectedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.widget.DatimeWheelLayout

/**
 * Picks a date; the month is 1-12.
 */
class DatePicker(activity: Activity) : PickerDialog(activity) {
    private val wheelLayout = DatimeWheelLayout(activity)
    private var listener: ((year: Int, month: Int, day: Int) -> Unit)? = null

    init {
        wheelLayout.findViewById<View>(R.id.time_wheels).visibility = View.GONE
        setBody(wheelLayout)
    }

    fun setOnDatePickedListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        this.listener = listener
    }

    override fun onOk() {
        wheelLayout.dispatchSelected(OnDatimeSelectedListener { year, month, day, _, _, _, _ ->
            listener?.invoke(year, month, day)
        })
    }
}
