/*
 * A singleton factory that returns a new, unset MutableLiveData of nullable String each time it is
 * invoked.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelChatReplyDiamondClosure : () -> MutableLiveData<String?> {
    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData<String?>()
    }
}
