package com.sydeto.healthyStaff.ui.activity.task

import android.content.Context
import android.os.Bundle

import com.sydeto.common.util.launchActivity

/**
 * Both ids go in as strings under the keys "resident_id" and "service_no".
 */
fun goPlanTask(ctx: Context, resident_id: String, service_no: String) {
    val bundle = Bundle()
    bundle.putString("resident_id", resident_id)
    bundle.putString("service_no", service_no)
    ctx.launchActivity(TaskStateNotPlannedActivity::class.java, bundle)
}
