/*
 * Context helpers that start activities, read this package's version code and name, and show short
 * toasts. The launch overloads build an explicit intent and can add extras. They apply the slide
 * transition only when the receiver is an Activity, since other contexts have no pending
 * transition to override.
 */
package com.sydeto.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast

import com.sydeto.common.R

/**
 * 启动Activity
 *
 * @param clz 类名
 */
fun Context.launchActivity(clz: Class<*>, animation: Boolean = true) {
    startActivity(Intent(this, clz))
    if (animation && this is Activity) overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * 启动Activity
 *
 * @param clz 类名
 * @param bundle bundle
 */
fun Context.launchActivity(clz: Class<*>, bundle: Bundle?, animation: Boolean = true) {
    val intent = Intent()
    intent.setClass(this, clz)
    bundle?.run { intent.putExtras(bundle) }
    startActivity(intent)
    if (animation && this is Activity) overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * 启动Activity
 *
 * @param clz 类名
 * @param flags flag
 */
fun Context.launchActivity(
    clz: Class<*>,
    bundle: Bundle? = null,
    animation: Boolean = true,
    flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK,
) {
    val intent = Intent()
    intent.setClass(this, clz)
    bundle?.run { intent.putExtras(bundle) }
    // Assignment replaces all flags; the default NEW_TASK lets a non-Activity context start an
    // activity.
    intent.flags = flags
    startActivity(intent)
    if (animation && this is Activity) overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * 获得版本号
 *
 * @return 当前应用的版本号
 */
fun Context.getAppVersionCode(): Int {
    // Stays 0 when the package lookup throws, and that 0 is returned.
    var versionCode = 0
    try {
        // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
        val manager = this.packageManager
        val info = manager.getPackageInfo(this.packageName, 0)
        versionCode = info.versionCode
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionCode
}

/**
 * 获得版本号名称
 *
 * @return 当前应用的版本号名称
 */
fun Context.getAppVersionName() : String {
    // Falls back to an empty string when the lookup throws.
    var versionName: String
    try {
        val manager: PackageManager = this.packageManager
        val info = manager.getPackageInfo(this.packageName, 0)
        versionName = info.versionName
    } catch (e: Exception) {
        e.printStackTrace()
        versionName = ""
    }
    return versionName
}

/**
 * Unlike the Activity and Fragment versions, these show the toast through the given context.
 */
fun showToast(context: Context, resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()

fun showToast(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
