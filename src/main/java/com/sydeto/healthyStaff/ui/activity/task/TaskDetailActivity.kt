/*
 * Routes a task to the screen for its status. TaskDetailActivity reads the status and
 * service_order_id extras, passes them to goTask, and then finishes at once. goTask can also be
 * called directly with any Context.
 */
package com.sydeto.healthyStaff.ui.activity.task

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.sydeto.common.util.launchActivity

/**
 * 任务详情页入口: 按传入的 status 与 service_order_id 打开对应状态的任务页后关闭
 */
class TaskDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing status defaults to -1 and a missing id defaults to 0.
        goTask(this, intent.getIntExtra("status", -1), intent.getIntExtra("service_order_id", 0))
        // The activity finishes right away, so no screen of its own stays in the back stack.
        finish()
    }
}

/**
 * 跳转至任务详情页
 * @param status 任务状态
 * @param id 任务ID
 * @param flags Intent Flags
 */
fun goTask(ctx: Context, status: Int, id: Int, flags: Int = Intent.FLAG_ACTIVITY_CLEAR_TOP) {
    // Every target screen reads the task id under the same service_order_id key.
    val bundle = Bundle()
    bundle.putInt("service_order_id", id)
    // There is no else branch, so a status matching none of the four constants opens nothing.
    when (status) {
        TaskStatus.TASK_STATUS_NOT_PLANNED -> {//未规划
            ctx.launchActivity(TaskStateNotPlannedActivity::class.java, bundle, flags = flags)
        }
        TaskStatus.TASK_STATUS_NOT_EXECUTED -> {//未执行
            ctx.launchActivity(TaskStateUnexecutedActivity::class.java, bundle, flags = flags)
        }
        TaskStatus.TASK_STATUS_SERVICING -> {//服务中
            ctx.launchActivity(TaskStateServicingActivity::class.java, bundle, flags = flags)
        }
        TaskStatus.TASK_STATUS_FINISHED -> {//已完成
            ctx.launchActivity(TaskStateFinishedActivity::class.java, bundle, flags = flags)
        }
    }
}
