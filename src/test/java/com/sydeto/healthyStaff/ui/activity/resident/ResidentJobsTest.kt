/*
 * Exercises the screens reached from a resident's detail page against seeded server data, starting
 * from the ResidentSteps base that opens the detail by resident name. Taps go through the base's
 * tap and next helpers, and every server answer is awaited with idleUntil on what the screen
 * shows. texts and labels see only attached child views, and the tall h1600dp configuration gives
 * room to lay out more of them. Screens that must reload after a child closes are kept through an
 * ActivityController and paused and resumed.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.labels.LabelsView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.ui.fragment.ResidentSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the resident detail leads to: health record, family, services, diagnosis and medicines. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ResidentJobsTest : ResidentSteps() {
    /** Taps function [pos] of the detail's grid (0 record, 1 services, 2 medicines, 3 package, 4 family). */
    private fun <T : Activity> ResidentDetailActivity.open(pos: Int, cls: Class<T>): T {
        // Positions follow the grid order listed above, and next then takes the screen the tap
        // started as a cls.
        tap(findViewById(R.id.recycler), pos)
        return next(cls)
    }

    /** The texts of view [id] in the rows of [rv]. */
    private fun texts(rv: RecyclerView, id: Int) = (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * A null dialog() makes this throw, so each caller first waits for dialog()?.view.
     */
    private fun FragmentActivity.dialogView(): View = dialog()!!.requireView()

    private fun labels(v: LabelsView) = (0 until v.childCount).map { (v.getChildAt(it) as TextView).text.toString() }

    @Test
    fun healthRecordEditsDiseaseLabels() {
        val detail = detail("王建国")
        assertEquals(listOf("高血压", "糖尿病"), labels(detail.findViewById(R.id.labels)))
        val record = detail.open(0, ResidentHealthRecordActivity::class.java)
        val rv = record.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { texts(rv, R.id.tv_disease).isNotEmpty() }
        assertEquals(listOf("血压偏高，160/95mmHg"), texts(rv, R.id.tv_disease))

        // rv.findViewById returns the first matching view anywhere in the list, here the first
        // record's edit link.
        idleUntil { rv.findViewById<View>(R.id.tv_edit_label) != null }
        rv.findViewById<View>(R.id.tv_edit_label).performClick()
        idleUntil { record.dialog()?.view != null }
        // Tapping row 2 of the label dialog adds 冠心病, the third label checked below.
        tap(record.dialogView().findViewById(R.id.recycler), 2)
        record.dialogView().findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == record.getString(R.string.update_success) }
        idleUntil { labels(rv.findViewById(R.id.labels)) == listOf("高血压", "糖尿病", "冠心病") }
        // the detail reloads it from the stand-in
        idleUntil { labels(detail.findViewById(R.id.labels)) == listOf("高血压", "糖尿病", "冠心病") }
    }

    @Test
    fun familyChangesHouseholder() {
        tap(detail("王建国").findViewById(R.id.recycler), 4)
        val ctl = nextCtl(ResidentMemberMgrActivity::class.java)
        idleUntil { texts(ctl.get().findViewById(R.id.recycler), R.id.tv_host).size == 2 }
        // the screen rotates while the dialog shows: it closes, and the new screen offers it again
        ctl.get().findViewById<View>(R.id.tvStart).performClick()
        idleUntil { ctl.get().dialog()?.view != null }
        // Recreating mimics a rotation while the householder dialog is open; ctl.get() afterwards
        // returns the new activity, so members and rv are read only after it.
        ctl.recreate()
        val members = ctl.get()
        val rv = members.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { members.dialog() == null && texts(rv, R.id.tv_host).size == 2 }
        assertEquals(listOf("是", "否"), texts(rv, R.id.tv_host))
        members.findViewById<View>(R.id.tvStart).performClick()
        idleUntil { members.dialog()?.view != null }
        // Choosing row 1 in the dialog makes the second member householder, which flips both flags
        // in the list.
        tap(members.dialogView().findViewById(R.id.recycler), 1)
        members.dialogView().findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { texts(rv, R.id.tv_host) == listOf("否", "是") }
    }

    @Test
    fun servicePackagePlansTaskAndRecordsPage() {
        val detail = detail("王建国")
        val pkg = detail.open(3, ResidentServicePkgActivity::class.java)
        val rv = pkg.findViewById<RecyclerView>(R.id.recycler)
        idleUntil { texts(rv, R.id.tv_residue_num).size == 4 }
        // seeded: 上门测血压, 血糖检测, 健康评估, 康复指导, one task each but 康复指导
        assertEquals(listOf("3", "3", "3", "4"), texts(rv, R.id.tv_residue_num))
        // Only one row carries the package type and name views, so each id contributes one string
        // and the flattened list has exactly two.
        assertEquals(listOf("付费", "慢病管理服务包"), listOf(R.id.tv_service_pkg_type, R.id.tv_service_pkg).flatMap { texts(rv, it) })
        // findViewById returns the first tv_start in the list, the plan link of the first service,
        // which is why the next screen names 上门测血压.
        rv.findViewById<View>(R.id.tv_start).performClick()
        val add = next(ResidentServiceAddActivity::class.java)
        idleUntil { add.view<TextView>(R.id.tv_service_name).text.toString() == "上门测血压" }
        add.findViewById<View>(R.id.dateContainer).performClick()
        // Each picker is accepted with its default value; the chosen date and duration are not
        // checked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_ok).performClick()
        add.findViewById<View>(R.id.timeUseContainer).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_ok).performClick()
        add.pickStaff(0, 1)
        // Staff are shown by name and role, joined with 、 in the order they were picked.
        assertEquals("张明 家庭医生、李芳 护士", add.view<TextView>(R.id.tv_service_order_doctor).text.toString())
        add.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { add.isFinishing }

        val records = detail.open(1, ResidentServiceRecordActivity::class.java)
        idleUntil { records.adapter.itemCount == 4 }
        records.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.swipe_refresh_layout).autoLoadMore()
        // noMore turning true with the count still at four means the next page came back empty.
        idleUntil { records.viewModel.noMore.value == true }
        assertEquals(4, records.adapter.itemCount)
    }

    /** Picks the staff in [rows] of the team the staff selector lists. */
    private fun ResidentServiceAddActivity.pickStaff(vararg rows: Int) {
        // The first tap starts loading the team; only after teamMember is set does a second tap
        // lead to the selector dialog awaited below.
        findViewById<View>(R.id.staffSelectContainer).performClick()
        idleUntil { viewModel.teamMember.value != null }
        findViewById<View>(R.id.staffSelectContainer).performClick()
        idleUntil { dialog()?.view != null }
        // Each listed row toggles one staff member in the dialog before it is submitted.
        rows.forEach { tap(dialogView().findViewById(R.id.recycler), it) }
        dialogView().findViewById<View>(R.id.tvSubmit).performClick()
    }

    /** Taps [choice] in the detail's add-record dialog and returns the screen it opens. */
    private fun <T : Activity> ResidentDetailActivity.addRecord(choice: Int, cls: Class<T>): T {
        findViewById<View>(R.id.tvStart).performClick()
        idleUntil { dialog()?.view != null }
        dialogView().findViewById<View>(choice).performClick()
        return next(cls)
    }

    @Test
    fun planFromAddRecordNeedsTwoStaff() {
        val add = detail("孙志明").addRecord(R.id.tvAddServicePkg, ResidentServiceAddActivity::class.java)
        // With a single staff member picked, submitting raises an AlertDialog instead of closing
        // the screen.
        add.pickStaff(0)
        add.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { add.dialog() is AlertDialog }
        assertFalse(add.isFinishing)
    }

    @Test
    fun diagnosisRecordNeedsDescriptionAndGuidance() {
        val detail = detail("刘强")
        val add = detail.addRecord(R.id.normalDiagnosisRecordContainer, ResidentDiagnosisAddActivity::class.java)
        add.view<TextView>(R.id.et_disease_desc).text = "头晕两天"
        // A description without health guidance is refused on the phone with the
        // diagnosis_required toast.
        add.findViewById<View>(R.id.tvSubmit).performClick()
        assertEquals(add.getString(R.string.diagnosis_required), ShadowToast.getTextOfLatestToast())
        add.view<TextView>(R.id.et_health_guidance).text = "注意休息，复测血压"
        add.findViewById<View>(R.id.tvSubmit).performClick()
        idleUntil { add.isFinishing }
        val record = detail.open(0, ResidentHealthRecordActivity::class.java)
        val rv = record.findViewById<RecyclerView>(R.id.recycler)
        // The new diagnosis adds a second disease row to the record of 刘强.
        idleUntil { texts(rv, R.id.tv_disease).size == 2 }
        assertTrue("头晕两天" in texts(rv, R.id.tv_disease))
    }

    /** Starts the screen the app asked for last, keeping its controller to pause and resume it. */
    private fun <T : Activity> nextCtl(cls: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(cls, shadowOf(app).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }).setup()

    @Test
    fun medicinesAddEditDelete() {
        val detail = detail("王建国")
        tap(detail.findViewById(R.id.recycler), 2)
        // The controller is kept so save can pause and resume the manager after each add screen
        // closes, which the list checks depend on.
        val ctl = nextCtl(ResidentMedicineManageActivity::class.java)
        val mgr = ctl.get()
        val rv = mgr.findViewById<RecyclerView>(R.id.recycler)
        // tvStart on the add screen saves, and after that screen finishes the manager is paused
        // and resumed to show the saved state.
        fun ResidentMedicineAddActivity.save() {
            findViewById<View>(R.id.tvStart).performClick()
            idleUntil { isFinishing }
            ctl.pause().resume()
        }

        mgr.findViewById<View>(R.id.tvStart).performClick()
        val add = next(ResidentMedicineAddActivity::class.java)
        add.view<TextView>(R.id.et_medicine_name).text = "硝苯地平缓释片"
        add.findViewById<View>(R.id.tvStart).performClick()
        // A name without directions is refused with the required_directions toast.
        assertEquals(add.getString(R.string.required_directions), ShadowToast.getTextOfLatestToast())
        add.view<TextView>(R.id.et_directions).text = "每日一次，每次一片"
        // Two reminder times are added, each by accepting the time picker's default.
        repeat(2) {
            add.findViewById<View>(R.id.addAlarmContainer).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.picker_ok).performClick()
        }
        // The two times are kept as shown so they can be compared with the list, since their
        // values come from the picker.
        val times = listOf(add.view<TextView>(R.id.et_timer).text.toString(), add.view<TextView>(R.id.et_timer1).text.toString())
        add.save()
        idleUntil { texts(rv, R.id.tv_medicine_name) == listOf("硝苯地平缓释片") }
        // The list shows both reminder times of the one medicine in a single cell, separated by a
        // newline.
        assertEquals(times.joinToString("\n"), texts(rv, R.id.tv_reminder_time).single())

        rv.findViewById<View>(R.id.tv_edit).performClick()
        val edit = next(ResidentMedicineAddActivity::class.java)
        // The edit screen fills its fields asynchronously, so the directions are awaited before
        // anything is typed.
        idleUntil { edit.view<TextView>(R.id.et_directions).text.isNotEmpty() }
        assertEquals("硝苯地平缓释片", edit.view<TextView>(R.id.et_medicine_name).text.toString())
        edit.view<TextView>(R.id.et_directions).text = "每日两次，每次一片"
        edit.save()
        idleUntil { texts(rv, R.id.tv_instructions) == listOf("每日两次，每次一片") }
        assertEquals(times.joinToString("\n"), texts(rv, R.id.tv_reminder_time).single())

        rv.findViewById<View>(R.id.tv_delete).performClick()
        idleUntil { mgr.dialog()?.view != null }
        mgr.dialogView().findViewById<View>(R.id.tvConfirm).performClick()
        idleUntil { texts(rv, R.id.tv_medicine_name).isEmpty() }
        // The resumed manager reloads, and an empty viewModel list shows that the deletion reached
        // the server.
        ctl.pause().resume()
        idleUntil { mgr.viewModel.list.value!!.isEmpty() }
    }
}
