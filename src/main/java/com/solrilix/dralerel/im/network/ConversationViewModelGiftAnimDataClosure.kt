/*
 * A singleton factory that returns a new, empty MutableLiveData of String every time it is
 * invoked.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelGiftAnimDataClosure : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
