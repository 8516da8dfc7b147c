package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle

import com.sydeto.common.util.launchActivity

/**
 * Passes the id under "resident_id", matching ResidentServiceRecordActivity.RESIDENT_ID.
 */
fun goResidentServiceRecord(ctx: Context, resident_id: String) {
    Bundle().apply {
        putString("resident_id", resident_id)
    }.also { bundle ->
        ctx.launchActivity(ResidentServiceRecordActivity::class.java, bundle)
    }
}
