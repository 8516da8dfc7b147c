/*
 * Medical record payload whose fields start non-null; type starts at 2 and images at an empty
 * list.
 */
package com.sydeto.healthyStaff.model

class ResidentMedicalRecordsRequest {
    var resident_id = 0
    var disease_desc = ""
    var health_guidance = ""
    var images: List<String>? = listOf()
    var remark = ""
    var type = 2
}
