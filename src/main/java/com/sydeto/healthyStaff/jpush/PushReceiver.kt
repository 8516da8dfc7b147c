/*
 * Handles a tapped JPush notification. The extras JSON is parsed with Gson into NotificationExtra,
 * and its extra_data opens the matching screen. A null parse result or a null extra_data stops the
 * chain, and nothing opens.
 */
package com.sydeto.healthyStaff.jpush

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.sydeto.healthyStaff.model.NotificationExtra

/**
 * 极光推送: 点开通知后按其附加数据打开对应的任务页
 */
class PushReceiver : JPushMessageReceiver() {
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Gson().fromJson(message.notificationExtras, NotificationExtra::class.java)?.extra_data?.open(context)
    }
}
