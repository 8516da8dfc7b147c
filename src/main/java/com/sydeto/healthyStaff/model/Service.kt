/*
 * Service with minimum and maximum consumption times; code outside this class can read but never
 * assign any field.
 */
package com.sydeto.healthyStaff.model

class Service {
    /**
     * 最大消费时间
     */
    var consuming_max_time: Int = 0
        private set

    /**
     * 最小消费时间
     */
    var consuming_min_time: Int = 0
        private set


    var service_id: Int = 0
        private set

    val service_name: String = ""
}
