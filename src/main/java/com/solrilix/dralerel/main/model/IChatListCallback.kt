/*
 * Generic callback that receives chat list pages, flagged as first or later, along with pinned and
 * deleted RecentChat events.
 */
package com.solrilix.dralerel.main.model

import com.solrilix.dralerel.im.bean.RecentChat

interface IChatListCallback<T> {
    fun onUpdateData(isFirstPage: Boolean, chatLists: MutableList<T>)
    fun onRecentTop(recentChat: RecentChat<Any>)
    fun onChatDelete(recentChat: RecentChat<Any>)
    fun locationNewUnRead()
}
