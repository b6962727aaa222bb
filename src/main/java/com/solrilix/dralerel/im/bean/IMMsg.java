/*
 * A plain mutable holder for one message: each field is set and read through its own getter and
 * setter, with no checks and no copying, so unset objects and enums stay null, flags false and
 * counts 0. Identity comes only from messageId: equals and hashCode ignore content, time, status
 * and attachment, and a message without an id equals nothing but itself.
 */
package com.solrilix.dralerel.im.bean;

import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.type.MessageDirectionType;
import com.solrilix.dralerel.im.type.MessageStatusType;
import com.solrilix.dralerel.im.type.MessageType;

import java.util.Map;

/**
 * The app's own copy of one IM message, independent of the IM SDK (MessageConverter maps both ways);
 * T is the attachment type: a custom message, a call or gift message, or an SDK attachment.
 */
public class IMMsg<T> {

    private String account;
    private String content;
    private String fromAccount;
    private String fromNick;
    private long time;
    /**
     * The identity key for equals and hashCode; it must not change while the message is a key in a
     * hash map or sits in a hash set, or lookups will miss it.
     */
    private String messageId;
    private boolean remoteRead;
    private boolean inBlackList;
    private String callbackExt;
    /**
     * Both ext maps are stored and returned as the same reference, so edits made through a getter
     * or to a map passed to a setter change what this message holds.
     */
    private Map<String, Object> localExt;
    private Map<String, Object> remoteExt;
    private boolean msgAck;
    private boolean hasSendAck;
    private int teamUnAckCount;
    private int teamAckCount;
    /**
     * Nothing here ties the attachment's type to messageType; with T as Any any object is
     * accepted.
     */
    private T msgAttachment;
    private ConversationType conversionType;
    private MessageType messageType;
    private MessageStatusType messageStatusType;
    private MessageDirectionType direction;
    private String json;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isRemoteRead() {
        return remoteRead;
    }

    public void setRemoteRead(boolean remoteRead) {
        this.remoteRead = remoteRead;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public String getCallbackExt() {
        return callbackExt;
    }

    public void setCallbackExt(String callbackExt) {
        this.callbackExt = callbackExt;
    }

    public Map<String, Object> getLocalExt() {
        return localExt;
    }

    public void setLocalExt(Map<String, Object> localExt) {
        this.localExt = localExt;
    }

    public Map<String, Object> getRemoteExt() {
        return remoteExt;
    }

    public void setRemoteExt(Map<String, Object> remoteExt) {
        this.remoteExt = remoteExt;
    }

    public boolean isMsgAck() {
        return msgAck;
    }

    public void setMsgAck(boolean msgAck) {
        this.msgAck = msgAck;
    }

    public boolean hasSendAck() {
        return hasSendAck;
    }

    public void setHasSendAck(boolean hasSendAck) {
        this.hasSendAck = hasSendAck;
    }

    public int getTeamUnAckCount() {
        return teamUnAckCount;
    }

    public void setTeamUnAckCount(int teamUnAckCount) {
        this.teamUnAckCount = teamUnAckCount;
    }

    public int getTeamAckCount() {
        return teamAckCount;
    }

    public void setTeamAckCount(int teamAckCount) {
        this.teamAckCount = teamAckCount;
    }

    public T getMsgAttachment() {
        return msgAttachment;
    }

    public void setMsgAttachment(T msgAttachment) {
        this.msgAttachment = msgAttachment;
    }

    public ConversationType getConversionType() {
        return conversionType;
    }

    public void setConversionType(ConversationType conversionType) {
        this.conversionType = conversionType;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public MessageStatusType getMessageStatusType() {
        return messageStatusType;
    }

    public void setMessageStatusType(MessageStatusType messageStatusType) {
        this.messageStatusType = messageStatusType;
    }

    public MessageDirectionType getDirection() {
        return direction;
    }

    public void setDirection(MessageDirectionType direction) {
        this.direction = direction;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /** One message is one message id: a resend is announced as a new copy of the same message. */
    @Override
    public boolean equals(Object o) {
        // The same object is equal to itself; otherwise o must be an IMMsg of any attachment type
        // whose non-null messageId matches. For example, two copies with id "m1", one still
        // sending and one sent, are equal, while two copies with null ids are equal only if they
        // are the same object.
        return this == o || o instanceof IMMsg && messageId != null && messageId.equals(((IMMsg<?>) o).messageId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal messages share an id and so a hash, and every message without
        // an id hashes to 0.
        return messageId == null ? 0 : messageId.hashCode();
    }
}
