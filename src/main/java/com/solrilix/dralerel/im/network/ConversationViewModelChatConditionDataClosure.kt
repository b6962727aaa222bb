/*
 * A singleton function object that creates a fresh MutableLiveData of ChatCondition on every
 * invocation, so callers never share one holder.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.im.bean.ChatCondition

object ConversationViewModelChatConditionDataClosure : () -> MutableLiveData<ChatCondition> {
    override fun invoke(): MutableLiveData<ChatCondition> {
        return MutableLiveData<ChatCondition>()
    }
}
