/*
 * A singleton factory that returns a new, empty MutableLiveData of Boolean each time it is
 * invoked.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelUnAnsweredCountClosure : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
