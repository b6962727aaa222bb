/*
 * A singleton factory that returns a new MutableLiveData of nullable Int on each call, with no
 * initial value.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelBlockStatusDataClosure : () -> MutableLiveData<Int?> {
    override fun invoke(): MutableLiveData<Int?> {
        return MutableLiveData<Int?>()
    }
}
