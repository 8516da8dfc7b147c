/*
 * Wrapper whose extra_data field holds a nullable Notification.
 */
package com.sydeto.healthyStaff.model

class NotificationExtra {
    var extra_data: Notification? = null
}
