/*
 * A singleton function object that builds a new MutableLiveData of String on every call, holding
 * no value until one is set.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData

object ConversationViewModelStrikeAnimDataDownToUpClosure : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
