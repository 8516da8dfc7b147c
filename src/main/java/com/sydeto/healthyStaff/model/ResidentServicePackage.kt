/*
 * Links a resident to one service package; the package and its services may be null.
 */
package com.sydeto.healthyStaff.model

class ResidentServicePackage {
    var id: Int = 0
    var resident_no: String = ""

    var resident_id: Int = 0
    // 服务包id
    var service_package_id: Int = 0
    // 服务包
    var service_package: ServicePackage? = null
    // 拥有服务
    var resident_service: List<ResidentService>? = null
}
