/*
 * A singleton factory that returns a new MutableLiveData of a single IMMsg on every call, with no
 * initial value.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.im.bean.IMMsg

object ConversationViewModelSendingMsgClosure : () -> MutableLiveData<IMMsg<Any>> {
    override fun invoke(): MutableLiveData<IMMsg<Any>> {
        return MutableLiveData<IMMsg<Any>>()
    }
}
