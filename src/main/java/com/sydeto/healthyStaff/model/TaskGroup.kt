/*
 * The public constructor passes the items to the base class and then calls filter, which replaces
 * groups with three titled child groups in the order expired, today, weekly. The children are made
 * through the private constructor, so they hold items but never build nested groups of their own.
 */
package com.sydeto.healthyStaff.model

import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.util.isThisWeek
import com.sydeto.healthyStaff.util.isToday
import com.sydeto.healthyStaff.util.parseDate
import com.tt.common.ui.expandablerecyclerview.models.ExpandableGroup

class TaskGroup: ExpandableGroup<TaskItem> {
    /**
     * Builds a titled child group and skips filter, so its groups list stays empty.
     */
    private constructor(title: String?, items: MutableList<TaskItem>?): super(title, items)
    constructor(items: MutableList<TaskItem>?): super("", items) {
        filter()
    }

    var groups: MutableList<TaskGroup> = mutableListOf()

    // Splits the items into expired, today and upcoming groups by their expire_time
    private fun filter(data: List<TaskItem>? = null) {
        val expiredList = mutableListOf<TaskItem>()
        val todayList = mutableListOf<TaskItem>()
        val weeklyList = mutableListOf<TaskItem>()

        // Called with no argument from the constructor, so the inherited items are used unchanged.
        data?.run { items = data.toMutableList() }

        items.forEach {
            // Order matters: an item whose date passes isToday lands in today even if its time has
            // already passed; empty, this-week and later dates all go to weekly.
            when {
                (it.expire_time.isEmpty()) -> {
                    weeklyList.add(it)
                }
                (parseDate(it.expire_time).isToday) -> {
                    todayList.add(it)
                }
                (parseDate(it.expire_time).time < System.currentTimeMillis()) -> {
                    expiredList.add(it)
                }
                (parseDate(it.expire_time).isThisWeek) -> {
                    weeklyList.add(it)
                }
                else -> {
                    weeklyList.add(it)
                }
            }
        }
        groups = mutableListOf(
            TaskGroup(Constants.LB_TASK_EXPIRED, expiredList),
            TaskGroup(Constants.LB_TASK_TODAY, todayList),
            TaskGroup(Constants.LB_TASK_WEEKLY, weeklyList)
        )
    }
}
