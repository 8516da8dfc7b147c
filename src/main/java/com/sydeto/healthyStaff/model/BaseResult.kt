package com.sydeto.healthyStaff.model

/**
 * 分页
 */
open class BaseResult {
    //"total": 1, //数据总条数
    //"per_page": 10, //每页数据条数
    //"current_page": 1, //目前页数
    //"last_page": 1 //最后一页页数

    var total: Int = 0
    /**
     * Defaults of zero mean no paging data was received.
     */
    var per_page: Int = 0
    var current_page: Int = 0
    var last_page: Int = 0
}
