@file:JvmName("ResidentMedicineAddActivityKt")

package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import com.sydeto.common.util.launchActivity

/**
 * param: resident_id 老人id
 * param: prescription_id 处方id
 */
fun goResidentMedicineAdd(ctx: Context, resident_no: String, resident_id: String, service_no: String?, prescription_id: Int? = -1) {
    // Both an omitted and an explicit null prescription_id are stored as -1, so the screen always
    // finds an Int under that key.
    Bundle().let {
        it.putString("resident_no", resident_no)
        it.putString("resident_id", resident_id)
        // service_no may be null and is stored as a null string extra.
        it.putString("service_no", service_no)
        it.putInt("prescription_id", prescription_id ?: -1)
        ctx.launchActivity(ResidentMedicineAddActivity::class.java, it)
    }
}
