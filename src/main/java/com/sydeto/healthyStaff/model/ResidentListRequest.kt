/*
 * Builds a query map on top of the map from BaseRequest, adding each of the three filters only
 * when it is not null.
 */
package com.sydeto.healthyStaff.model

data class ResidentListRequest(
    var area_id: Int? = null,
    var is_sign: Int? = null,
    var service_package_id: Int? = null,
) : BaseRequest() {
    override fun toMap(map: HashMap<String, Any>?): HashMap<String, Any> {
        return super.toMap(map).apply {
            // Using run on a nullable field skips the put, so an unset filter sends no key.
            area_id?.run { put("area_id", this) }
            is_sign?.run { put("is_sign", this) }
            service_package_id?.run { put("service_package_id", this) }
        }
    }
}
