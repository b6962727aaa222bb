/*
 * Listener that receives pin and delete actions for a single RecentChat item.
 */
package com.solrilix.dralerel.main.model

import com.solrilix.dralerel.im.bean.RecentChat

interface IChatRecyclerListener {
    fun onTopRecent(recent: RecentChat<Any>)
    fun onDeleteRecent(recent: RecentChat<Any>)
}
