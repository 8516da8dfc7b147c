/*
 * Subclass of BaseRequest that adds no members or overrides of its own.
 */
package com.sydeto.healthyStaff.model

class JKRequest : BaseRequest()
