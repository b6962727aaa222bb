/*
 * A singleton factory that returns a new MutableLiveData of nullable String on each call, with
 * nothing posted yet.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelIntiMacyDataClosure : () -> MutableLiveData<String?> {
    override fun invoke(): MutableLiveData<String?> {
        return MutableLiveData<String?>()
    }
}
