/*
 * Recursive area tree node where children nests more AreaBean items; level and both timestamps are
 * optional.
 */
package com.sydeto.healthyStaff.model

data class AreaBean(val area: Area, val area_id: Int, val area_name: String,
                    val children: List<AreaBean>, val pid: Int, var level: Int? = 0,
                    var create_time: String? = null, var update_time: String? = null) {
}
