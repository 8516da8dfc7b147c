/*
 * Shows one resident's service package as a header block followed by one row per service, and lets
 * staff start planning a service that still has uses left. Three adapters are chained through a
 * DelegateAdapter that uses a VirtualLayoutManager. ServiceViewModel.getResidentServicePackage
 * fills residentSvrPkg, and its observer feeds the whole object to the header and the nested
 * service list to the rows. Reloads come only from pull-to-refresh.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.sydeto.common.util.dp2px
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.ResidentService
import com.sydeto.healthyStaff.ui.adapter.ResidentSvrPkgHeadAdapter
import com.sydeto.healthyStaff.ui.adapter.ResidentSvrPkgItemAdapter
import com.sydeto.healthyStaff.ui.adapter.SpaceFooterAdapter
import com.sydeto.healthyStaff.viewmodel.ServiceViewModel
import com.sydeto.lighting.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ResidentServicePkgActivity : BaseActivity() {
    companion object {
        const val RESIDENT_ID = "resident_id"
    }

    val resident_id: String? by lazy {
        intent.getStringExtra(RESIDENT_ID)
    }

    val residentSvrPkgHeadAdapter = ResidentSvrPkgHeadAdapter(false)
    val residentSvrPkgItemAdapter = ResidentSvrPkgItemAdapter()

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_resident_service_pkg_detail
    override fun initView() {
        setPageTitle(R.string.service_pkg_detail)
        // DelegateAdapter lays out its sub-adapters in the order they were added: header, service
        // rows, then a 15 dp blank footer.
        val manager = VirtualLayoutManager(this)
        val adapter = DelegateAdapter(manager)
        adapter.addAdapter(residentSvrPkgHeadAdapter)
        adapter.addAdapter(residentSvrPkgItemAdapter)
        adapter.addAdapter(SpaceFooterAdapter(15.dp2px()))
        findViewById<RecyclerView>(R.id.recycler).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        residentSvrPkgItemAdapter.onPlanListener = object :
            ResidentSvrPkgItemAdapter.OnPlanListener {
            override fun onPlan(service: ResidentService?) {
                // A service can be planned only when at least one use remains. With residue_num 0
                // the out-of-services toast appears; with residue_num 1 or more the add screen
                // opens.
                if (service == null || service.residue_num < 1) {
                    this@ResidentServicePkgActivity.showToast(
                        R.string.resident_service_out_of
                    )
                    return
                }
                // Only the resident id is passed on, not the chosen service.
                goResidentServiceAdd(this@ResidentServicePkgActivity, resident_id.toString())
            }
        }
        initObserver()
        resident_id?.let { viewModel.getResidentServicePackage(it) }
        //手动移除加载下一页功能
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(
            false
        )
        //只需关心下拉刷新
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            resident_id?.let { viewModel.getResidentServicePackage(it) }
        }
    }

    private fun initObserver() {
        // A failed load still ends the refresh animation.
        viewModel.error.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }
        viewModel.residentSvrPkg.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            residentSvrPkgHeadAdapter.data = it
            // If the package or its service list is null, the rows adapter receives null while the
            // header still gets the full response.
            residentSvrPkgItemAdapter.data = it.resident_service_package?.resident_service
        }
    }
}

/**
 * Uses the literal key "resident_id", which equals RESIDENT_ID; the two must stay in step for
 * resident_id to find the extra.
 */
fun goResidentServicePkg(ctx: Context, resident_id: String) {
    Bundle().apply {
        putString("resident_id", resident_id)
    }.also { bundle ->
        ctx.launchActivity(ResidentServicePkgActivity::class.java, bundle)
    }
}
