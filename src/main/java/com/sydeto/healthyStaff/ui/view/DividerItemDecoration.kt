package com.sydeto.healthyStaff.ui.view

import android.content.Context

/**
 * The androidx divider, taking the nullable context a fragment has.
 */
class DividerItemDecoration(context: Context?, orientation: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context!!, orientation)
