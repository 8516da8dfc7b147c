/*
 * Builds a query map on top of the map from BaseRequest, always adding resident_id.
 */
package com.sydeto.healthyStaff.model

data class PrescriptionListRequest(
    var resident_id : String,
    var service_no: String? = null,
) : BaseRequest() {
    override fun toMap(map: HashMap<String, Any>?): HashMap<String, Any> {
        return super.toMap(map).apply {
            put("resident_id",resident_id)
            // A null service_no leaves the key out entirely instead of storing a null value.
            service_no?.run { put("service_no",this) }
        }
    }
}
