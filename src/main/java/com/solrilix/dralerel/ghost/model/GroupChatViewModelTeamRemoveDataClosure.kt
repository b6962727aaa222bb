/*
 * Creates a separate MutableLiveData of Int on each invocation, with no initial value.
 */
package com.solrilix.dralerel.ghost.model

import androidx.lifecycle.MutableLiveData

internal object GroupChatViewModelTeamRemoveDataClosure : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData<Int>()
    }
}
