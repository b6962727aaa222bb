/*
 * Creates a separate MutableLiveData for a message list on every invocation; its value stays null
 * until set.
 */
package com.solrilix.dralerel.ghost.model

import androidx.lifecycle.MutableLiveData

import com.solrilix.dralerel.im.bean.IMMsg

internal object GroupChatViewModelMessagesClosure : Function0<MutableLiveData<List<IMMsg<Any>>>> {
    override fun invoke(): MutableLiveData<List<IMMsg<Any>>> {
        return MutableLiveData<List<IMMsg<Any>>>()
    }
}
