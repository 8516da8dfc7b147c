/*
 * Loads a paged message list, a single message's detail and the unread count into LiveData, and
 * marks messages as read. Each handler acts only when the response result is non-null. Marking a
 * message read does not change any of these LiveData. Instead it posts a sticky MessageEvent on
 * the default EventBus carrying the server result.
 */
package com.sydeto.healthyStaff.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sydeto.healthyStaff.model.MessageEvent
import com.sydeto.healthyStaff.model.MessageItem
import com.sydeto.lighting.base.BaseViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class MessageViewModel @Inject constructor() : BaseViewModel() {

    val unreadNum = MutableLiveData<Int>()
    val messageList = MutableLiveData<List<MessageItem>>()
    val messageDetail = MutableLiveData<MessageItem>()


    /**
     * 获取消息列表
     */
    fun getMessageList(page_index: Int = 1, page_size: Int = 10, keyword: String = "") {
        // The page data is not set directly; it goes to the base class postValue together with
        // current_page. Defaults request page 1 of 10 with no keyword filter.
        requestApi(apiRepository.getMessageList(page_index, page_size, keyword),
                onResponseData = {
                    it.result?.run { postValue(messageList, this.data, this.current_page) }
                }
        )
    }

    /**
     * 获取消息详情
     */
    fun getMessageDetail(message_user_id: String) {
        requestApi(apiRepository.getMessageDetail(message_user_id),
                onResponseData = {
                    it.result?.run { messageDetail.value = this }
                }
        )
    }

    /**
     * 获取未读数量
     */
    fun fetchUnreadNum() {
        // Only service_notice_num from the result is published as the unread count.
        requestApi(apiRepository.getUnReadNum(),
                onResponseData = {
                    it.result?.run { unreadNum.value = this.service_notice_num }
                }
        )
    }

    /**
     * 已读
     */
    fun readMessage(message_user_id: String) {
        requestApi(apiRepository.readMessage(message_user_id),
                onResponseData = {
                    it.result?.run {
                        // Posted as sticky, so a subscriber that registers after this call still
                        // receives the latest read event.
                        EventBus.getDefault().postSticky(MessageEvent(MessageEvent.EVENT_READ_MSG, this))
                    }
                }
        )
    }
}
