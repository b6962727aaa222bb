// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

/**
 * The recent-contact record. The app builds one itself (new r() and the short setters a/b/d/e,
 * the names it calls) to write a conversation back through updateRecentAndNotify.
 */
public class r implements RecentContact {
    String contactId;
    SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    String fromAccount;
    String fromNick;
    int unread;
    long time;
    MsgTypeEnum msgType = MsgTypeEnum.undef;
    String content;
    String attachJson;
    MsgAttachment attachment;
    long tag;
    Map<String, Object> extension;

    /** contact id */
    public void a(String contactId) { this.contactId = contactId; }
    /** time of the last message */
    public void a(long time) { this.time = time; }
    /** unread count */
    public void a(int unread) { this.unread = unread; }
    public void a(SessionTypeEnum sessionType) { this.sessionType = sessionType; }
    /** message type by its value */
    public void b(int msgType) {
        for (MsgTypeEnum type : MsgTypeEnum.values()) if (type.getValue() == msgType) this.msgType = type;
    }
    /** sender of the last message */
    public void b(String fromAccount) { this.fromAccount = fromAccount; }
    /** content of the last message */
    public void d(String content) { this.content = content; }
    /** attachment of the last message, in its JSON form */
    public void e(String attachJson) { this.attachJson = attachJson; this.attachment = null; }

    @Override public String getContactId() { return contactId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public String getFromNick() { return fromNick; }
    @Override public int getUnreadCount() { return unread; }
    @Override public long getTime() { return time; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public String getContent() { return content; }
    @Override public long getTag() { return tag; }
    @Override public void setTag(long tag) { this.tag = tag; }
    @Override public Map<String, Object> getExtension() { return extension; }
    @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachJson != null) attachment = NimMessage.parseAttachment(msgType, attachJson);
        return attachment;
    }

    /** Takes over the last-message fields of m. */
    void take(NimMessage m) {
        fromAccount = m.fromAccount;
        fromNick = m.fromNick;
        time = m.time;
        msgType = m.msgType;
        content = m.content;
        attachment = m.attachment;
        attachJson = null;
    }

    static r copyOf(RecentContact c) {
        r n = new r();
        n.contactId = c.getContactId();
        n.sessionType = c.getSessionType();
        n.fromAccount = c.getFromAccount();
        n.fromNick = c.getFromNick();
        n.unread = c.getUnreadCount();
        n.time = c.getTime();
        n.msgType = c.getMsgType();
        n.content = c.getContent();
        if (c instanceof r) n.attachJson = ((r) c).attachJson;
        n.attachment = c instanceof r ? ((r) c).attachment : c.getAttachment();
        n.tag = c.getTag();
        n.extension = c.getExtension() == null ? null : new HashMap<>(c.getExtension());
        return n;
    }
}
