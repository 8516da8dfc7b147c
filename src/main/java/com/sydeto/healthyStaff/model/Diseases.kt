package com.sydeto.healthyStaff.model

/**
 * Both timestamps default to null, so a disease can be built from just its id and name.
 */
data class Diseases(
    val disease_id: Int,//一级分类id
    val disease_name: String,//一级分类名称
    var create_time: String? = null,//创建时间
    var update_time: String? = null,//更新时间
)
