/*
 * Builds the query parameters for a task-list request by adding each filter onto the base
 * request's map, but only when that filter holds text.
 */
package com.sydeto.healthyStaff.model

data class TaskListRequest(
    var status: String = "",
    var service_date: String? = "",
    var is_no_start: String? = "",  //是否为执行页面中的未开始的“执行”列表
    var resident_id: String? = "",  //ID查询
    var resident_no: String? = "", //住户编号查询
    var order_type: String? = "", //排序方式：DESC|ASC
    var order_field: String? = "", //排序字段：is_no_start:未开始任务，start_date:任务开始时间
): BaseRequest() {
    override fun toMap(map: HashMap<String, Any>?): HashMap<String, Any> {
        // The base map is built first, so a filter set here replaces any base entry with the same
        // key.
        val paramMap = super.toMap(map)
        if (status.isNotEmpty()) paramMap["status"] = status
        // Null and empty values are both skipped, so the "" defaults send nothing. The !! is
        // needed because var properties cannot be smart-cast.
        if (is_no_start?.isNotEmpty() == true) paramMap["is_no_start"] = is_no_start!!
        if (service_date?.isNotEmpty() == true) paramMap["service_date"] = service_date!!
        if (resident_id?.isNotEmpty() == true) paramMap["resident_id"] = resident_id!!
        if (resident_no?.isNotEmpty() == true) paramMap["resident_no"] = resident_no!!
        if (order_type?.isNotEmpty() == true) paramMap["order_type"] = order_type!!
        if (order_field?.isNotEmpty() == true) paramMap["order_field"] = order_field!!

        return paramMap
    }
}
