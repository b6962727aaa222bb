/*
 * Returns a new MutableLiveData for a message list on each call, so no two callers share one
 * instance.
 */
package com.solrilix.dralerel.ghost.model

import androidx.lifecycle.MutableLiveData

import com.solrilix.dralerel.im.bean.IMMsg

internal object GroupChatViewModelHistoryMessagesClosure : Function0<MutableLiveData<List<IMMsg<Any>>>> {
    override fun invoke(): MutableLiveData<List<IMMsg<Any>>> {
        return MutableLiveData<List<IMMsg<Any>>>()
    }
}
