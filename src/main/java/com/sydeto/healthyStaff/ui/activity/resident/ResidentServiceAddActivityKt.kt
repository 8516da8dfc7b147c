package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import com.sydeto.common.util.launchActivity

/**
 * Literal "resident_id" key; the target activity must read the same name.
 */
fun goResidentServiceAdd(ctx: Context, resident_id: String) {
    val bundle = Bundle()
    bundle.putString("resident_id", resident_id)
    ctx.launchActivity(ResidentServiceAddActivity::class.java, bundle)
}
