package com.sydeto.healthyStaff.ui.activity.resident

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.sydeto.common.util.launchActivity
import com.sydeto.healthyStaff.model.AreaBean
import com.sydeto.healthyStaff.model.ServicePackage

/**
 * Area and service package go through the Bundle as Gson JSON strings; null values and null isSign
 * are left out entirely rather than stored as defaults.
 */
fun goResidentSearch(
    context: Context,
    isSign: Int? = null,
    keyword: String = "",
    area: AreaBean? = null,
    srvPkg: ServicePackage? = null
) {
    val bundle = Bundle()
    isSign?.let { bundle.putInt("is_sign", it) }
    // Keyword is always written, empty by default.
    bundle.putString("keyword", keyword)
    area?.let {
        bundle.putString(
            "area",
            Gson().toJson(it)
        )
    }
    srvPkg?.let {
        bundle.putString(
            "srv_pkg",
            Gson().toJson(it)
        )
    }
    context.launchActivity(ResidentSearchActivity::class.java, bundle)
}
