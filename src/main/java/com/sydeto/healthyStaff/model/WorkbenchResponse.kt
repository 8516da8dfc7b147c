/*
 * Extends Doctor with awaiting, executing and history task groups plus profile fields. tips is
 * typed Any, so it accepts any value.
 */
package com.sydeto.healthyStaff.model

data class WorkbenchResponse(
    val await_task: AwaitTask,
    val birthday: String,
    val create_time: String,
    val exec_task: ExecTask,
    val history_task: HistoryTask,
    val id_card: String,
    val pid: Int,
    val skill: String,
    val tips: Any,
    val update_time: String
):Doctor()
