/*
 * Subclasses Resident without adding members, so it has exactly Resident's shape.
 */
package com.sydeto.healthyStaff.model

class ResidentServicePkgResponse: Resident() {

}
