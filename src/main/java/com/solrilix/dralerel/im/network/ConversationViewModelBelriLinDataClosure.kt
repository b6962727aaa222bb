/*
 * A singleton function object that returns a new, empty MutableLiveData of String each time it is
 * invoked.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelBelriLinDataClosure : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
