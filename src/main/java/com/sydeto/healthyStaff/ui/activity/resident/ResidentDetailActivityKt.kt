@file:JvmName("ResidentDetailActivityKt")

package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydeto.common.util.launchActivity

fun goResidentDetail(ctx: Context, resident_no: String) {
    // CLEAR_TOP reuses an existing detail screen on the back stack and closes the screens above
    // it, rather than stacking a second copy.
    ctx.launchActivity(
        ResidentDetailActivity::class.java,
        bundle = Bundle().apply {
            putString(ResidentDetailActivity.RESIDENT_NO, resident_no)
        },
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
}
