/*
 * Paging and keyword fields; toMap copies the ones that are not null into a map.
 */
package com.sydeto.healthyStaff.model

/**
 * 公共参数
 */
open class BaseRequest {
    var page_index: Int? = null
    var page_size: Int? = null
    var keyword: String? = ""

    constructor()
    constructor(page_index: Int?, page_size: Int?, keyword: String?) {
        this.page_index = page_index
        this.page_size = page_size
        this.keyword = keyword
    }


    open fun toMap(map: HashMap<String, Any>? = null): HashMap<String, Any> {
        val result = HashMap<String, Any>().apply {
            page_index?.let { put("page_index", it) }
            page_size?.let { put("page_size", it) }
            // Keyword starts as an empty string, so it is always included unless set to null.
            keyword?.let { put("keyword", it) }
        }
        // Entries from the given map are added last and win on duplicate keys, e.g. a passed
        // page_size of 20 replaces a field value of 10.
        map?.let { result.putAll(it) }
        return result
    }
}
