/*
 * Drives the task screens end to end on a tall Robolectric screen. Each test logs in as the doctor
 * and reaches a screen from the workbench, the mine tab or a direct start, then changes its
 * filters, pickers and dialogs and checks the data that comes back. The private helpers wrap the
 * repeated steps: tapping a workbench row, pulling to refresh or load more, turning the date
 * wheels and showing a QR frame to the scanner. The order of calls matters: `logIn()` must come
 * before `bench()`, and each `next(cls)` must follow the tap that started that screen.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.StandInTest
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.ui.activity.ScanQrActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineAddActivity
import com.sydeto.healthyStaff.ui.activity.resident.ResidentMedicineManageActivity
import com.sydeto.healthyStaff.ui.activity.settings.ServiceRecordActivity
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.ui.dialog.ConfirmDialog
import com.sydeto.healthyStaff.ui.dialog.MedicalStaffDialog
import com.sydeto.healthyStaff.ui.fragment.MineFragment
import com.sydeto.healthyStaff.ui.fragment.ServiceFragment
import com.sydeto.healthyStaff.ui.fragment.bench
import com.sydeto.healthyStaff.ui.fragment.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

/**
 * The tall screen keeps rows as far down as positions 6 and 9 bound, because `row()` only waits
 * for a view holder and never scrolls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TaskTest : StandInTest() {
    /** Logs in as the doctor and taps what [view] finds on the workbench; returns the screen it opens. */
    private fun <T : Activity> fromBench(cls: Class<T>, view: (RecyclerView) -> View): T {
        logIn()
        // `bench()` picks up the home screen that the login started, so it must come after
        // `logIn()`.
        view(bench().requireView().findViewById(R.id.recycler)).performClick()
        return next(cls)
    }

    /**
     * Row 0 of the workbench list is the header that holds the count containers, so this finds
     * [id] inside it.
     */
    private fun header(id: Int): (RecyclerView) -> View = { row(it, 0).findViewById(id) }

    private fun View.pull(more: Boolean = false) {
        val layout = findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
        // Refresh and load-more both go through the same layout; the flag chooses which one this
        // call triggers.
        if (more) layout.autoLoadMore() else layout.autoRefresh()
        // Each check moves the main looper 500 ms on, and the loop ends only once the layout
        // returns to `RefreshState.None`, which means the load has finished.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); layout.state == RefreshState.None }
    }

    /** Turns the wheels of the picker on screen to the day (and time) and confirms. */
    private fun pick(day: LocalDate, hour: Int? = null, minute: Int = 0) {
        val dialog = ShadowDialog.getLatestDialog()
        // Setting `value` in code does not call the picker's change listener, so the listener is
        // called by hand to make the dialog take the new value.
        fun turn(id: Int, i: Int) = dialog.findViewById<NumberPicker>(id).let { it.value = i; shadowOf(it).onValueChangeListener.onValueChange(it, 0, i) }
        // The year wheel starts ten years before the current year, so index 10 is this year and
        // next year is index 11.
        turn(R.id.wheel_year, day.year - LocalDate.now().year + 10)
        turn(R.id.wheel_month, day.monthValue - 1)
        turn(R.id.wheel_day, day.dayOfMonth - 1)
        // The hour is turned into a 12-hour wheel. For 12:00 that gives meridiem 12/12 = 1 and
        // hour index (12+11)%12 = 11; for 10:30 it gives meridiem 0, hour index 9 and minute 30.
        // Index i therefore shows hour i+1.
        hour?.let { turn(R.id.wheel_meridiem, it / 12); turn(R.id.wheel_hour, (it + 11) % 12); turn(R.id.wheel_minute, minute) }
        dialog.findViewById<View>(R.id.picker_ok).performClick()
    }

    /**
     * A list that has not loaded stays null here, so a comparison against the expected names fails
     * until the data arrives.
     */
    private fun names(list: List<com.sydeto.healthyStaff.model.TaskItem>?) = list?.map { it.resident.username }

    @Test
    fun notPlannedList() {
        val a = fromBench(TaskNotPlannedListActivity::class.java, header(R.id.not_planned_container))
        idleUntil { names(a.adapter.data) == listOf("王建国", "陈秀英", "刘强") }
        // The keyword must be set before the pull, because the refresh reads it.
        a.view<TextView>(R.id.et_keyword).text = "刘强"
        a.window.decorView.pull()
        idleUntil { names(a.adapter.data) == listOf("刘强") }
        a.window.decorView.pull(more = true)
        // With the keyword in place, loading more finds no further page; the next line checks that
        // the single match was neither dropped nor repeated.
        idleUntil { a.viewModel.noMore.value == true }
        assertEquals(listOf("刘强"), names(a.adapter.data))
        // The keyword is cleared so that only the date filter applies. Confirming the picker
        // reloads the list without a pull.
        a.view<TextView>(R.id.et_keyword).text = ""
        a.findViewById<View>(R.id.date_container).performClick()
        pick(LocalDate.now())
        idleUntil { names(a.adapter.data) == listOf("陈秀英") }
    }

    @Test
    fun unexecutedAndHistoryLists() {
        logIn()
        // The same workbench list is used for both screens. The header is tapped on it again after
        // the first list opens, so it is found only once.
        val bench = bench().requireView().findViewById<RecyclerView>(R.id.recycler)
        header(R.id.no_execute_container)(bench).performClick()
        val a = next(TaskUnexecutedListActivity::class.java)
        // The unexecuted list is read from its view model, not from an adapter.
        idleUntil { names(a.viewModel.notExecutedList.value) == listOf("王建国", "孙志明") }
        a.findViewById<View>(R.id.date_container).performClick()
        pick(LocalDate.now().plusDays(1))
        idleUntil { names(a.viewModel.notExecutedList.value) == listOf("孙志明") }
        header(R.id.finish_task_container)(bench).performClick()
        val h = next(TaskHistoryListActivity::class.java)
        idleUntil { names(h.adapter.data)?.size == 3 }
        h.view<TextView>(R.id.et_keyword).text = "王建国"
        // History searches through the search icon, not through a pull.
        h.findViewById<View>(R.id.iv_search).performClick()
        idleUntil { names(h.adapter.data) == listOf("王建国") }
        h.view<TextView>(R.id.et_keyword).text = ""
        h.findViewById<View>(R.id.date_container).performClick()
        pick(LocalDate.now().minusDays(1))
        idleUntil { names(h.adapter.data) == listOf("刘强") }
    }

    /** Mine, then the service record: each tab lists its status, refreshes and pages to the end. */
    private fun serviceRecord(): List<ServiceFragment> {
        logIn()
        // `bench()` returns the workbench, and its activity also holds the mine tab, which is
        // found among the same fragments.
        val mine = bench().requireActivity().supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        mine.requireView().findViewById<View>(R.id.myServiceRecordContainer).performClick()
        val record = next(ServiceRecordActivity::class.java)
        fun tabs() = record.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>()
        // The check passes only when all four tabs exist and each has a non-empty list.
        idleUntil { tabs().size == 4 && tabs().all { it.adapter.data?.isNotEmpty() == true } }
        // Tabs are sorted by their `type` argument so that index order does not depend on the
        // fragment manager; `serviceRecordTabs` and `finishTask` rely on this order.
        return tabs().sortedBy { it.requireArguments().getInt("type") }
    }

    @Test
    fun serviceRecordTabs() {
        val tabs = serviceRecord()
        // These are the expected item counts per tab, in `type` order.
        assertEquals(listOf(9, 2, 1, 3), tabs.map { it.adapter.data!!.size })
        val all = tabs[0]
        all.requireView().pull()
        all.requireView().pull(more = true)
        // A refresh followed by load-more leaves 9 items, so the refresh replaces the list rather
        // than adding to it, and the load adds nothing.
        idleUntil { all.viewModel.noMore.value == true }
        assertEquals(9, all.adapter.data!!.size)
    }

    @Test
    fun planTask() {
        // Row 2 is the first task under the not-planned section, whose head is at position 1.
        val a = fromBench(TaskStateNotPlannedActivity::class.java) { row(it, 2) }
        idleUntil { a.view<TextView>(R.id.tv_username).text.toString() == "王建国" }
        val day = LocalDate.now().plusDays(1)
        a.findViewById<View>(R.id.dateContainer).performClick()
        pick(day, 12)
        assertEquals("%d/%02d/%02d 12:00".format(day.year, day.monthValue, day.dayOfMonth), a.view<TextView>(R.id.tv_start_time).text.toString())
        a.findViewById<View>(R.id.dateContainer).performClick()
        // Picking a second time replaces the start time shown; it does not add to it.
        pick(day, 10, 30)
        assertEquals("%d/%02d/%02d 10:30".format(day.year, day.monthValue, day.dayOfMonth), a.view<TextView>(R.id.tv_start_time).text.toString())
        // the duration wheel runs through the service's 10..30 minutes
        a.findViewById<View>(R.id.timeUseContainer).performClick()
        val wheel = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.wheel)
        assertEquals(listOf("10", "15", "20", "25", "30"), wheel.displayedValues.toList())
        // Index 2 selects "20" minutes, which the next screen shows as its expected duration.
        wheel.value = 2
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_ok).performClick()
        // Staff chosen in separate dialog rounds add up: after `staff(0)` and then `staff(1)`,
        // both names are shown.
        fun staff(i: Int) {
            a.findViewById<View>(R.id.staffSelectContainer).performClick()
            idleUntil { a.dialog() is MedicalStaffDialog }
            val d = a.dialog()!!.requireView()
            row(d.findViewById(R.id.recycler), i).performClick()
            d.findViewById<View>(R.id.tvSubmit).performClick()
            idleUntil { a.dialog() == null }
        }
        staff(0)
        // With only the first staff member chosen, tapping start shows an `AlertDialog` and the
        // screen stays open. The dialog is dismissed before the second staff member is added.
        a.findViewById<View>(R.id.tvStart).performClick()
        idleUntil { a.dialog() is AlertDialog }
        a.dialog()!!.dismiss()
        idleUntil { a.dialog() == null }
        staff(1)
        // This screen joins staff names with "、". The unexecuted screen below uses "，".
        assertEquals("张明 家庭医生、李芳 护士", a.view<TextView>(R.id.tv_service_staff).text.toString())
        a.findViewById<View>(R.id.tvStart).performClick()
        idleUntil { a.isFinishing }
        val u = next(TaskStateUnexecutedActivity::class.java)
        idleUntil { u.view<TextView>(R.id.tv_service_no).text.isNotEmpty() }
        // The next screen shows the date and time without zero padding, and with a single seconds
        // digit: the fifth of a month appears as 5, and the time as 10:30:0.
        assertEquals("${day.year}-${day.monthValue}-${day.dayOfMonth} 10:30:0", u.view<TextView>(R.id.tv_service_time).text.toString())
        assertEquals("20分钟", u.view<TextView>(R.id.tv_pre_consuming_time).text.toString())
        assertEquals("张明 家庭医生，李芳 护士", u.view<TextView>(R.id.tv_service_order_doctor).text.toString())
    }

    /** The camera stand-in sees a QR code of [text] on white. */
    private fun ScanQrActivity.see(text: String) {
        // A 200-pixel QR bitmap of [text] in black is drawn into a 240-pixel square frame below.
        val qr = QRCodeEncoder.syncEncodeQRCode(text, 200, Color.BLACK, null)
        val w = 240
        // The frame uses the NV21 preview layout: w*w luminance bytes, then w*w/2 chroma bytes,
        // which is 86400 bytes in total. Byte -1 (0xFF) is white luminance and -128 (0x80) is
        // neutral chroma.
        val frame = ByteArray(w * w * 3 / 2) { if (it < w * w) -1 else -128 }
        // Dark QR pixels set luminance to 0 at an offset of 20, which leaves a 20-pixel white
        // margin on every side (240 - 200 = 40).
        for (y in 0 until 200) for (x in 0 until 200) if (qr.getPixel(x, y) == Color.BLACK) frame[(y + 20) * w + x + 20] = 0
        // The frame goes to the scanner view as if it came from a camera preview.
        findViewById<ZXingView>(R.id.zxingview).onPreviewFrame(frame, w, w)
    }

    private fun ScanQrActivity.refused(title: Int) {
        // The check passes only when the dialog title equals the expected string. Closing it lets
        // the same scan screen take the next frame.
        idleUntil { dialog()?.view?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == getString(title) }
        dialog()!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        idleUntil { dialog() == null }
    }

    @Test
    fun startTask() {
        // Camera and storage permissions are granted first so that the scan screen can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Row 6 is the first task under the not-executed section head at position 5.
        val a = fromBench(TaskStateUnexecutedActivity::class.java) { row(it, 6) }
        idleUntil { a.viewModel.detail.value != null }
        // not started yet: the servicing screen counts from zero
        val early = start(TaskStateServicingActivity::class.java, Intent(app, TaskStateServicingActivity::class.java).putExtra("service_order_id", a.viewModel.detail.value!!.service_order_id))
        idleUntil { early.viewModel.detail.value != null }
        // Only the prefix is checked, because the seconds may already have moved past zero.
        assertTrue(early.view<TextView>(R.id.tv_consuming_time).text.startsWith("00:00:0"))
        a.findViewById<View>(R.id.tvStart).performClick()
        val request = shadowOf(app).peekNextStartedActivity()
        val scan = next(ScanQrActivity::class.java)
        // A text without the resident prefix is rejected as not a valid QR code.
        scan.see("JM00001")
        scan.refused(R.string.scan_result_not_valid_qr)
        // A resident code with no task here gets the no-task dialog.
        scan.see(Constants.QR_PREFIX_RESIDENT + "JM00002")
        scan.refused(R.string.scan_result_no_task_title)
        scan.see(Constants.QR_PREFIX_RESIDENT + a.viewModel.detail.value!!.resident.resident_no)
        idleUntil { scan.isFinishing }
        // Robolectric does not pass a finished activity's result back by itself, so the scan
        // result is delivered to the task screen by hand.
        shadowOf(a).receiveResult(request, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        // Once the matching resident is scanned, the second tap on start finishes this screen and
        // opens the servicing screen.
        a.findViewById<View>(R.id.tvStart).performClick()
        idleUntil { a.isFinishing }
        val s = next(TaskStateServicingActivity::class.java)
        idleUntil { s.viewModel.detail.value?.status == 2 }
    }

    @Test
    fun finishTask() {
        // Tab index 2 in `type` order lists in-service tasks; its first row opens the servicing
        // screen.
        val s = serviceRecord()[2].let { row(it.requireView().findViewById(R.id.recycler), 0).performClick(); next(TaskStateServicingActivity::class.java) }
        idleUntil { s.viewModel.detail.value != null }
        // The service number is kept to match the new prescription and the finished screen against
        // it.
        val serviceNo = s.viewModel.detail.value!!.service_no
        // a prescription for this service through the medicine screens
        s.findViewById<View>(R.id.tvMedicineReminder).performClick()
        next(ResidentMedicineManageActivity::class.java).findViewById<View>(R.id.tvStart).performClick()
        val add = next(ResidentMedicineAddActivity::class.java)
        add.view<TextView>(R.id.et_medicine_name).text = "阿司匹林"
        add.view<TextView>(R.id.et_directions).text = "每日一次"
        add.findViewById<View>(R.id.timer_container).performClick()
        // The time picker is confirmed with its default values.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_ok).performClick()
        add.findViewById<View>(R.id.tvStart).performClick()
        idleUntil { add.isFinishing }
        // The manage screen is opened again to find the new prescription, which is linked to this
        // service by its number.
        s.findViewById<View>(R.id.tvMedicineReminder).performClick()
        val m = next(ResidentMedicineManageActivity::class.java)
        idleUntil { m.adapter.datas?.any { it.medicine_name == "阿司匹林" && it.service_no == serviceNo } == true }
        // both fields are needed; each holds at most 20 characters
        s.findViewById<View>(R.id.tvSubmit).performClick()
        // The first submit only opens the confirm dialog; the fields are filled after that, and a
        // second submit sends them.
        idleUntil { s.dialog() is ConfirmDialog }
        s.view<TextView>(R.id.et_disease_desc).text = "血压".repeat(12)
        // 24 characters were typed, but the counter shows 20/20, so the input is cut at 20.
        assertEquals("20/20", s.view<TextView>(R.id.tv_disease_desc_length).text.toString())
        s.view<TextView>(R.id.et_health_guidance).text = "按时服药"
        s.view<TextView>(R.id.et_remark).text = "家属在场"
        s.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { s.isFinishing }
        val f = next(TaskStateFinishedActivity::class.java)
        idleUntil { f.view<TextView>(R.id.tv_service_no).text.toString() == serviceNo }
        // The saved description is the first 20 characters, which is the pair repeated 10 times.
        assertEquals(listOf("血压".repeat(10), "按时服药", "家属在场"),
            listOf(R.id.tv_disease_desc, R.id.tv_health_guidance, R.id.tv_remark).map { f.view<TextView>(it).text.toString() })
    }

    @Test
    fun detailOpensScreenByStatus() {
        val screens = listOf(TaskStateNotPlannedActivity::class.java, TaskStateUnexecutedActivity::class.java,
            TaskStateServicingActivity::class.java, TaskStateFinishedActivity::class.java)
        // The status value is the index in `screens`, so statuses 0 to 3 map to the four screens
        // in that order. Each detail start forwards order id 7 and finishes itself.
        val from = screens.mapIndexed { status, cls ->
            val d = start(TaskDetailActivity::class.java, Intent(app, TaskDetailActivity::class.java).putExtra("status", status).putExtra("service_order_id", 7))
            // `nextStartedActivity` takes the intent off the queue, so each loop pass sees only
            // its own start.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(cls.name, opened.component!!.className)
            assertEquals(7, opened.getIntExtra("service_order_id", 0))
            assertTrue(d.isFinishing)
            d
        }.last()
        goPlanTask(from, "1", "FW7", 7)
        // `goPlanTask` is expected to start a screen that carries order id 7.
        assertEquals(7, shadowOf(app).nextStartedActivity.getIntExtra("service_order_id", 0))
    }
}
