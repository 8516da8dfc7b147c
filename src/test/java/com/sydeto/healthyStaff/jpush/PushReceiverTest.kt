/*
 * Checks what the app does when a push notification is tapped: the test broadcasts the
 * notification-opened action with a JSON extras payload and reads the next activity start that
 * Robolectric recorded.
 */
package com.sydeto.healthyStaff.jpush

import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.sydeto.healthyStaff.StandInTest
import com.sydeto.healthyStaff.ui.activity.task.TaskStateServicingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushReceiverTest : StandInTest() {
    private fun tap(extras: String) {
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extras))
        // The receiver runs only once the main looper is idled, so the activity start is recorded
        // after this.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tappedNotificationOpensItsTask() {
        tap("""{"extra_data":{"service_order_id":7,"service_no":"S7","type":11}}""")
        val task = shadowOf(app).nextStartedActivity
        assertEquals(TaskStateServicingActivity::class.java.name, task.component?.className)
        assertEquals(7, task.getIntExtra("service_order_id", 0))
        // Starting an activity from outside an activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, task.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun notificationOfOtherTypeOrWithoutOrderOpensNothing() {
        // Type 5 with an order, type 11 without one, and an empty payload: none of them may start
        // an activity.
        tap("""{"extra_data":{"service_order_id":7,"type":5}}""")
        tap("""{"extra_data":{"type":11}}""")
        tap("""{}""")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
