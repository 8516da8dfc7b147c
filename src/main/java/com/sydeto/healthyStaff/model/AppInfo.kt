/*
 * Plain mutable holder of install, version and text fields; every field defaults to zero or an
 * empty string, so a new instance starts blank.
 */
package com.sydeto.healthyStaff.model

class AppInfo {
    var app_install_id: Int = 0
    var version_code: Int = 0
    var user_agent: String = ""
    var name: String = ""
    var ver: String = ""
    var url: String = ""
    var content: String = ""
    var create_time: String = ""
    var update_time: String = ""
    var count: Int = 0
}
