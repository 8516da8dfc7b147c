/*
 * Subclass of BaseEvent with an empty body, so it adds no fields.
 */
package com.sydeto.healthyStaff.model

class LogoutEvent :BaseEvent(){
}
