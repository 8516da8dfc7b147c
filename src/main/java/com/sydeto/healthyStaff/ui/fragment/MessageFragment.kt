package com.sydeto.healthyStaff.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.di.injector.Injectable
import com.sydeto.healthyStaff.model.MessageEvent
import com.sydeto.healthyStaff.ui.adapter.MessageAdapter
import com.sydeto.healthyStaff.viewmodel.MessageViewModel
import com.sydeto.lighting.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_message.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @module 消息列表页
 */
class MessageFragment: BaseFragment(), Injectable {

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[MessageViewModel::class.java] }
    val adapter = MessageAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, top_line)
        setPageTitle(R.string.tab_message)

        listView.layoutManager = LinearLayoutManager(activity)
        listView.adapter = adapter

        initObserver()

        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.fetchUnreadNum()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchUnreadNum()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 事件接收
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            MessageEvent.EVENT_READ_MSG -> {
                adapter.setUnreadNum(adapter.getUnreadNum() - 1)
            }
        }
    }

    /**
     * 数据监听
     */
    private fun initObserver() {
        viewModel.unreadNum.observe(this, { num ->
            adapter.setUnreadNum(num)
            swipe_refresh_layout.finishRefresh()
        })

        viewModel.error.observe(this, {
            swipe_refresh_layout.finishRefresh()
        })

    }
}
