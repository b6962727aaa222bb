/*
 * A singleton function object that creates a fresh MutableLiveData holding a list of IMMsg items,
 * with no initial list, on each invocation.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.im.bean.IMMsg

object ConversationViewModelHistoryMessagesClosure : () -> MutableLiveData<List<IMMsg<Any>>> {
    override fun invoke(): MutableLiveData<List<IMMsg<Any>>> {
        return MutableLiveData<List<IMMsg<Any>>>()
    }
}
