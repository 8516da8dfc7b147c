/*
 * Shows a paged list of service messages and sends a tap on a message to the matching task screen.
 * initView connects the RecyclerView to the adapter, sets the click handler, registers paging and
 * the list observer, then asks for the first page. Later pages are requested through onLoad. Each
 * list the view model emits replaces the adapter's data and shows or hides the empty view. While
 * the activity is started, it listens on EventBus for read events and marks the matching item read
 * in the adapter.
 */
package com.sydeto.healthyStaff.ui.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.MessageEvent
import com.sydeto.healthyStaff.model.MessageItem
import com.sydeto.healthyStaff.ui.activity.task.TaskStatus
import com.sydeto.healthyStaff.ui.activity.task.goTask
import com.sydeto.healthyStaff.ui.adapter.MessageServiceAdapter
import com.sydeto.healthyStaff.viewmodel.MessageViewModel
import com.sydeto.lighting.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceMessageActivity : BaseActivity() {

    /**
     * Lazy, so the view model is built on first use, which is inside initView through the click
     * handler or initObserver.
     */
    val viewModel by lazy { ViewModelProvider(this@ServiceMessageActivity, viewModelFactory)[MessageViewModel::class.java] }
    val adapter = MessageServiceAdapter()

    override fun getLayoutId(): Int = R.layout.activity_service_message

    override fun initView() {
        setPageTitle(R.string.service_message)

        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        adapter.setOnItemClickCallback {
            // A read request is sent only for unread items (is_read == 0), with the id passed as a
            // string. The navigation below runs whether or not the item was already read.
            if (it.is_read == 0) viewModel.readMessage(it.message_user_id.toString())
            // Message type decides which task tab is opened
            when (it.message.type) {
                6 -> goTask(this@ServiceMessageActivity, TaskStatus.TASK_STATUS_NOT_PLANNED, it.message.extra_data.service_order_id)
                // Types 7 and 8 both open a finished task, 6/9 one not planned and 10/12 one not
                // executed; any other type marks the item read but opens nothing.
                7, 8 -> goTask(this@ServiceMessageActivity, TaskStatus.TASK_STATUS_FINISHED, it.message.extra_data.service_order_id)
                9 -> goTask(this@ServiceMessageActivity, TaskStatus.TASK_STATUS_NOT_PLANNED, it.message.extra_data.service_order_id)
                10 -> goTask(this@ServiceMessageActivity, TaskStatus.TASK_STATUS_NOT_EXECUTED, it.message.extra_data.service_order_id)
                11 -> goTask(this@ServiceMessageActivity, TaskStatus.TASK_STATUS_SERVICING, it.message.extra_data.service_order_id)
                12 -> goTask(this@ServiceMessageActivity, TaskStatus.TASK_STATUS_NOT_EXECUTED, it.message.extra_data.service_order_id)
            }
        }
        initObserver()

        // No page argument is passed here, so the first load uses the view model's default page.
        viewModel.getMessageList()
    }

    override fun onLoad(page: Int) {
        super.onLoad(page)
        // The page number comes from the base class's paging, which initObserver connects to this
        // view model through registerPaging.
        viewModel.getMessageList(page)
    }

    override fun onStart() {
        super.onStart()
        // Listening is tied to onStart and onStop, so read events posted while the activity is
        // stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // This balances the register call in onStart. EventBus throws if a subscriber registers
        // twice, so each start must be matched by a stop.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the adapter can be changed
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            // This type carries the MessageItem that was read; a value of any other class is ignored.
            MessageEvent.EVENT_READ_MSG -> {
                (event.value as? MessageItem)?.let { adapter.read(it) }
            }
        }
    }

    private fun initObserver() {
        registerPaging(viewModel)

        viewModel.messageList.observe(this@ServiceMessageActivity) {
            adapter.setData(it)
            // A null or empty list shows the no_more view. For example, a list of three items
            // hides it.
            findViewById<ConstraintLayout>(R.id.no_more).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

}
