/*
 * Shows the details of a task that has not been started yet and lets the staff member start it
 * after scanning the resident's QR code. The task is loaded through TaskViewModel using the
 * service_order_id from the intent, and pulling to refresh loads it again. LiveData observers fill
 * the views, stop the refresh spinner and show messages. Tapping start either opens the scanner,
 * after the permission check, or calls startTask. A successful start opens the servicing screen
 * and closes this one.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.activity.ScanQrActivity
import com.sydeto.healthyStaff.ui.fragment.REQUEST_CODE_QRCODE_PERMISSIONS
import com.sydeto.healthyStaff.util.hideIdCard
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_task_state_unexecuted.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/** “待服务” */
class TaskStateUnexecutedActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_task_state_unexecuted

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, top_bar)
        StatusBarUtil.setLightMode(this)
        // The task starts only when the scanned resident_no equals the loaded resident's number.
        // An empty number or a different one sends the user to the scanner again. If the detail
        // has not loaded yet, the comparison is against null, so any scanned number fails.
        tvStart.setOnClickListener {
            if (resident_no.isNullOrEmpty()) {
                requestCodeQRCodePermissions()
            } else if (resident_no == viewModel.detail.value?.resident?.resident_no) {
                viewModel.startTask()
            } else {
                requestCodeQRCodePermissions()
            }
        }
    }

    override fun initView() {
        setPageTitle(R.string.task_unperformed_title)
        initObserver()
        // serviceOrderId holds the intent's int as a string, so toInt turns it back into an int. A
        // missing extra gives 0.
        viewModel.getTaskDetail(serviceOrderId.toInt())

        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.getTaskDetail(serviceOrderId.toInt())
        }
    }

    private fun initObserver() {
        // Both error and detail finish the refresh, so the spinner stops after a failed request
        // too.
        viewModel.error.observe(this, {
            swipe_refresh_layout.finishRefresh()
        })
        viewModel.detail.observe(this, {
            swipe_refresh_layout.finishRefresh()
            // A null detail leaves the fields that are already shown unchanged.
            it?.let { it1 -> updateInfo(it1) }
        })
        viewModel.msg.observe(this, {
            showToast(this, it)
        })
        viewModel.success.observe(this, {
            // After a successful start, this opens the servicing task screen and closes this page so
            // it is not left on the back stack.
            goTask(this, TaskStatus.TASK_STATUS_SERVICING, serviceOrderId.toInt())
            finish()
        })
    }

    /**
     * Each nested section that is null leaves its views showing their previous text.
     */
    fun updateInfo(task: TaskItem) {
        task.resident?.apply {
            tv_username.text = username
            tv_id_card.text = id_card.hideIdCard()
            tv_sender.text = when (sex) {
                1 -> {
                    getString(R.string.male)
                }
                2 -> {
                    getString(R.string.female)
                }
                else -> {
                    getString(R.string.unknow)
                }
            }
            tv_age.text = age.toString()
            tv_mobile.text = mobile
            // The parts are joined with no separators between them.
            tv_area.text = "${committees_txt}${street_txt}${area_txt}${address}"
            head_pic?.into(iv_avatar)
        }

        task.service_package?.apply {
            tv_service_pkg.text = service_package_name
            tv_service_pkg_type.text = service_package_type_txt
        }

        task.service?.apply {
            tv_service_name.text = service_name
        }

        task.service_order_doctor?.apply {
            // Example: doctor A with position "Chief" and doctor B with no position give "A
            // Chief，B". The full-width comma is added only before the second and later names.
            var doctors = ""
            for (doctorTask in this) {
                val doctor = doctorTask.doctor
                if (doctors.isNotEmpty()) {
                    doctors += "，"
                }
                doctors += doctor.username + if (doctor.position_txt.isNullOrEmpty()) {
                    ""
                } else " ${doctor.position_txt}"
            }
            tv_service_order_doctor.text = doctors
        }

        tv_service_no.text = task.service_no
        tv_service_time.text = task.service_time
        // For example, pre_consuming_time 30 shows "30" followed by the minute string.
        tv_pre_consuming_time.text = "${task.pre_consuming_time}${getString(R.string.minute)}"
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 检查权限
     * 开启相机
     */
    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    fun requestCodeQRCodePermissions() {
        val perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // When a permission is missing, EasyPermissions asks for it. Once it is granted,
        // @AfterPermissionGranted with the same request code runs this method again, which then
        // takes the else branch.
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.scan_qr_permission_request),
                REQUEST_CODE_QRCODE_PERMISSIONS, *perms
            )
        } else {
            val scanIntent = Intent(this, ScanQrActivity::class.java)
            scanIntent.putExtra("from", 1)
            // This is null if the detail has not loaded yet.
            scanIntent.putExtra("service_order_id", viewModel.detail.value?.service_order_id)
            requestQR.launch(scanIntent)
        }
    }

    private val serviceOrderId: String by lazy {
        intent.getIntExtra("service_order_id", 0).toString()
    }

    val viewModel: TaskViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }

    var resident_no: String? = null

    /**
     * Registration happens while the activity is being built, as the Activity Result API requires.
     * A result with no data or a code other than OK leaves resident_no as it was. A stored number
     * does not start the task; the user must tap start again.
     */
    val requestQR =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    resident_no = data.getStringExtra("resident_no")
                }
                else -> {

                }
            }
        }

}
