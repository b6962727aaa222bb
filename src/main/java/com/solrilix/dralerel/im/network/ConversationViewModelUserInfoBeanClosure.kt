/*
 * A singleton function object that creates a fresh MutableLiveData of User.UserHomeResp on each
 * invocation, with no initial value.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import dralerel_user.User

object ConversationViewModelUserInfoBeanClosure : () -> MutableLiveData<User.UserHomeResp> {
    override fun invoke(): MutableLiveData<User.UserHomeResp> {
        return MutableLiveData<User.UserHomeResp>()
    }
}
