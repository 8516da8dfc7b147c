/*
 * Shows a paged list of finished tasks that can be searched by keyword and filtered by a picked
 * date. The search button, the keyboard search key, pull-to-refresh and load-more all go through
 * onLoad, which calls TaskViewModel.getFinishedList with the current keyword text and
 * service_date. Observers on finishedList, noMore and error then fill the adapter and close the
 * refresh and load-more states. service_date is shared state: the picker sets it and each request
 * reads it.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.adapter.TaskHistoryAdapter
import com.sydeto.healthyStaff.ui.view.datimepicker.DatePicker
import com.sydeto.healthyStaff.util.KeyboardUtils
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_task_history.*

/**
 * 任务历史
 */
class TaskHistoryListActivity : BaseActivity() {

    val viewModel: TaskViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }

    val adapter = TaskHistoryAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_task_history
    }

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, top_bar)
        //状态栏白色
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        setPageTitle(R.string.task_history_title)

        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(this)

        iv_search.setOnClickListener { onLoad(1) }
        date_container.setOnClickListener { showDatePicker() }

        // On the keyboard search action, a request is made without a page and then onLoad(1) runs.
        // Returning true consumes the action, and any other action is passed on.
        et_keyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.getFinishedList(et_keyword.text.toString(), service_date)

                KeyboardUtils.hide(et_date)
                onLoad(1)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        initObserver()

        onLoad(1)

        swipe_refresh_layout.setOnRefreshListener { onLoad(1) }
        swipe_refresh_layout.setOnLoadMoreListener {
            // The next page is the view model's current pageIndex plus one, so a pageIndex of 3
            // loads page 4. The !! assumes pageIndex already holds a value.
            onLoad(viewModel.pageIndex.value!!.plus(1))
        }
    }

    private fun showDatePicker() {
        val datePicker = DatePicker(this)
        datePicker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            service_date = "$year-$month-$day"
            et_date.text = service_date

            viewModel.getFinishedList(et_keyword.text.toString(), service_date)
        }
        datePicker.show()
    }

    override fun onLoad(page: Int) {
        viewModel.getFinishedList(et_keyword.text.toString(), service_date, page)
    }

    private fun initObserver() {
        registerPaging(viewModel)
        viewModel.apply {
            finishedList.observe(this@TaskHistoryListActivity, Observer {
                adapter.data = it

                swipe_refresh_layout.finishRefresh()
                // Passing true ends load-more as a success. The error observer passes false
                // instead.
                swipe_refresh_layout.finishLoadMore(true)

                // no_more shows when the list is null or empty.
                val empty = it.isNullOrEmpty()
                no_more.visibility = if (empty) View.VISIBLE else View.GONE
            })
            noMore.observe(this@TaskHistoryListActivity, Observer {
                swipe_refresh_layout.setNoMoreData(it)
            })
            error.observe(this@TaskHistoryListActivity, Observer {
                swipe_refresh_layout.finishRefresh()
                swipe_refresh_layout.finishLoadMore(false)
            })
        }
    }

    // This is empty until a date is picked.
    var service_date = ""
}
