/*
 * Opens the task screen for a notification's service order, choosing the task status from the
 * notification type and doing nothing otherwise.
 */
package com.sydeto.healthyStaff.model

import android.content.Context
import android.content.Intent

import com.sydeto.healthyStaff.ui.activity.task.TaskStatus
import com.sydeto.healthyStaff.ui.activity.task.goTask

class Notification {
    var service_order_id: Int? = null
    var service_no: String? = null
    var type: Int? = -1

    fun open(context: Context) {
        // Returning early when there is no order id is what keeps the later !! from throwing.
        service_order_id ?: return
        // maps the notification type to the task page to open
      val status = when (type) {
            6  ->  TaskStatus.TASK_STATUS_NOT_PLANNED
            9, 10 -> TaskStatus.TASK_STATUS_NOT_EXECUTED
            11 ->  TaskStatus.TASK_STATUS_SERVICING
            7, 8 -> TaskStatus.TASK_STATUS_FINISHED
            12 -> TaskStatus.TASK_STATUS_NOT_EXECUTED
            else -> -1
        }
        // -1 means no matching page: a null type or type 5 opens nothing, while type 12 opens the
        // same status as 9 and 10.
        if (status != -1) {
            goTask(context, status, service_order_id!!, Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
