package com.sydeto.healthyStaff.model

import android.content.Context
import android.content.Intent

import com.sydeto.healthyStaff.ui.activity.task.goTask

class Notification {
    var service_order_id: Int? = null
    var service_no: String? = null
    var type: Int? = -1

    fun open(context: Context) {
        // Without an order id nothing opens; this check backs the later !!.
        service_order_id ?: return
        // maps the notification type to the task page to open
      val value = when (type) {
            6  ->  0
            9, 10 -> 1
            11 ->  2
            7, 8 -> 3
            12 -> 1
            else -> -1
        }
        // Null or unlisted types map to -1 and open nothing.
        if (value != -1) {
            goTask(context, value, service_order_id!!, Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
