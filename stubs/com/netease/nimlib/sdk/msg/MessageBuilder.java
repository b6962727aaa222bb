// Replacement for the NetEase IM SDK, written for this app (the real one needs native code and NetEase servers).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.NimMessage;

import java.io.File;

/** Builds messages for a session, and converts them to and from their JSON form. */
public class MessageBuilder {
    /** An anchor for history queries: no content, only session and time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new NimMessage(sessionId, sessionType, MsgTypeEnum.undef, null, null).at(time);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new NimMessage(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return createImageMessage(sessionId, sessionType, file, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        return new NimMessage(sessionId, sessionType, MsgTypeEnum.image, null, new ImageAttachment(file, displayName));
    }

    /** duration in milliseconds */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        return new NimMessage(sessionId, sessionType, MsgTypeEnum.audio, null, new AudioAttachment(file, duration));
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment);
    }

    /** A team notification attachment makes a notification message, so team events can be sent too. */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        MsgTypeEnum type = attachment instanceof NotificationAttachment ? MsgTypeEnum.notification : MsgTypeEnum.custom;
        return new NimMessage(sessionId, sessionType, type, content, attachment);
    }

    public static String convertMessageToJson(IMMessage message) {
        return message == null ? null : ((NimMessage) message).toJson();
    }

    /** Null for empty or foreign text; custom attachments come back through the registered parser. */
    public static IMMessage createFromJson(String json) {
        return json == null || json.isEmpty() ? null : NimMessage.fromJson(json);
    }
}
