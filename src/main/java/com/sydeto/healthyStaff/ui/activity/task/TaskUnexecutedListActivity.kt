/*
 * Shows the tasks not yet executed, filtered by a keyword and an optional picked date, and loads
 * them page by page through TaskViewModel. The search icon, the keyboard search action,
 * pull-to-refresh and load-more all call onLoad, which sends the current keyword and service_date.
 * initObserver runs before the first onLoad(1), so the list and refresh indicators react to every
 * result.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskGroup
import com.sydeto.healthyStaff.ui.adapter.TaskUnperformedAdapter
import com.sydeto.healthyStaff.ui.view.datimepicker.DatePicker
import com.sydeto.healthyStaff.util.KeyboardUtils
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_task_unexecuted_list.*

/**
 * 任务未执行列表
 */
class TaskUnexecutedListActivity : BaseActivity() {

    val viewModel: TaskViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }

    val adapter = TaskUnperformedAdapter(arrayListOf())
    // Stays empty until a date is picked, so requests made before then send an empty date.
    var service_date = ""
    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, findViewById(R.id.top_bar))
        StatusBarUtil.setLightMode(this)
    }

    override fun getLayoutId() = R.layout.activity_task_unexecuted_list

    override fun initView() {
        setPageTitle(R.string.task_unperformed)
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(this)
        iv_search.setOnClickListener {
            onLoad(1)
        }

        date_container.setOnClickListener {
            val picker = DatePicker(this)
            picker.setOnDatePickedListener { year, month, day ->
                service_date = "$year-$month-$day"
                et_date.text = service_date
                // Unlike onLoad, this passes no page, so the page requested is left to
                // getNotExecutedList's default.
                viewModel.getNotExecutedList(et_keyword.text.toString(), service_date)
            }
            picker.show()
        }

        et_keyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hide(et_keyword)
                onLoad(1)
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        initObserver()

        onLoad(1)
        swipe_refresh_layout.setOnRefreshListener {
            onLoad(1)
        }
        swipe_refresh_layout.setOnLoadMoreListener {
            // Asks for the page after the one in pageIndex; the !! throws if pageIndex has no
            // value yet.
            onLoad(viewModel.pageIndex.value!! + 1)
        }
    }

    override fun onLoad(page: Int) {
        viewModel.getNotExecutedList(et_keyword.text.toString(), service_date, page)
    }

    private fun initObserver() {
        registerPaging(viewModel)

        viewModel.notExecutedList.observe(this, Observer {
            // Each emission replaces the whole expandable list with TaskGroup's groups rather than
            // appending.
            adapter.setExpandableList(TaskGroup(it.toMutableList()).groups)
            swipe_refresh_layout.finishRefresh()
            swipe_refresh_layout.finishLoadMore(true)
            no_more.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE

        })

        viewModel.noMore.observe(this, Observer { noMore ->  // 没数据关闭刷新加载
            swipe_refresh_layout.setNoMoreData(noMore)

        })

        viewModel.error.observe(this, Observer {
            swipe_refresh_layout.finishRefresh()
            // finishLoadMore(false) marks the load-more as failed, unlike the success path, which
            // passes true.
            swipe_refresh_layout.finishLoadMore(false)
        })
    }

}
