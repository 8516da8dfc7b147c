/*
 * Shows the family members linked to one resident, whose id arrives as an intent extra, and lets
 * staff pick a new house owner from among them. Loading goes through ResidentViewModel:
 * getResidentFamily fills memberList, and its observer pushes the list into the adapter and the
 * empty view. A successful owner change reloads the same list. Only pull-to-refresh triggers
 * reloads, because paging is turned off.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.common.util.launchActivity
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.adapter.ResidentMemberAdapter
import com.sydeto.healthyStaff.ui.dialog.ChangeHouseHolderDialog
import com.sydeto.healthyStaff.viewmodel.ResidentViewModel
import com.sydeto.lighting.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ResidentMemberMgrActivity : BaseActivity() {
    companion object {
        const val RESIDENT_ID = "resident_id"
    }

    /**
     * Read once, on first access, from the extra set by goResidentMember; when the extra is absent
     * it is null and no request is ever made.
     */
    val resident_id: String? by lazy {
        intent.getStringExtra(RESIDENT_ID)
    }

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResidentViewModel::class.java)
    }

    val adapter = ResidentMemberAdapter()

    override fun getLayoutId() = R.layout.activity_resident_member_mgr

    override fun initView() {
        setPageTitle(R.string.resident_member_relate_member)
        findViewById<TextView>(R.id.tvStart).setOnClickListener {
            // A null list (nothing loaded yet) and an empty list both stop here, so the dialog
            // only opens when there is someone to choose.
            if (viewModel.memberList.value.isNullOrEmpty()) {
                showToast(R.string.no_available_member)
                return@setOnClickListener
            }
            viewModel.memberList.value?.let {
                ChangeHouseHolderDialog(it) { family ->
                    if (family == null) {
                        showToast(R.string.unselect_house_owner)
                        return@ChangeHouseHolderDialog
                    }
                    // The result is not handled in this empty callback; the success observer shows
                    // the toast and reloads the list.
                    viewModel.updateResidentOwner(
                        family.resident?.resident_id.toString(),
                        family.user?.user_id.toString()
                    ) {}
                }.show(supportFragmentManager)
            }
        }
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Observers are attached before the first request so that its outcome updates the list and
        // stops the refresh indicator.
        initObserver()
        resident_id?.let { viewModel.getResidentFamily(it) }
        //手动移除加载下一页功能
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(
            false
        )
        //只需关心下拉刷新
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            resident_id?.let { viewModel.getResidentFamily(it) }
        }
    }

    private fun initObserver() {
        // Any error ends the pull-to-refresh animation, which would otherwise keep running after a
        // failed load.
        viewModel.error.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        }
        viewModel.memberList.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            adapter.datas = it
            // The no_more view serves as the empty state: visible for a null or empty list, hidden
            // otherwise.
            findViewById<ConstraintLayout>(R.id.no_more).visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.msg.observe(this) {
            showToast(it)
        }
        viewModel.success.observe(this) {
            showToast(
                getString(R.string.change_owner_success)
            )
            resident_id?.let { viewModel.getResidentFamily(it) }
        }
    }
}

/**
 * The id is stored under RESIDENT_ID so that resident_id can read it back.
 */
fun goResidentMember(ctx: Context, resident_id: String) {
    val bundle = Bundle()
    bundle.putString(ResidentMemberMgrActivity.RESIDENT_ID, resident_id)
    ctx.launchActivity(ResidentMemberMgrActivity::class.java, bundle)
}
