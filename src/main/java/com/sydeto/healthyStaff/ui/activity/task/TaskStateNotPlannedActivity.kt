/*
 * Runs the screen for planning a task that has no plan yet: it loads the order detail by
 * service_order_id, shows the resident, package and service data, and lets the user pick a start
 * time, a duration and staff before submitting. Picker and dialog callbacks write selectStartTime,
 * selectConsumingTime and selectStaff, and the start button reads them when it calls planTask.
 * Results come back through TaskViewModel LiveData watched in initObserver. detail fills the page
 * and sets the duration wheel's range, teamMember opens the staff dialog, and success moves on to
 * the not-executed task screen. initObserver is registered before the first getTaskDetail call.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Doctor
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.activity.resident.goResidentHealthRecord
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.ui.dialog.MedicalStaffDialog
import com.sydeto.healthyStaff.ui.view.datimepicker.DatimePicker
import com.sydeto.healthyStaff.ui.view.datimepicker.MinutePicker
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnDatimePickedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnMinutePickedListener
import com.sydeto.healthyStaff.util.format
import com.sydeto.healthyStaff.util.hideIdCard
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.util.parseDate
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date

class TaskStateNotPlannedActivity : BaseActivity() {

    companion object {
        const val RESIDENT_ID = "resident_id"
        const val SERVICE_NO = "service_no"
    }

    val viewModel: TaskViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }

    /**
     * The extra is read as an Int with default 0 and then held as text; initView turns it back
     * with toInt, so a missing extra asks for order 0.
     */
    private val serviceOrderId by lazy { intent.getIntExtra("service_order_id", 0).toString() }
    /**
     * getStringExtra gives null for a missing key, and null.toString() yields the text "null"
     * rather than throwing.
     */
    private val resident_id by lazy { intent.getStringExtra(RESIDENT_ID).toString() }
    private val service_no by lazy { intent.getStringExtra(SERVICE_NO).toString() }

    var selectStartTime = format(Date())      // 选择的时间
    /**
     * Created in initView; updateInfo later narrows its wheel to the service's allowed duration
     * range.
     */
    var pickerConsuming: MinutePicker? = null
    /**
     * Stays 0 until a duration is picked, and the start button sends it as it is.
     */
    var selectConsumingTime: Int = 0
    /**
     * Passed to MedicalStaffDialog as the current choice and refilled from each dialog result.
     */
    var selectStaff = mutableListOf<Doctor>()

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, findViewById<View>(R.id.top_bar))
        StatusBarUtil.setLightMode(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_state_not_planned
    }

    override fun initView() {
        setPageTitle(R.string.task_unplanned_title)
        findViewById<TextView>(R.id.tvStart).setOnClickListener {
            // Only exactly two selected staff lead to submission; any other count, 0 and 3
            // included, shows the alert instead.
            when (selectStaff.size) {
                2 -> {
                    val staffIds = mutableListOf<Int>()
                    selectStaff.forEach {
                        staffIds.add(it.doctor_id.toInt())
                    }
                    // The service number comes from the loaded detail, not the intent; before the
                    // detail arrives it is null and is sent as "null".
                    val serviceNo = viewModel.detail.value?.service_no
                    viewModel.planTask(serviceNo.toString(), selectStartTime, selectConsumingTime, staffIds)
                }

                else -> {
                    // The alert only informs the user; its callback does nothing.
                    val dialog = AlertDialog(
                        this,
                        R.string.staff_alert_select_required_title,
                        R.string.pls_select_correct,
                        null
                    ) {
                    }
                    dialog.show(supportFragmentManager)
                }

            }


        }

        findViewById<TextView>(R.id.tvBack).setOnClickListener {
            finish()
        }

        // Shows the default start time before any pick is made.
        findViewById<TextView>(R.id.tv_start_time).text = format(parseDate(selectStartTime), "yyyy/MM/dd HH:mm")

        // 预约时间
        findViewById<ConstraintLayout>(R.id.dateContainer).setOnClickListener {
            val picker = DatimePicker(this)
            picker.setOnDatimePickedListener(object : OnDatimePickedListener {
                override fun onDatimePicked(
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    minute: Int,
                    second: Int,
                    isAM: Boolean
                ) {
                    // The picker reports a 12-hour value (1-12) plus isAM, so 12 counts as 0 and
                    // afternoon hours get 12 added; e.g. 3 PM becomes "2024-5-7 15:30:0" and
                    // 12 AM becomes 0. Fields are not zero-padded, so parseDate must accept
                    // single-digit parts.
                    val time = "${year}-${month}-${day} ${hour % 12 + if (isAM) 0 else 12}:${minute}:$second"
                    selectStartTime = time
                    findViewById<TextView>(R.id.tv_start_time).text = format(parseDate(time), "yyyy/MM/dd HH:mm")
                }
            })
            picker.show()
        }

        // 初始化耗时选择器
        pickerConsuming = MinutePicker(this)
        // Sets the minute picker's body width to 240.
        pickerConsuming?.setBodyWidth(240)
        pickerConsuming?.setOnMinutePickedListener(object : OnMinutePickedListener {
            override fun onMinutePicked(unit: String, minutes: Int) {
                // Only the number is kept for submission; the label adds the picker's unit text,
                // so 30 shows as "30" followed by that unit.
                selectConsumingTime = minutes
                findViewById<TextView>(R.id.tv_pre_consuming_time).text = "${minutes}${unit}"
            }
        })
        // 耗时选择
        findViewById<ConstraintLayout>(R.id.timeUseContainer).setOnClickListener {
            pickerConsuming?.show()
        }
        // 选择队员点击
        findViewById<ConstraintLayout>(R.id.staffSelectContainer).setOnClickListener {
            showStaffSelector()
        }

        initObserver()

        // Initial load. Pull-to-refresh repeats the same request, and the detail and error
        // observers stop the spinner.
        viewModel.getTaskDetail(serviceOrderId.toInt())
        // Load-more is turned off, so only pull-to-refresh is active.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.getTaskDetail(serviceOrderId.toInt())
        }
    }


    private fun initObserver() {
        // Ends the refresh spinner on failure so it does not keep spinning.
        viewModel.error.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }
        // A null detail still ends the refresh but leaves the page as it was.
        viewModel.detail.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            it?.let {
                updateInfo(it)
            }
        }
        // Every teamMember update reopens the selector, which completes the request made in
        // showStaffSelector.
        viewModel.teamMember.observe(this) {
            showStaffSelector()
        }
        viewModel.msg.observe(this) {
            showToast(this, it)
        }
        // Moves on only when the loaded detail has an order id; with none, the screen stays open.
        viewModel.success.observe(this) {
            val orderId = viewModel.detail.value?.service_order_id
            orderId?.let {
                goTask(this, TaskStatus.TASK_STATUS_NOT_EXECUTED, it)
                finish()
            }
        }
    }

    /**
     * 选择队员
     */
    fun showStaffSelector() {
        val dataSource = viewModel.teamMember.value
        // With no team loaded yet, this only requests it; the teamMember observer calls back into
        // this method once data arrives, which then opens the dialog, an empty team included.
        if (dataSource == null) {
            // Loads the team for the signed-in user's doctor_id; without user info the id is sent
            // as "null".
            viewModel.getTeamMember(preferencesHelper.getUserInfo()?.doctor_id.toString())
        } else {
            viewModel.teamMember.value?.let { team ->
                val dialog = MedicalStaffDialog(team, selectStaff) { list ->
                    selectStaff.clear()
                    // selectStaff was already cleared, so a null result leaves no staff selected
                    // while tv_service_staff keeps its old text.
                    if (list != null) {
                        selectStaff.addAll(list)
                        // Builds "username position_txt" pairs joined by "、", e.g. two doctors
                        // give "name1 pos1、name2 pos2".
                        var staffStr = ""
                        list.forEach { doctor ->
                            if (staffStr.isNotEmpty()) {
                                staffStr += "、"
                            }
                            staffStr += "${doctor.username} ${doctor.position_txt}"
                        }
                        findViewById<TextView>(R.id.tv_service_staff).text = staffStr
                    }
                }
                dialog.show(supportFragmentManager)
            }

        }
    }

    /**
     * Fills the page from whichever parts of the task are non-null; views for a null part keep
     * their earlier contents.
     */
    fun updateInfo(task: TaskItem) {
        task.resident?.let { resident ->
            findViewById<TextView>(R.id.tv_username).text = resident.username
            findViewById<TextView>(R.id.tv_id_card).text = hideIdCard(resident.id_card)
            // Sex code 1 is male, 2 is female, and any other value shows as unknown.
            findViewById<TextView>(R.id.tv_sender).text = when (resident.sex) {
                1 -> getString(R.string.male)
                2 -> getString(R.string.female)
                else -> getString(R.string.unknow)
            }
            findViewById<TextView>(R.id.tv_age).text = resident.age.toString()
            findViewById<TextView>(R.id.tv_mobile).text = resident.mobile
            // Joins committee, street, area and address in that order with no separators.
            findViewById<TextView>(R.id.tv_area).text =
                resident.committees_txt + resident.street_txt +
                        resident.area_txt + resident.address
            resident.head_pic?.let {
                into(it, findViewById<ImageView>(R.id.iv_avatar))
            }
            // 查看分类
            findViewById<TextView>(R.id.tv_view_classify).setOnClickListener {
                // Opens the health record for the resident id from the loaded task, not the id
                // from the intent.
                goResidentHealthRecord(it.context, resident.resident_id.toString())
            }

        }
        task.service_package?.let { pkg ->
            findViewById<TextView>(R.id.tv_service_pkg).text = pkg.service_package_name
            findViewById<TextView>(R.id.tv_service_pkg_type).text = pkg.service_package_type_txt
        }
        task.service?.let {
            findViewById<TextView>(R.id.tv_service_name).text = it.service_name
            // Limits the duration wheel to the service's min and max with a step of 5. The !!
            // throws if wheelLayout or its wheel is null, and an earlier selectConsumingTime is
            // not reset to the new range.
            pickerConsuming?.wheelLayout?.wheel!!.setRange(it.consuming_min_time, it.consuming_max_time, 5)
        }
        // Shows expire_time exactly as delivered, with no reformatting.
        findViewById<TextView>(R.id.tv_service_expire_time).text = task.expire_time
    }
}

/**
 * Both ids go in as strings under the keys "resident_id" and "service_no"; the screen loads the
 * order by service_order_id.
 */
fun goPlanTask(ctx: Context, resident_id: String, service_no: String, service_order_id: Int) {
    val bundle = Bundle()
    bundle.putString("resident_id", resident_id)
    bundle.putString("service_no", service_no)
    bundle.putInt("service_order_id", service_order_id)
    // The keys match the companion constants and the "service_order_id" key read by the activity.
    ctx.launchActivity(TaskStateNotPlannedActivity::class.java, bundle)
}
