/*
 * Shows one resident's service history as a paged list with pull-to-refresh and load-more. The
 * resident id comes in as an intent extra, and each swipe gesture asks ServiceViewModel for a page
 * for that id. The ViewModel's list and noMore LiveData then drive the adapter, the empty view and
 * the no-more-data state of the refresh layout. goResidentServiceRecord at the end builds the
 * extras and starts the screen.
 */
package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.adapter.TaskHistoryAdapter
import com.sydeto.healthyStaff.viewmodel.ServiceViewModel
import com.sydeto.lighting.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 居民服务记录
 */
class ResidentServiceRecordActivity : BaseActivity() {
    companion object {
        const val RESIDENT_ID = "resident_id"
    }
    override fun getLayoutId() = R.layout.activity_resident_service_record

    /**
     * Read lazily from the intent, so it can be null when the extra is absent; refresh and
     * loadMore then send no request.
     */
    val resident_id by lazy { intent.getStringExtra(RESIDENT_ID) }

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java) }

    val adapter = TaskHistoryAdapter()

    override fun initView() {
        setPageTitle(R.string.service_record)

        // The adapter is attached once here; later updates only replace its data, so the same
        // RecyclerView instance is reused.
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)

        // Observers are registered before the first refresh so the first page's result is
        // delivered to them.
        initObserver()

        refresh()
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            refresh()
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun refresh() {
        resident_id?.let { viewModel.getResidentServiceList(it) }
    }

    private fun loadMore() {
        // Asks for the page after the one the ViewModel last reported, e.g. pageIndex 2 requests
        // page 3.
        resident_id?.let { viewModel.getResidentServiceList(it, viewModel.pageIndex.value!! + 1) }
    }

    /**
     * 注册livedata观察者
     */
    private fun initObserver() {
        registerPaging(viewModel)

        viewModel.list.observe(this) {
            // Both finish calls run on every list update, since the same LiveData answers refresh
            // and load-more alike.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(true)
            adapter.data = it
            // The no_more view is shown when the list is null or empty, and hidden otherwise.
            findViewById<ConstraintLayout>(R.id.no_more).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.noMore.observe(this) {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(it)
        }
    }

}

fun goResidentServiceRecord(ctx: Context, resident_id: String) {
    Bundle().apply {
        // The literal key has the same value as RESIDENT_ID, which the activity reads back.
        putString("resident_id", resident_id)
    }.also { bundle ->
        ctx.launchActivity(ResidentServiceRecordActivity::class.java, bundle)
    }
}
