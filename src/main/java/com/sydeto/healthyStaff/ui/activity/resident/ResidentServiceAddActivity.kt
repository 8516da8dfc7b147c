/*
 * An Android screen that assigns a service task to one resident. It loads the resident and their
 * service package, then lets the user pick a start time, a duration in minutes, a service and
 * staff before submitting the task. The resident id comes from an intent extra. initView wires the
 * click handlers, registers the observers and requests the package, and the residentSvrPkg
 * observer fills in the resident details and preselects the first service. The submit handler
 * reads the picked values from mutable fields on the activity. On the first staff tap with no
 * cached team members, the code only fetches them, so the staff dialog opens on a later tap.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.Doctor
import com.sydeto.healthyStaff.model.Resident
import com.sydeto.healthyStaff.model.ResidentService
import com.sydeto.healthyStaff.ui.dialog.AlertDialog
import com.sydeto.healthyStaff.ui.dialog.MedicalStaffDialog
import com.sydeto.healthyStaff.ui.dialog.ServicePkgSelectDialog
import com.sydeto.healthyStaff.ui.view.datimepicker.DatimePicker
import com.sydeto.healthyStaff.ui.view.datimepicker.MinutePicker
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnDatimePickedListener
import com.sydeto.healthyStaff.ui.view.datimepicker.contract.OnMinutePickedListener
import com.sydeto.healthyStaff.util.format
import com.sydeto.healthyStaff.util.hideIdCard
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.util.parseDate
import com.sydeto.healthyStaff.viewmodel.ServiceViewModel
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Date

/**
 * @Description : 居民个人服务-添加服务  任务下发
 */
class ResidentServiceAddActivity : BaseActivity() {
    companion object{
        /**
         * Extra key read by resident_id. goResidentServiceAdd writes the same text as a literal,
         * so the two must change together.
         */
        const val RESIDENT_ID = "resident_id"
    }

    /**
     * Read lazily from the intent. When the extra is missing it is null, no package request is
     * made, and submit sends resident id 0.
     */
    val resident_id: String? by lazy { intent.getStringExtra(RESIDENT_ID) }
    /**
     * Set to the first service when the package loads, or by the service dialog. It stays null
     * when the package lists no services, and submit then sends service id 0.
     */
    var selectResidentService: ResidentService? = null
    val serviceViewModel: ServiceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java)
    }
    val viewModel: TaskViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }
    /**
     * Built once in initView and reused on every tap of the duration row.
     */
    var pickerConsuming: MinutePicker? = null
    /**
     * Defaults to now in format()'s default pattern, which parseDate must read back, as initView
     * does at once. The date picker later replaces it with an unpadded "y-M-d H:m:s" string.
     */
    var selectStartTime: String = Date().format()
    /**
     * Default duration of 5 minutes. It is shown at start and sent unless the minute picker
     * changes it.
     */
    var selectConsumingTime = 5
    /**
     * Replaced as a whole by each staff dialog result.
     */
    var selectStaff = mutableListOf<Doctor>()
    override fun getLayoutId(): Int {
        return R.layout.activity_resident_service_add
    }

    override fun initView() {
        setPageTitle(R.string.plan_exec)
        findViewById<TextView>(R.id.tv_start_time).text = selectStartTime.parseDate().format("yyyy/MM/dd HH:mm")
        findViewById<TextView>(R.id.tv_pre_consuming_time).text = "$selectConsumingTime" + getString(R.string.minute)
        findViewById<TextView>(R.id.tv_service_order_doctor).text = ""
        findViewById<TextView>(R.id.tv_service_name).text = ""
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            // Exactly two staff are required, so one or three both stop submission with an alert.
            if(selectStaff.size != 2) {
                AlertDialog(this,R.string.staff_alert_select_required_title,R.string.pls_select_correct,null){}.show(supportFragmentManager)
                return@setOnClickListener
            }
            // A missing id is sent as 0.
            val residentId = resident_id?.toInt() ?: 0
            val service = selectResidentService
            // A selected service with no remaining uses stops submission with a toast. With no
            // service selected, id 0 is sent instead.
            val serviceId = service?.let {
                if(it.residue_num < 1){
                    showToast(R.string.resident_service_out_of)
                    return@setOnClickListener
                }
                it.user_service_id
            } ?: 0
            // Each doctor_id is converted to Int, keeping the order in which the staff were
            // selected.
            val staff = arrayListOf<Int>().apply {  selectStaff.forEach{ add(it.doctor_id.toInt())  } }
            // The callback's true result shows success and closes the screen. On false the form
            // stays open with its values kept.
            viewModel.addResidentTask(residentId,serviceId,selectStartTime,selectConsumingTime,staff){
                if(it){
                    showToast(R.string.add_success)
                    finish()
                }
            }
        }

        // A new DatimePicker is built on every tap, so it does not remember the previous pick.
        findViewById<ConstraintLayout>(R.id.dateContainer).setOnClickListener {
            DatimePicker(this@ResidentServiceAddActivity).apply {
                setOnDatimePickedListener(object : OnDatimePickedListener{
                    override fun onDatimePicked(
                        year: Int,
                        month: Int,
                        day: Int,
                        hour: Int,
                        minute: Int,
                        second: Int,
                        isAM: Boolean
                    ) {
                        // The picker reports a 12-hour hour (1-12) plus an AM flag, so 12 counts
                        // as 0 and PM hours are shifted by 12 here; for example 3 PM becomes 15.
                        // Month, day and minute are written without zero padding, as in
                        // "2024-3-5 15:7:0", so parseDate must accept unpadded fields.
                        selectStartTime = "$year-$month-$day ${hour % 12 + if(isAM) 0 else 12}:$minute:$second"
                        this@ResidentServiceAddActivity.findViewById<TextView>(R.id.tv_start_time).text = selectStartTime.parseDate().format("yyyy/MM/dd HH:mm")
                    }
                })
            }.show()
        }

        // The picked minute becomes the duration. The label uses the unit string supplied by the
        // picker rather than R.string.minute.
        pickerConsuming = MinutePicker(this).apply { setBodyWidth(240) }.apply {
            setOnMinutePickedListener(object : OnMinutePickedListener {
                override fun onMinutePicked(unit: String, minute: Int) {
                    selectConsumingTime = minute
                    this@ResidentServiceAddActivity.findViewById<TextView>(R.id.tv_pre_consuming_time).text = "$minute$unit"
                }
            })
        }

        findViewById<ConstraintLayout>(R.id.timeUseContainer).setOnClickListener {
            pickerConsuming?.show()
        }

        findViewById<ConstraintLayout>(R.id.staffSelectContainer).setOnClickListener {
              showStaffSelector()
        }

        findViewById<ConstraintLayout>(R.id.servicePkgContainer).setOnClickListener {
            showServicePackageSelector()
        }

        initObserver()

        // Initial load. The pull-to-refresh listener below repeats the same request.
        resident_id?.let { serviceViewModel.getResidentServicePackage(it) }

        // Only a single record is shown, so paging is turned off and the layout serves for refresh
        // alone.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { resident_id?.let { serviceViewModel.getResidentServicePackage(it) } }
    }

    private fun initObserver() {
        // Both failure and success end the refresh spinner, so it does not stay spinning after an
        // error.
        serviceViewModel.error.observe(this){
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }
        serviceViewModel.residentSvrPkg.observe(this){
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            updateInfo(it)
        }

        serviceViewModel.msg.observe(this){ showToast(it) }

        viewModel.msg.observe(this){ showToast(it) }

    }

    /**
     * A null resident leaves every view unchanged. Sex maps 1 to male, 2 to female, and any other
     * value to unknown.
     */
    private fun updateInfo(resident: Resident?) {
        resident?.apply {
            findViewById<TextView>(R.id.tv_username).text = username
            findViewById<TextView>(R.id.tv_id_card).text = id_card.hideIdCard()
            findViewById<TextView>(R.id.tv_sender).text = if (sex == 1) getString(R.string.male) else if(sex == 2) getString(
                R.string.female
            ) else getString(
                R.string.unknow
            )
            findViewById<TextView>(R.id.tv_age).text = age.toString()
            findViewById<TextView>(R.id.tv_mobile).text = mobile
            // Area parts are joined with no separator, in the order committee, street, area,
            // address.
            findViewById<TextView>(R.id.tv_area).text = committees_txt + street_txt + area_txt + address
            head_pic?.into(findViewById(R.id.iv_avatar))
        }
        val residentServicePkg = resident?.resident_service_package
        residentServicePkg?.let {
            it.service_package?.let {p ->
                findViewById<TextView>(R.id.tv_service_pkg).text = p.service_package_name
                findViewById<TextView>(R.id.tv_service_pkg_type).text = p.service_package_type_txt
            }
            // Each successful load, refresh included, reselects the first service and overwrites
            // any choice made in the dialog. An empty list keeps the previous selection.
            it.resident_service?.let {s ->
                if(s.size > 0) {
                    findViewById<TextView>(R.id.tv_service_name).text = s[0].service_name
                    selectResidentService = s[0]
                }
            }
        }
    }

    private fun showServicePackageSelector() {
        // Does nothing until the package has loaded at least once.
        serviceViewModel.residentSvrPkg.value?.let {
            ServicePkgSelectDialog(it.resident_service_package?.resident_service){
                selectResidentService = it
                findViewById<TextView>(R.id.tv_service_name).text = it.service_name
            }.show(supportFragmentManager)
        }
    }

    private fun showStaffSelector() {
        // With no cached team members, it only fetches them for the logged-in doctor and toasts if
        // none come back.
        if(viewModel.teamMember.value.isNullOrEmpty()) viewModel.getTeamMember(preferencesHelper.userInfo?.doctor_id.toString()) {
            if(it.isNullOrEmpty()) showToast(R.string.no_available_staff)
        }
        else viewModel.teamMember.value?.let {
            MedicalStaffDialog(it,selectStaff){ list ->
                selectStaff.clear()
                list?.let {
                    selectStaff.addAll(it)
                    var name = ""
                    for(s in it) {
                        // Names are joined with "、", so two staff read like "A title、B title".
                        if(name.isNotEmpty()) name = "$name、"
                        name += s.username + " " + s.position_txt
                    }
                    findViewById<TextView>(R.id.tv_service_order_doctor).text = name
                }
            }.show(supportFragmentManager)
        }
    }
}

/**
 * Starts ResidentServiceAddActivity with the given id stored under the same key that RESIDENT_ID
 * names.
 */
fun goResidentServiceAdd(ctx: Context, resident_id: String) {
    val bundle = Bundle()
    bundle.putString("resident_id", resident_id)
    ctx.launchActivity(ResidentServiceAddActivity::class.java, bundle)
}
