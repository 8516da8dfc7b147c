package com.sydeto.healthyStaff.ui.activity.settings

/**
 * Intent extra key read by AboutActivity to choose which document to show.
 */
const val PAGE_TYPE = "page_type"
