/*
 * Returns a new MutableLiveData for a single message on each call; it holds no value until
 * something sets it.
 */
package com.solrilix.dralerel.ghost.model

import androidx.lifecycle.MutableLiveData

import com.solrilix.dralerel.im.bean.IMMsg

internal object GroupChatViewModelNotificationMsgClosure : Function0<MutableLiveData<IMMsg<Any>>> {
    override fun invoke(): MutableLiveData<IMMsg<Any>> {
        return MutableLiveData<IMMsg<Any>>()
    }
}
