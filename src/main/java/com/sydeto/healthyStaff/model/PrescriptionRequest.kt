/*
 * Extends Prescription with a way to fill its fields from another Prescription.
 */
package com.sydeto.healthyStaff.model

open class PrescriptionRequest : Prescription() {
    /**
     * Copies six fields but leaves service_prescription_id as it is; the time list reference is
     * shared, not duplicated.
     */
    fun of(data: Prescription) {
        id = data.id
        resident_id = data.resident_id
        service_no = data.service_no
        medicine_name = data.medicine_name
        directions = data.directions
        service_prescription_time = data.service_prescription_time
    }
}
