/*
 * Wraps the service number of the task to start.
 */
package com.sydeto.healthyStaff.model

data class StartTaskRequest(
    var service_no:String
)
