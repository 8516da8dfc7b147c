package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle

import com.sydeto.common.util.launchActivity

/**
 * Launches ResidentServicePkgActivity with the id under the "resident_id" extra key, which the
 * target reads back.
 */
fun goResidentServicePkg(ctx: Context, resident_id: String) {
    Bundle().apply {
        putString("resident_id", resident_id)
    }.also { bundle ->
        ctx.launchActivity(ResidentServicePkgActivity::class.java, bundle)
    }
}
