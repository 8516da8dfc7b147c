/*
 * Pairs a list of TaskItem entries with a separate count, which nothing here keeps equal to the
 * list size.
 */
package com.sydeto.healthyStaff.model

data class ExecTask(
    val item: List<TaskItem>,
    val num: Int
)
