/*
 * Callback that reports whether a refresh succeeded and whether more data remains.
 */
package com.sydeto.healthyStaff.ui.fragment

interface OnRefreshCallback {

  fun onFinish(success: Boolean)

  fun onNoMore(nomore: Boolean)
}
