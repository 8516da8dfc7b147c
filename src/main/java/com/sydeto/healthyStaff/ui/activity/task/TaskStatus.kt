/*
 * Source-only annotation that groups the four integer task status codes, such as the one passed to
 * goTask.
 */
package com.sydeto.healthyStaff.ui.activity.task

@Retention(AnnotationRetention.SOURCE)
annotation class TaskStatus {
    companion object {
        const val TASK_STATUS_NOT_PLANNED = 0
        const val TASK_STATUS_NOT_EXECUTED = 1
        const val TASK_STATUS_SERVICING = 2
        const val TASK_STATUS_FINISHED = 3
    }
}
