/*
 * Subclass of PrescriptionRequest with no members of its own, giving a distinct type for the same
 * fields.
 */
package com.sydeto.healthyStaff.model

class PrescriptionUpdateRequest : PrescriptionRequest()
