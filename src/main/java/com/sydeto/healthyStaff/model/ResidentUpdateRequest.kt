/*
 * Mutable update payload; its diseases list starts empty and accepts additions.
 */
package com.sydeto.healthyStaff.model

class ResidentUpdateRequest{
    var resident_id = 0
    var resident_no = ""
    var diseases: MutableList<Int> = ArrayList()
}
