/*
 * Data class holding the id_card_information list of strings in one mutable property.
 */
package com.sydeto.healthyStaff.model

data class AuthRealNameRequest(var id_card_information: List<String>)
