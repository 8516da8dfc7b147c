/*
 * Activity helpers that show short toasts through the stored application context and start
 * activities for a result with a slide-in-from-right transition.
 */
package com.sydeto.common.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.sydeto.common.R
import com.sydeto.common.base.BaseApplication

fun Activity.showToast(resId: Int) = Toast.makeText(BaseApplication.getApplication(), resId, Toast.LENGTH_SHORT).show()

fun Activity.showToast(text: String) = Toast.makeText(BaseApplication.getApplication(), text, Toast.LENGTH_SHORT).show()

fun Activity.launchActivity(clz: Class<*>, requestCode: Int, animation: Boolean = true) {
    startActivityForResult(Intent(this, clz), requestCode)
    if (animation) overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

/**
 * The bundle is optional, and when it is null the intent carries no extras. The transition is
 * applied right after starting and is skipped when animation is false.
 */
fun Activity.launchActivity(clz: Class<*>, requestCode: Int, bundle: Bundle?, animation: Boolean = true) {
    val intent = Intent()
    intent.setClass(this, clz)
    bundle?.let {
        intent.putExtras(it)
    }
    startActivityForResult(intent, requestCode)
    if (animation) overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}
