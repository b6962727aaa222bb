/*
 * A singleton factory that creates a fresh MutableLiveData of a list of IMMsgReceipt on each call,
 * so every caller gets its own holder.
 */
package com.solrilix.dralerel.im.network

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.im.bean.IMMsgReceipt

object ConversationViewModelMsgReceiptDataClosure : () -> MutableLiveData<List<IMMsgReceipt>> {
    override fun invoke(): MutableLiveData<List<IMMsgReceipt>> {
        return MutableLiveData<List<IMMsgReceipt>>()
    }
}
