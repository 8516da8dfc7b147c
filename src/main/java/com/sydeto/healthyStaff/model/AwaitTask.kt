/*
 * Holds a TaskItem list and an Int num; nothing here ties num to the list's size.
 */
package com.sydeto.healthyStaff.model

data class AwaitTask(val item: List<TaskItem>, val num: Int)
