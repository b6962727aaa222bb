/*
 * A singleton function object that builds a new, unset MutableLiveData of a list of IMMsg items on
 * every invocation.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.im.bean.IMMsg

object ConversationViewModelMessagesClosure : () -> MutableLiveData<List<IMMsg<Any>>> {
    override fun invoke(): MutableLiveData<List<IMMsg<Any>>> {
        return MutableLiveData<List<IMMsg<Any>>>()
    }
}
