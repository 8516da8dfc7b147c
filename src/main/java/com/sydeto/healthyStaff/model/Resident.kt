/*
 * Resident profile that doubles as an index-bar entry: the BaseIndexPinyinBean overrides decide
 * whether an item is converted to pinyin and shows a suspension header, and getTarget supplies
 * username as the text to index.
 */
package com.sydeto.healthyStaff.model

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

open class Resident : BaseIndexPinyinBean() {
    var age: Int = 0
    var area_txt: String = "" // 区域
    var birthday: String = ""
    var committees_txt: String = "" // 村/居委会
    var diseases_list: List<Diseases> = ArrayList()
    var isTopHover = false
    var mobile: String = ""
    var pinyin: String = ""
    var resident_id: Int = 0 // 住户id
    var resident_no: String = ""

    /**
     * A resident marked isTopHover skips pinyin conversion and also gets no suspension header from
     * isShowSuspension.
     */
    override fun isNeedToPinyin(): Boolean = !isTopHover

    override fun isShowSuspension(): Boolean = !isTopHover

    override fun getTarget(): String = username

    val resident_service_package: ResidentServicePackage? = null

    var head_pic: String = "" // 用户头像

    var is_sign: Int = 0 // 是否签约
    var sex: Int = 0
    var sex_txt: String = "" // 性别
    var sign_time: String = ""

    var street_txt: String = ""
    val user_id: Int = 0 // 住户用户id

    var username: String = "" // 名字

    var id_card: String = "" // 身份证

    /**
     * Runs during construction, when username and pinyin still hold their defaults, so assigning
     * them later does not update baseIndexPinyin or baseIndexTag.
     */
    init {
        baseIndexPinyin = username
        baseIndexTag = pinyin
    }

    var address: String = ""
}
