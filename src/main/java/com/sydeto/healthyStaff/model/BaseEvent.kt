/*
 * Carries an int type and an untyped value; the empty constructor leaves type 0 and value null.
 */
package com.sydeto.healthyStaff.model

/**
 * EventBus 事件基类
 */
open class BaseEvent {
    var type: Int = 0
    var value: Any? = null

    constructor()
    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }
}
