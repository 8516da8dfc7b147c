/*
 * Resident data plus a nullable health_file list that starts out empty.
 */
package com.sydeto.healthyStaff.model

class ResidentHealthResponse : Resident() {
    var health_file: List<HealthFile>? = listOf()
}
