/*
 * Mutable holder for the Android version string, empty until set.
 */
package com.sydeto.healthyStaff.model

class UserAppInfo {
    //安卓版本号
    var android: String = ""
}
