/*
 * A singleton function object that builds a new MutableLiveData of nullable ShowDynamicBean on
 * each call, starting with no value set.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.im.bean.ShowDynamicBean

object ConversationViewModelDynamicListClosure : () -> MutableLiveData<ShowDynamicBean?> {
    override fun invoke(): MutableLiveData<ShowDynamicBean?> {
        return MutableLiveData<ShowDynamicBean?>()
    }
}
