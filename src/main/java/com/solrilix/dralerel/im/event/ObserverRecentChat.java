/*
 * Callbacks for the recent-conversation list: a batch of changed entries, or a single removed
 * entry.
 */
package com.solrilix.dralerel.im.event;

import com.solrilix.dralerel.im.bean.RecentChat;

import java.util.List;

public interface ObserverRecentChat {
    /**
     * 最近列表的改变通知
     */
    void onRecentChatChange(List<RecentChat> recentContacts);
    void onRecentDelete(RecentChat recentContact);
}
