/*
 * Groups the performance rows that share one day string.
 */
package com.sydeto.healthyStaff.model

data class PerformanceItem(val day: String, val items: List<Performance>)
