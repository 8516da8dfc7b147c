/*
 * Shows a paged list of unplanned tasks fetched through TaskViewModel, filtered by the keyword
 * field and an optional service date. The search icon, the keyboard search action and
 * pull-to-refresh all reload page 1 with the current filters. Load-more asks for the page after
 * the view model's pageIndex. Observers on the view model's list, no-more flag and error stream
 * end the refresh and load-more indicators and toggle the empty-state view.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.adapter.TaskUnPlannedAdapter
import com.sydeto.healthyStaff.ui.view.datimepicker.DatePicker
import com.sydeto.healthyStaff.util.KeyboardUtils
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_task_not_planned_list.*

class TaskNotPlannedListActivity : BaseActivity() {
    // Created on first access with the base class's viewModelFactory, so it is scoped to this
    // activity and survives configuration changes.
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }

    val adapter = TaskUnPlannedAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_task_not_planned_list
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, top_bar)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        setPageTitle(R.string.task_unplanned_title)
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(this)
        iv_search.setOnClickListener {
            onLoad(1)
        }

        date_container.setOnClickListener {
            DatePicker(this).also {
                // Picking a date stores it in service_date before querying, so later searches,
                // refreshes and page loads keep the date filter; year, month and day are joined as
                // given, without zero padding.
                it.setOnDatePickedListener { year, month, day ->
                    service_date = "$year-$month-$day"
                    et_date.text = service_date
                    viewModel.getNotPlannedList(et_keyword.text.toString(), service_date)
                }
            }.show()
        }
        // Only the IME search action is handled: it hides the keyboard, reloads page 1 and returns
        // true to consume the event; any other action returns false so the default handling runs.
        val onEditorActionListener = TextView.OnEditorActionListener { v, actionId, keyEvent ->
            var action = false
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hide(et_keyword)
                    onLoad(1)
                    action = true
                }
            }
            action
        }

        et_keyword.setOnEditorActionListener(onEditorActionListener)
        initObserver()
        onLoad(1)
        swipe_refresh_layout.setOnRefreshListener {
            onLoad(1)
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            // The next page is the view model's current pageIndex plus one, for example page 3
            // after page 2 has loaded.
            this.onLoad(viewModel.pageIndex.value!!.plus(1))
        }
    }

    /**
     * 按服务日期筛选，格式：年-月-日
     */
    var service_date = ""

    // Every request sends the current keyword text and service_date, so the filters stay applied
    // across paging and refreshes.
    override fun onLoad(page: Int) {
        viewModel.getNotPlannedList(et_keyword.text.toString(), service_date, page)
    }

    /**
     * 观察page的Model的数据变化
     */
    private fun initObserver() {
        registerPaging(viewModel)
        // Each new list replaces the adapter data and ends both indicators; the empty-state view
        // shows when the list is null or empty.
        viewModel.notPlannedList.observe(this) {
            adapter.data = it
            swipe_refresh_layout.finishRefresh()
            swipe_refresh_layout.finishLoadMore(true)
            no_more.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.noMore.observe(this) {
            swipe_refresh_layout.setNoMoreData(it)
        }

        // On failure the load-more indicator is finished with false, marking that load as
        // unsuccessful.
        viewModel.error.observe(this) {
            swipe_refresh_layout.finishRefresh()
            swipe_refresh_layout.finishLoadMore(false)
        }
    }

}
