/*
 * Shows short toasts from a Fragment through the stored application context rather than the
 * fragment's own context.
 */
package com.sydeto.common.util

import android.widget.Toast

import androidx.fragment.app.Fragment

import com.sydeto.common.base.BaseApplication

fun Fragment.showToast(resId: Int) = Toast.makeText(BaseApplication.getApplication(), resId, Toast.LENGTH_SHORT).show()

fun Fragment.showToast(text: String) = Toast.makeText(BaseApplication.getApplication(), text, Toast.LENGTH_SHORT).show()
