/*
 * Checks that TaskGroup splits tasks by expire_time into three titled groups (expired, today and
 * the rest) and keeps input order inside each group. The title labels are written into Constants
 * before the grouping runs.
 */
package com.sydeto.healthyStaff.model

import android.app.Application
import com.sydeto.healthyStaff.api.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskGroupTest {

    /**
     * Only expire_time is set, so it alone decides where each task lands.
     */
    private fun task(expire: String) = TaskItem().apply { expire_time = expire }

    @Test
    fun sortsTasksIntoExpiredTodayAndUpcomingByExpireTime() {
        Constants.LB_TASK_EXPIRED = "已过期"
        Constants.LB_TASK_TODAY = "今日"
        Constants.LB_TASK_WEEKLY = "本周"
        val c = Calendar.getInstance()
        // Server times come without zero padding
        val today = "${c.get(Calendar.YEAR)}-${c.get(Calendar.MONTH) + 1}-${c.get(Calendar.DAY_OF_MONTH)}"
        val expired = task("2000-1-2 3:4:5")
        val earlierToday = task("$today 0:0:0")
        val laterToday = task("$today 23:59:0")
        // An empty expire_time lands in the third group, ahead of the far-future task only because
        // it comes first in the input.
        val noDate = task("")
        val later = task("2999-1-1 0:0:0")

        val groups = TaskGroup(mutableListOf(expired, earlierToday, laterToday, noDate, later)).groups

        assertEquals(listOf("已过期", "今日", "本周"), groups.map { it.title })
        assertEquals(listOf(expired), groups[0].items)
        assertEquals(listOf(earlierToday, laterToday), groups[1].items)
        assertEquals(listOf(noDate, later), groups[2].items)
    }
}
