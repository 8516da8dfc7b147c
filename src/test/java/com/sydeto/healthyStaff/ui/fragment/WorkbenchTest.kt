/*
 * Holds the shared top-level steps `bench()` and `row()`, which `TaskTest` also imports, and tests
 * the doctor's workbench. The test checks the header counts and the layout of the three sections.
 * It then checks that each row, "view more" link, header container and the scan icon starts the
 * expected screen with the right order id. A second test shows that a saved login skips the form
 * and builds the same workbench.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.StandInTest
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.ui.activity.HomeActivity
import com.sydeto.healthyStaff.ui.activity.LoginActivity
import com.sydeto.healthyStaff.ui.activity.ScanQrActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskHistoryListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskNotPlannedListActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateFinishedActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateNotPlannedActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskStateUnexecutedActivity
import com.sydeto.healthyStaff.ui.activity.task.TaskUnexecutedListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opens the home screen the app asked for last and waits for its workbench. */
fun StandInTest.bench(): WorkbenchFragment {
    // This must follow `logIn()` or some other step that started the home screen.
    val home = next(HomeActivity::class.java)
    val f = home.supportFragmentManager.fragments.filterIsInstance<WorkbenchFragment>().first()
    // The username appearing shows that the workbench data has loaded.
    idleUntil { f.view?.findViewById<TextView>(R.id.tv_username)?.text?.toString() == "张明" }
    return f
}

fun StandInTest.row(list: RecyclerView, pos: Int): View {
    // The row is never scrolled to, so [pos] must fall inside the laid-out area; the tall screen
    // configs make sure of that.
    idleUntil { list.findViewHolderForAdapterPosition(pos) != null }
    return list.findViewHolderForAdapterPosition(pos)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WorkbenchTest : StandInTest() {
    private fun WorkbenchFragment.row(pos: Int) = row(requireView().findViewById(R.id.recycler), pos)

    private fun opens(v: View, cls: Class<*>, id: Int? = null) {
        v.performClick()
        // Taking the intent off the queue means each call checks only the start its own click
        // caused.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // `getIntExtra` falls back to 0, so an intent with no extra fails against a nonzero id.
        id?.let { assertEquals(it, intent.getIntExtra("service_order_id", 0)) }
    }

    @Test
    fun doctorWorkbench() {
        logIn()
        val f = bench()
        // header counts: 5 residents (4 signed), 3 in service, 2 not executed, 3 not planned
        val head = f.row(0)
        // The not-signed count, 1, is residents minus signed, 5 - 4.
        assertEquals(listOf("5", "3", "4", "1", "2", "3"), listOf(R.id.tvMgrNum, R.id.tvServiceNum, R.id.tvSignNum,
            R.id.tvNotSignNum, R.id.tv_not_execute, R.id.tv_not_planned).map { head.findViewById<TextView>(it).text.toString() })
        // header, 3 sections each with its head row, footer
        assertEquals(1 + 4 + 3 + 4 + 1, f.requireView().findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
        val vm = f.viewModel
        val sections = listOf(Triple(1, R.string.task_not_planned, "3"), Triple(5, R.string.task_not_excuted, "2"), Triple(8, R.string.task_history_title, "3"))
        sections.forEach { (pos, title, num) ->
            assertEquals(f.getString(title), f.row(pos).findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(num, f.row(pos).findViewById<TextView>(R.id.tvNum).text.toString())
        }
        // The first row of each section must carry the order id of the first item in its view
        // model list.
        opens(f.row(2), TaskStateNotPlannedActivity::class.java, vm.notPlannedList.value!![0].service_order_id)
        opens(f.row(6), TaskStateUnexecutedActivity::class.java, vm.notExecutedList.value!![0].service_order_id)
        opens(f.row(9), TaskStateFinishedActivity::class.java, vm.finishedList.value!![0].service_order_id)
        val lists = listOf(TaskNotPlannedListActivity::class.java, TaskUnexecutedListActivity::class.java, TaskHistoryListActivity::class.java)
        // The "view more" link on each section head opens the full list screen for that section.
        sections.zip(lists).forEach { (s, cls) -> opens(f.row(s.first).findViewById(R.id.tvViewMore), cls) }
        // The header count containers open the same three list screens.
        listOf(R.id.not_planned_container, R.id.no_execute_container, R.id.finish_task_container).zip(lists)
            .forEach { (id, cls) -> opens(head.findViewById(id), cls) }
        // The scan screen needs these permissions before it opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        opens(f.requireView().findViewById(R.id.ivScanQr), ScanQrActivity::class.java)
    }

    @Test
    fun savedLoginBuildsDoctorSections() {
        logIn()
        Constants.setMode(0) // a restart loses the mode; the saved login then skips the form
        // With a saved login, the login screen goes straight to home, which `bench()` then picks
        // up.
        start(LoginActivity::class.java)
        val f = bench()
        // A saved login builds the same 13 rows as a login through the form.
        assertEquals(13, f.requireView().findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)
    }
}
