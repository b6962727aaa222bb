/*
 * One row of the recent-conversation list, carrying a typed content payload, an unread count, the
 * last message's data and online status. Two rows are equal when account and conversation type
 * match. Sorting puts online rows ahead and newer messages first.
 */
package com.solrilix.dralerel.im.bean;

import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.type.MessageType;

public class RecentChat<T> implements Comparable<RecentChat> {

    public String account;
    public String fromAccount;
    public long unReadNum;
    public String avatar;
    public String nickName;
    public String lastMessageContent;
    public MessageType messageType;
    public long msgTime;
    public T content;
    public ConversationType conversationType;
    public long tag;


    public int online = 0;
    public long onlineTime = 0;
    public String pendantUrl = "";
    public boolean isLoadRemote = false;


    @Override
    public boolean equals(Object o) {
        // Equality and hashCode use only account and conversationType, so msgTime, online and the
        // unread count play no part and a set holds one row per pair.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RecentChat that = (RecentChat) o;

        if (account != null ? !account.equals(that.account) : that.account != null) return false;
        return conversationType == that.conversationType;
    }

    @Override
    public int hashCode() {
        int result = account != null ? account.hashCode() : 0;
        result = 31 * result + (conversationType != null ? conversationType.hashCode() : 0);
        return result;
    }

    /**
     * Online chats sort first, and within each group the newer msgTime sorts first. Equal times
     * within a group return 0.
     */
    @Override
    public int compareTo(RecentChat o) {
        if (o.online==1&&online==1){
            return Long.compare(o.msgTime, msgTime);
        }else if (o.online ==1|| online ==1){
            // Reached when exactly one side is online: with this online and o offline, 0 - 1 = -1
            // puts this first.
            return o.online-online;
        }else {
            return Long.compare(o.msgTime, msgTime);
        }
    }
}
