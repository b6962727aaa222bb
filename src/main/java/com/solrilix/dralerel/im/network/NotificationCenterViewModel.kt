/*
 * Loads notifications from the official system account and exposes them through two LiveData
 * streams: data for loaded history pages and newData for messages that arrive live.
 * loadOfficialMsgs either starts from the latest messages or pages back from a given message, and
 * IMCore reports the result through onMessagesLoaded. Both callbacks keep only messages that come
 * from a system official account and carry an OfficialNotifyMsg attachment. onCleared calls
 * setReceiveMsgObserver with false for this instance and clears the chatting account.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.im.convert.IMCore
import im.callback.ConversationMapper
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.OfficialNotifyMsg
import com.solrilix.dralerel.im.event.ObserverReceiveMsg
import com.solrilix.dralerel.im.type.ConversationType

class NotificationCenterViewModel : ViewModel(), ConversationMapper, ObserverReceiveMsg {

    /**
     * Replaced by each loaded page rather than accumulated.
     */
    val data: MutableLiveData<List<IMMsg<Any>>> by lazy { MutableLiveData<List<IMMsg<Any>>>() }
    /**
     * Holds only the latest batch of received messages.
     */
    val newData: MutableLiveData<List<IMMsg<Any>>> by lazy { MutableLiveData<List<IMMsg<Any>>>() }

    override fun onMessagesLoaded(result: List<IMMsg<Any>>?) {
        // 只保留官方账号发来的通知消息
        val value = result?.mapNotNull { t ->
            if (IMCore.getInstance().isSystemOfficial(t.fromAccount) && t.msgAttachment is OfficialNotifyMsg) {
                t
            } else {
                null
            }
        }
        // Uses setValue, so this callback must run on the main thread; a null result sets null,
        // and a result with no matching messages sets an empty list.
        data.value = value?.toList()
    }

    fun loadOfficialMsgs(end: IMMsg<Any>?) {
        // A null end loads the newest 20 messages, and otherwise the 20 messages before end are
        // loaded; both results come back through onMessagesLoaded.
        if (end == null) {
            // 加载消息
            IMCore.getInstance()
                .loadMessagesForAccount(
                    "amigo_system_official",
                    20,
                    ConversationType.P2P,
                    this
                )
        } else {
            // 加载更多的消息
            IMCore.getInstance().loadHistoryMessages(20, end, this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        IMCore.getInstance().setReceiveMsgObserver(this, false)
        IMCore.getInstance().clearChattingAccount()
    }

    override fun onMsgReceive(msgList: MutableList<IMMsg<Any>>?) {
        val value = msgList?.mapNotNull { t ->
            if (IMCore.getInstance().isSystemOfficial(t.fromAccount) && t.msgAttachment is OfficialNotifyMsg) {
                t
            } else {
                null
            }
        }
        // Also uses setValue, so received messages must be delivered on the main thread.
        newData.value = value?.toList()
    }
}
