/*
 * A singleton factory that returns a new MutableLiveData of a list of IMUserInfo on every call, so
 * callers never share one holder.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.im.bean.IMUserInfo

object ConversationViewModelUserInfoDataClosure : () -> MutableLiveData<List<IMUserInfo>> {
    override fun invoke(): MutableLiveData<List<IMUserInfo>> {
        return MutableLiveData<List<IMUserInfo>>()
    }
}
