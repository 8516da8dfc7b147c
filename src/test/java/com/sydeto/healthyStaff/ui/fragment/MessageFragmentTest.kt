/*
 * Checks the message tab from its unread badge to a single message. The server's message list is
 * extended with read copies so that the message screen has a second page. Opening the first
 * conversation pages through it. Tapping its newest unread message then opens the linked task, and
 * the badge drops by one. The local `row` extension returns null until a position is bound, which
 * lets the `idleUntil` checks poll safely.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.activity.ServiceMessageActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateUnexecutedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest : HomeSteps() {
    /**
     * Returns null while [pos] has no bound view holder, so callers can poll for it.
     */
    private fun RecyclerView.row(pos: Int): View? = findViewHolderForAdapterPosition(pos)?.itemView

    @Test
    fun unreadMessageOpensItsTaskAndTheBadgeDrops() {
        // six more read messages of the doctor, so the list has a second page
        val messages = ReflectionHelpers.getField<JsonArray>(server, "messages")
        // Copies of the second message are marked read, so the badge stays at 4. The six copies
        // bring the list to 12 items: a first page of 10 and a second page of 2. The copies go
        // into the same array the server sends from.
        repeat(6) { messages.add(messages[1].deepCopy().also { (it as JsonObject).addProperty("is_read", 1) }) }
        val list = tab(R.id.message_container, MessageFragment::class.java).requireView().findViewById<RecyclerView>(R.id.listView)
        fun badge() = list.row(0)?.findViewById<TextView>(R.id.tv_badge)?.text?.toString()
        idleUntil { badge() == "4" }
        list.row(0)!!.performClick()

        val screen = next(ServiceMessageActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.recycler)
        // The first page holds 10 items. Row 0 must also be bound before it can be read.
        idleUntil { rows.adapter!!.itemCount == 10 && rows.row(0) != null }
        (screen.refreshLayout as SmartRefreshLayout).autoLoadMore()
        // The second page adds 2, giving 12.
        idleUntil { rows.adapter!!.itemCount == 12 }

        // the newest, "服务即将开始" (type 12), is unread and opens its task as not yet carried out
        val first = rows.row(0)!!
        assertEquals("服务即将开始", first.findViewById<TextView>(R.id.tv_msg_title).text)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.v_dot).visibility)
        first.performClick()
        val task = shadowOf(app).nextStartedActivity
        assertEquals(TaskStateUnexecutedActivity::class.java.name, task.component?.className)
        // The message of type 12 in the server data supplies the order id that the started intent
        // must carry.
        val sent = messages.map { it.asJsonObject.getAsJsonObject("message") }.first { it["type"].asInt == 12 }
        assertEquals(sent.getAsJsonObject("extra_data")["service_order_id"].asInt, task.getIntExtra("service_order_id", 0))
        // After the tap, the row's dot hides and the badge drops from 4 to 3, which shows the
        // message was marked read.
        idleUntil { rows.row(0)?.findViewById<View>(R.id.v_dot)?.visibility == View.GONE && badge() == "3" }
    }
}
