/*
 * Pairs a list of TaskItem entries with a separate num count.
 */
package com.sydeto.healthyStaff.model

data class HistoryTask(val item:List<TaskItem>,  val num:Int)
