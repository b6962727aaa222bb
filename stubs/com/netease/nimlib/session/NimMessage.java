// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The one message class; it is a ChatRoomMessage too, so room messages need no other type. */
public final class NimMessage implements ChatRoomMessage {
    String uuid = UUID.randomUUID().toString().replace("-", "");
    String sessionId;
    SessionTypeEnum sessionType;
    MsgTypeEnum msgType;
    String content;
    String fromAccount;
    String fromNick;
    long time = System.currentTimeMillis();
    MsgStatusEnum status = MsgStatusEnum.draft;
    MsgDirectionEnum direct = MsgDirectionEnum.Out;
    MsgAttachment attachment;
    Map<String, Object> remoteExt;
    Map<String, Object> localExt;
    String callbackExt;
    String env;
    boolean remoteRead;
    boolean inBlackList; // sent to an account that has blocked the sender: not delivered

    public NimMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
    }

    /** Sets the time of an anchor message that history queries start from. */
    public NimMessage at(long time) {
        this.time = time;
        return this;
    }

    NimMessage copy() {
        NimMessage m = new NimMessage(sessionId, sessionType, msgType, content, attachment);
        m.uuid = uuid;
        m.fromAccount = fromAccount;
        m.fromNick = fromNick;
        m.time = time;
        m.status = status;
        m.direct = direct;
        m.remoteExt = remoteExt == null ? null : new HashMap<>(remoteExt);
        m.localExt = localExt == null ? null : new HashMap<>(localExt);
        m.callbackExt = callbackExt;
        m.env = env;
        m.remoteRead = remoteRead;
        m.inBlackList = inBlackList;
        return m;
    }

    /** The stored and transmitted form; custom attachments are written by their own toJson. */
    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("uuid", uuid).put("sessionId", sessionId).put("sessionType", sessionType.name())
                    .put("msgType", msgType.name()).put("content", content).put("from", fromAccount)
                    .put("fromNick", fromNick).put("time", time).put("status", status.name())
                    .put("direct", direct.name()).put("callbackExt", callbackExt).put("env", env)
                    .put("remoteRead", remoteRead).put("inBlackList", inBlackList);
            if (attachment != null) o.put("attach", attachment.toJson(false));
            if (remoteExt != null) o.put("remoteExt", NimStore.toJson(remoteExt));
            if (localExt != null) o.put("localExt", NimStore.toJson(localExt));
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    /** Null for text that is not a message in toJson form. */
    public static NimMessage fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            MsgTypeEnum type = MsgTypeEnum.valueOf(o.getString("msgType"));
            NimMessage m = new NimMessage(o.optString("sessionId", null),
                    SessionTypeEnum.valueOf(o.getString("sessionType")), type, o.optString("content", null),
                    parseAttachment(type, o.optString("attach", null)));
            m.uuid = o.getString("uuid");
            m.fromAccount = o.optString("from", null);
            m.fromNick = o.optString("fromNick", null);
            m.time = o.optLong("time");
            m.status = MsgStatusEnum.valueOf(o.getString("status"));
            m.direct = MsgDirectionEnum.valueOf(o.getString("direct"));
            m.callbackExt = o.optString("callbackExt", null);
            m.env = o.optString("env", null);
            m.remoteRead = o.optBoolean("remoteRead");
            m.inBlackList = o.optBoolean("inBlackList");
            m.remoteExt = NimStore.toMap(o.optJSONObject("remoteExt"));
            m.localExt = NimStore.toMap(o.optJSONObject("localExt"));
            return m;
        } catch (JSONException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** Built-in kinds are read here; everything else goes through the app's registered parser. */
    static MsgAttachment parseAttachment(MsgTypeEnum type, String json) {
        if (json == null) return null;
        switch (type) {
            case image:
                return new ImageAttachment(json);
            case audio:
                return new AudioAttachment(json);
            case file:
                return new FileAttachment(json);
            case notification:
                return NotificationAttachment.parse(json);
            default:
                MsgAttachmentParser parser = NimStore.get().parser;
                return parser == null ? null : parser.parse(json);
        }
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public String getFromAccount() { return fromAccount; }
    @Override public void setFromAccount(String account) { this.fromAccount = account; }
    @Override public String getFromNick() { return fromNick; }
    @Override public long getTime() { return time; }
    @Override public MsgStatusEnum getStatus() { return status; }
    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }
    @Override public MsgDirectionEnum getDirect() { return direct; }
    @Override public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExt; }
    @Override public void setRemoteExtension(Map<String, Object> extension) { this.remoteExt = extension; }
    @Override public Map<String, Object> getLocalExtension() { return localExt; }
    @Override public void setLocalExtension(Map<String, Object> extension) { this.localExt = extension; }
    @Override public String getCallbackExtension() { return callbackExt; }
    @Override public void setEnv(String env) { this.env = env; }
    @Override public boolean isRemoteRead() { return remoteRead; }
    @Override public boolean isInBlackList() { return inBlackList; }
    /**
     * Always false in this stub, whereas the NetEase SDK's message reports whether it was sent
     * asking team members for read acknowledgements; hasSendAck likewise stays false here instead
     * of telling whether this account has already acknowledged a received team message.
     */
    @Override public boolean needMsgAck() { return false; }
    @Override public boolean hasSendAck() { return false; }
    /**
     * Fixed at zero in this stub, whereas the SDK gives the numbers of team members who have and
     * have not read the message.
     */
    @Override public int getTeamMsgAckCount() { return 0; }
    @Override public int getTeamMsgUnAckCount() { return 0; }
}
