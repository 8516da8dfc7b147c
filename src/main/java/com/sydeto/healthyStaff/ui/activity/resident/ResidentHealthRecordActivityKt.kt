@file:JvmName("ResidentHealthRecordActivityKt")

package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import com.sydeto.common.util.launchActivity

/**
 * Opens the health record screen; the id travels under RESIDENT_ID, the key the activity reads.
 */
fun goResidentHealthRecord(ctx: Context, resident_id: String) {
    Bundle().let {
        it.putString(ResidentHealthRecordActivity.RESIDENT_ID, resident_id)
        ctx.launchActivity(ResidentHealthRecordActivity::class.java, it)
    }
}
