/*
 * Wraps a single resident id, held as a mutable String with no default.
 */
package com.sydeto.healthyStaff.model

data class FamilyResidentRequest(
    var resident_id: String // 居民id
)
