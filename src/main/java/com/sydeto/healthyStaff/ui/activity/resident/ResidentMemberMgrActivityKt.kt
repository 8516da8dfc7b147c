package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import com.sydeto.common.util.launchActivity

/**
 * Key must match RESIDENT_ID, which the activity reads back from its intent.
 */
fun goResidentMember(ctx: Context, resident_id: String) {
    val bundle = Bundle()
    bundle.putString(ResidentMemberMgrActivity.RESIDENT_ID, resident_id)
    ctx.launchActivity(ResidentMemberMgrActivity::class.java, bundle)
}
