/*
 * Event with a type code and optional payload; EVENT_READ_MSG is code 1.
 */
package com.sydeto.healthyStaff.model

class MessageEvent : BaseEvent {
    companion object {
        const val EVENT_READ_MSG = 1
    }

    constructor(eventType: Int, eData: Any?) : super(eventType, eData)

    constructor()
}
