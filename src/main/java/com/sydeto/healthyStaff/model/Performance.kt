/*
 * One performance row for a service order, with service name, resident name, start time and
 * consuming_time.
 */
package com.sydeto.healthyStaff.model

data class Performance(val consuming_time: Int,
                       val service_name: String,
                       val service_order_id: Int,
                       val start_time: String,
                       val v_fs_day: Int,
                       val v_resident_name: String
)
