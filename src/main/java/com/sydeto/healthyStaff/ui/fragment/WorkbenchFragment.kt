/*
 * Builds the workbench screen: a translucent status bar over a cover image, a top bar pushed below
 * the status bar, and one RecyclerView. In that RecyclerView a VirtualLayoutManager stacks a
 * header, the task sections and a footer through a single DelegateAdapter. Data flows from
 * TaskViewModel's workbench LiveData into the header and the three WorkbenchTaskAdapter sections.
 * Both the workbench and error LiveData end the pull-to-refresh. A reload is requested on every
 * onResume and on each pull, and the scan icon and the header's callback share one
 * permission-gated path to ScanQrActivity.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.Manifest
import android.app.Activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.util.dp2px
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.api.Constants
import com.sydeto.healthyStaff.di.injector.Injectable
import com.sydeto.healthyStaff.ui.activity.ScanQrActivity
import com.sydeto.healthyStaff.ui.adapter.SpaceFooterAdapter
import com.sydeto.healthyStaff.ui.adapter.workbench.WorkbenchHeaderAdapter
import com.sydeto.healthyStaff.ui.adapter.workbench.WorkbenchTaskAdapter
import com.sydeto.healthyStaff.util.SysUtil
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_workbench.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

const val REQUEST_CODE_QRCODE_PERMISSIONS = 1

class WorkbenchFragment : BaseFragment(), Injectable {

    override fun getLayoutId(): Int {
        return R.layout.fragment_workbench
    }

    /**
     * The header's callback runs the same camera and storage permission check as the scan icon.
     */
    private val headerAdapter = WorkbenchHeaderAdapter {
        requestCodeQRCodePermissions()
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(
            activity as Activity,
            0,
            workbench_top
        )
        StatusBarUtil.setDarkMode(activity as Activity)
        refreshHead()
        ivScanQr.setOnClickListener {
            requestCodeQRCodePermissions()
        }

        // Push the top bar below the status bar
        val set = ConstraintSet()
        val parent =
            workbench_top.parent as ConstraintLayout
        set.clone(parent)
        val id = workbench_top.id
        // The top margin equals the status bar height, so the bar's top edge sits exactly that far
        // below the parent's top.
        set.connect(id, ConstraintSet.TOP, 0, ConstraintSet.TOP, SysUtil.getStatusBarHeight(requireContext()))
        set.applyTo(parent)

        val manager = VirtualLayoutManager(requireContext())
        val delegateAdapter = DelegateAdapter(manager)
        delegateAdapter.addAdapter(headerAdapter)
        // The not-planned section is shown only when mode is 1, although the observer still fills
        // its data in every mode.
        if (Constants.mode == 1) {
            delegateAdapter.addAdapter(notPlannedAdapter)
        }
        delegateAdapter.addAdapter(notExecutedAdapter)
        delegateAdapter.addAdapter(finishedAdapter)
        delegateAdapter.addAdapter(SpaceFooterAdapter(15.dp2px()))
        recycler.layoutManager = manager
        recycler.adapter = delegateAdapter

        initObserver()
        // Only pull-down refresh is used; load-more is turned off.
        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.getWorkbench()
        }
    }

    override fun onResume() {
        super.onResume()
        // The workbench is refetched each time the fragment resumes, including on return from the
        // scanner.
        viewModel.getWorkbench()
    }

    /**
     * The ViewModel is created from viewModelFactory on first access, which happens in
     * initObserver during initView.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }

    /**
     * This runs once in initView and again after each workbench update, so the cover follows the
     * current Constants.mode.
     */
    private fun refreshHead() {
        cover.setImageResource(
            if (Constants.mode == 0) {
                R.mipmap.ic_workbench_top_nurse
            } else R.mipmap.bg_workbench_top
        )

        if (Constants.mode == 0) {
            val lp = cover.layoutParams as ConstraintLayout.LayoutParams
            lp.height = SysUtil.getStatusBarHeight(requireContext()) + 80.dp2px()
            cover.layoutParams = lp

            val parent = cover.parent as ConstraintLayout
            val set = ConstraintSet()
            set.clone(parent)
            // Clearing the dimension ratio keeps the ratio constraint from overriding the explicit
            // height of status bar plus 80dp.
            set.setDimensionRatio(cover.id, "")
            set.applyTo(parent)
        }
    }

    /**
     * The section index 0, 1 or 2 is paired in the observer with await_task, exec_task and
     * history_task respectively.
     */
    private val notPlannedAdapter = WorkbenchTaskAdapter(0)
    private val notExecutedAdapter = WorkbenchTaskAdapter(1)
    private val finishedAdapter = WorkbenchTaskAdapter(2)

    private fun initObserver() {
        viewModel.workbench.observe(this, Observer { doctor ->
            swipe_refresh_layout.finishRefresh()
            headerAdapter.doctor = doctor
            refreshHead()
            doctor.apply {
                // The avatar loads only when head_pic is non-null, so a null value leaves the
                // previous image in place.
                head_pic?.let {
                    it.into(iv_avatar)
                }
                tv_username.text = username
                notPlannedAdapter.total = await_task.num
                notPlannedAdapter.data = await_task.item
                notExecutedAdapter.total = exec_task.num
                notExecutedAdapter.data = exec_task.item
                finishedAdapter.total = history_task.num
                finishedAdapter.data = history_task.item
            }
        })
        viewModel.error.observe(this, Observer {
            swipe_refresh_layout.finishRefresh()
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results are passed to EasyPermissions, which calls the annotated method once all
        // requested permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    fun requestCodeQRCodePermissions() {
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // If either permission is missing, the user is asked with the rationale string; otherwise
        // the scanner opens, but only while the fragment is attached to an activity.
        if (!EasyPermissions.hasPermissions(requireContext(), *perms)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.scan_qr_permission_request),
                REQUEST_CODE_QRCODE_PERMISSIONS,
                *perms
            )
        } else {
            activity?.run {
                launchActivity(ScanQrActivity::class.java)
            }
        }
    }
}
