/*
 * Shows a service task that is in progress, loaded by the order id from the intent, and lets the
 * user submit a service record to finish it. initView wires the input counters and the submit
 * button, registers the observers and then requests the detail. Each detail that arrives fills the
 * resident section, resets consumingTime and reschedules a task on the shared timer. That task
 * posts to the handler every second, and the handler adds one second and redraws the clock. A
 * successful finish opens the finished-task screen, and onDestroy stops the timer.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.ui.activity.resident.goResidentHealthRecord
import com.sydeto.healthyStaff.ui.activity.resident.goResidentMedicineMgr
import com.sydeto.healthyStaff.ui.dialog.ConfirmDialog
import com.sydeto.healthyStaff.util.into
import com.sydeto.healthyStaff.util.parseDate
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class TaskStateServicingActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_task_state_servicing

    override fun initView() {
        setPageTitle(R.string.servicing_task)

        // Both counters start at zero because the text watchers only update them after an edit.
        findViewById<TextView>(R.id.tv_disease_desc_length).text = getString(R.string.input_length_20, 0)

        findViewById<TextView>(R.id.tv_health_guidance_length).text = getString(R.string.input_length_20, 0)

        findViewById<EditText>(R.id.et_disease_desc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The count is read back from the field, so it is the raw length, with spaces
                // included.
                findViewById<TextView>(R.id.tv_disease_desc_length).text = getString(R.string.input_length_20, findViewById<EditText>(R.id.et_disease_desc).text.toString().length)
            }

        })

        findViewById<EditText>(R.id.et_health_guidance).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tv_health_guidance_length).text = getString(R.string.input_length_20, findViewById<EditText>(R.id.et_health_guidance).text.toString().length)
            }

        })

        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            val disease_desc = findViewById<EditText>(R.id.et_disease_desc).text.toString()
            val health_guidance = findViewById<EditText>(R.id.et_health_guidance).text.toString()
            // Text made only of whitespace counts as empty. The remark is optional, and when the
            // check fails the dialog appears and nothing is sent.
            if (disease_desc.trim().isEmpty() || health_guidance.trim().isEmpty()) {
                val confirmDialog = ConfirmDialog(this@TaskStateServicingActivity, R.string.service_record_can_not_finished)
                confirmDialog.show(supportFragmentManager)
                return@setOnClickListener
            }

            // The texts are sent untrimmed, and service_no comes from the most recently loaded
            // detail.
            viewModel.finishTask(
                viewModel.detail.value?.service_no.toString(),
                findViewById<EditText>(R.id.et_disease_desc).text.toString(),
                findViewById<EditText>(R.id.et_health_guidance).text.toString(),
                findViewById<EditText>(R.id.et_remark).text.toString()
            )

        }

        initObserver()
        // The observers are registered before the first request, so its detail or error also ends
        // the refresh state.
        viewModel.getTaskDetail(serviceOrderId)


        // Only pull-to-refresh is used. A refresh fetches the detail again, which resets the
        // clock.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            viewModel.getTaskDetail(serviceOrderId)
        }

    }

    /**
     * This is the elapsed time in milliseconds. Each detail sets it, and each handler message adds
     * 1000 to it.
     */
    var consumingTime = 0L
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java) }
    /**
     * One Timer serves the whole activity, and after cancel() it cannot schedule anything again.
     */
    val timer = Timer()
    /**
     * The task is kept so that a new detail cancels the old one. Otherwise two tasks would tick
     * and the clock would run at double speed.
     */
    private var timerTask: TimerTask? = null

    private val serviceOrderId by lazy {
        // The id falls back to 0 when the extra is missing.
        intent.getIntExtra("service_order_id", 0)
    }

    /**
     * Each message stands for one elapsed second. The no-argument Handler uses the looper of the
     * thread that creates the activity.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            consumingTime += 1000
            findViewById<TextView>(R.id.tv_consuming_time).text = formatConsumingTime(consumingTime)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // purge() drops the cancelled tasks, and cancel() ends the timer thread so that no more
        // ticks are posted.
        timer.purge()
        timer.cancel()
    }

    private fun initObserver() {

        // An error only stops the refresh spinner, because the text for the user arrives through
        // msg.
        viewModel.error.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        })

        viewModel.detail.observe(this, Observer { detail ->
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
            // The resident fields and click listeners are filled only when a resident is present,
            // and they are set again on every detail.
            detail.resident?.also { resident ->

                findViewById<TextView>(R.id.tvMedicineReminder).setOnClickListener {
                    goResidentMedicineMgr(this, resident.resident_no.toString(), resident.resident_id.toString(), detail.service_no)
                }

                findViewById<TextView>(R.id.tvResidentClassify).setOnClickListener {
                    goResidentHealthRecord(this, resident.resident_id.toString())
                }

                resident.head_pic?.also {
                    it.into(findViewById(R.id.iv_avatar))
                }
                findViewById<TextView>(R.id.tv_username).text = resident.username
                // The sex code 1 means male, 2 means female, and any other value shows as unknown.
                findViewById<TextView>(R.id.tv_sender).text = when (resident.sex) {
                    1 -> getString(R.string.male)
                    2 -> getString(R.string.female)
                    else -> getString(R.string.unknow)
                }

                findViewById<TextView>(R.id.tv_age).text = resident.age.toString()

            }

            val nowTime = Date().time
            val beginTime = detail.start_time?.let { runCatching { it.parseDate() }.getOrNull() }?.time
            // beginTime is null when start_time is missing or fails to parse; that counts as -1.
            consumingTime = beginTime?.let { nowTime - it } ?: -1
            // Start time missing or in the future: fall back to the recorded duration in minutes
            if (consumingTime < 0) {
                // For example, a consuming_time of 5 minutes becomes 300000 ms and shows as
                // 00:05:00.
                consumingTime = if (detail.consuming_time != null) detail.consuming_time!! * 1000L * 60 else 0L
            }
            findViewById<TextView>(R.id.tv_consuming_time).text = formatConsumingTime(consumingTime)

            timerTask?.cancel()
            timerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread; the count and the label are updated through
                    // the handler, so both are only touched on the main thread.
                    handler.sendEmptyMessage(0)
                }
            }
            // With no delay, the first tick runs at once. A start 10 minutes ago shows 00:10:00
            // and then jumps straight to 00:10:01.
            timer.schedule(timerTask, 0, 1000)

        })

        viewModel.msg.observe(this, Observer {
            this@TaskStateServicingActivity.showToast(it)
        })

        viewModel.success.observe(this, Observer {
            // After finishing, this screen is replaced by the finished task screen for the same
            // order.
            goTask(this, TaskStatus.TASK_STATUS_FINISHED, serviceOrderId)
            finish()
        })

    }

    private fun formatConsumingTime(millisecond: Long): String {
        val second = millisecond / 1000
        // Hours do not wrap at 24. For example, 90061000 ms is 90061 s, which shows as 25:01:01.
        return String.format("%02d:%02d:%02d", second / 60 / 60, second / 60 % 60, second % 60)
    }


}
