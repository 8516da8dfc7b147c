/*
 * Forwards alias requests to JPush through one shared instance. handleAction stores the
 * application context, ignores beans whose isAliasAction is false, and sets or deletes the alias
 * by action. The caller's sequence number goes to JPush unchanged, and any action other than 2 or
 * 3 does nothing.
 */
package com.sydeto.healthyStaff.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * 极光推送别名操作: 按 TagAliasBean 设置或删除当前账号的别名
 */
class TagAliasOperatorHelper private constructor() {
    companion object {
        const val ACTION_SET = 2
        const val ACTION_DELETE = 3

        /** 每次操作的序号, 由调用方递增 */
        var sequence = 1

        private val instance = TagAliasOperatorHelper()

        fun getInstance() = instance
    }

    private var context: Context? = null

    fun init(context: Context) {
        // Only the application context is kept, so no activity stays referenced by the shared
        // instance.
        this.context = context.applicationContext
    }

    fun handleAction(context: Context, sequence: Int, tagAliasBean: TagAliasBean) {
        init(context)
        if (!tagAliasBean.isAliasAction) return
        when (tagAliasBean.action) {
            ACTION_SET -> JPushInterface.setAlias(this.context, sequence, tagAliasBean.alias)
            ACTION_DELETE -> JPushInterface.deleteAlias(this.context, sequence)
        }
    }

    class TagAliasBean {
        var action = 0
        var alias: String? = null
        var isAliasAction = false
    }
}
