/*
 * Event with a type code and optional value; EVENT_INFO_CHANGED is its only declared code.
 */
package com.sydeto.healthyStaff.model

class ResidentEvent : BaseEvent {
    companion object {
        const val EVENT_INFO_CHANGED = 1
    }

    constructor(type: Int, value: Any? = null) : super(type, value)
    constructor() : super()

}
