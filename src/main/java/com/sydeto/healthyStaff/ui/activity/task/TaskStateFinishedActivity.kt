/*
 * Shows the details of one finished service order, identified by the int extra service_order_id
 * from the launching intent. The order is fetched through TaskViewModel when the screen opens and
 * again on each pull-to-refresh, with load-more turned off. The detail observer ends the refresh
 * and hands the task to updateInfo, which fills the text views and the evaluation section. Errors
 * only end the refresh, and view-model messages appear as toasts.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jaeger.library.StatusBarUtil
import com.sydeto.common.util.dp2px
import com.sydeto.common.util.showToast
import com.sydeto.healthyStaff.R
import com.sydeto.healthyStaff.model.TaskItem
import com.sydeto.healthyStaff.ui.adapter.GridImageAdapter
import com.sydeto.healthyStaff.ui.view.SpaceItemDecoration
import com.sydeto.healthyStaff.viewmodel.TaskViewModel
import com.sydeto.lighting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_task_state_finished.*

class TaskStateFinishedActivity : BaseActivity() {
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
    }
    private val serviceOrderId: String by lazy {
        // A missing extra yields 0, so the id becomes "0"; it is kept as text and converted back
        // to Int for each fetch.
        intent.getIntExtra("service_order_id", 0).toString()
    }

    override fun getLayoutId(): Int = R.layout.activity_task_state_finished

    override fun setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, top_bar)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        setPageTitle(R.string.task_detail)
        // The spacing decoration is added once here rather than in updateInfo, where every refresh
        // would stack another decoration on the same list.
        rv_evaluate_images.addItemDecoration(SpaceItemDecoration(10.dp2px()))
        initObserver()
        viewModel.getTaskDetail(serviceOrderId.toInt())
        swipe_refresh_layout.setEnableLoadMore(false)
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.getTaskDetail(serviceOrderId.toInt())
        }
    }

    private fun initObserver() {
        viewModel.error.observe(this) {
            swipe_refresh_layout.finishRefresh()
        }
        viewModel.detail.observe(this) {
            swipe_refresh_layout.finishRefresh()
            // A null detail only ends the refresh and leaves the previously shown values on
            // screen.
            it?.let { updateInfo(it) }
        }
        viewModel.msg.observe(this) { showToast(this, it) }
    }

    fun updateInfo(task: TaskItem) {
        // Nested objects are optional; when one is null its views keep whatever text they already
        // had.
        task.resident?.let { u ->
            tv_username.text = u.username
        }
        task.service_package?.let { p ->
            tv_service_pkg.text = p.service_package_name
            tv_service_pkg_type.text = p.service_package_type_txt
        }

        task.service?.let { s ->
            tv_service_name.text = s.service_name
        }

        tv_service_no.text = task.service_no
        tv_service_time.text = task.start_time

        tv_service_consuming_time.text = task.consuming_time.toString() + getString(R.string.minute)

        // consuming_time is shown as minutes and seconds; null counts as 0. For example, 125 gives
        // "02:05" and 3900 gives "65:00".
        val time = task.consuming_time?.toLong() ?: 0L

        tv_service_consuming_time.text = String.format("%02d:%02d", time / 60, time % 60)

        tv_disease_desc.text = task.disease_desc
        tv_health_guidance.text = task.health_guidance
        tv_remark.text = task.remark

        // The evaluation block is hidden when the order has no evaluation and shown otherwise.
        evaluate_container.visibility = if (task.service_order_evaluate == null) View.GONE else View.VISIBLE
        task.service_order_evaluate?.let {
            ratingBar.rating = it.grade
            tv_grade.text = it.grade.toString()
            tv_evaluate_time.text = it.create_time
            tv_evaluate_content.text = it.content

            // Images go in a three-column vertical staggered grid; a new layout manager and
            // adapter are set on each update.
            rv_evaluate_images.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            rv_evaluate_images.adapter = GridImageAdapter(this, it.images)
        }
    }
}
