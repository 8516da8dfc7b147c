/*
 * Shows a paged task list for one status filter. The filter is the integer passed to newInstance
 * and read back in onCreate. initView wires the recycler, registers observers, and requests page
 * 1. Pull-to-refresh reloads page 1, while load-more requests the view model's page index plus
 * one. Every list LiveData ends in loadFinish, and the noMore and error streams only adjust the
 * refresh layout.
 */
package com.sydeto.healthyStaff.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.di.injector.Injectable
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.adapter.ServiceAdapter
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout

private const val ARG_TYPE = "type"

class ServiceFragment : BaseFragment(), Injectable {

    /**
     * Stays 0, the all-tasks filter, when no arguments were set.
     */
    private var type = 0

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            ServiceFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
    }

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            TaskViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_TYPE)
        }
    }


    val adapter = ServiceAdapter()


    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        initObserver()
        // The observers are registered just before this first request, so its result goes through
        // loadFinish.
        onLoad(1)
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener { onLoad(1) }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                // This throws if pageIndex has no value yet; after page 1 is loaded with index 1,
                // it requests page 2.
                val pageIndex = viewModel.pageIndex.value
                onLoad(pageIndex!! + 1)
            }
    }

    // type: 0 = all tasks, 1 = not started, 2 = in service, 3 = finished
    override fun onLoad(page: Int) {
        super.onLoad(page)
        // A type outside 0..3 matches no branch, so no request is made and the indicators never
        // finish.
        when (type) {
            0 -> viewModel.getAllTaskList(page)
            1 -> viewModel.getNotStartList(page)
            2 -> viewModel.getServicingList(page)
            3 -> viewModel.getFinishedList(page_index = page)
        }
    }


    private fun loadFinish(list: List<TaskItem>) {
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(true)
        // This replaces the adapter list rather than appending to it, so each emitted list must
        // hold every row to show.
        adapter.data = list
        val noMore = requireView().findViewById<ConstraintLayout>(R.id.no_more)
        // An empty result shows no_more, and any item hides it.
        noMore.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }


    private fun initObserver() {
        viewModel.notStartList.observe(this@ServiceFragment) {
            loadFinish(it)
        }
        viewModel.servicingList.observe(this@ServiceFragment) {
            loadFinish(it)
        }
        viewModel.finishedList.observe(this@ServiceFragment) {
            loadFinish(it)
        }
        viewModel.allTaskList.observe(this@ServiceFragment) {
            loadFinish(it)
        }
        viewModel.noMore.observe(this@ServiceFragment) {
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setNoMoreData(it)
        }
        viewModel.error.observe(this@ServiceFragment) {
            // The refresh is ended too, so neither spinner stays up, and false marks the load-more
            // as failed.
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishLoadMore(false)
        }
    }



    override fun getLayoutId(): Int = R.layout.fragment_service

}
