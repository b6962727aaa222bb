/*
 * A singleton factory that returns a fresh, empty MutableLiveData of String each time it is
 * invoked.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelStrikeAnimDataClosure : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
