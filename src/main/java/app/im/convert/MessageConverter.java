/*
 * Converts IM data in both directions between the app's own types and NIM SDK types: conversation,
 * status, direction and message-type enums, whole messages, and recent-contact summaries.
 * fromNimMessage copies the SDK fields into an IMMsg and also stores the SDK message's JSON.
 * toNimMessage rebuilds from that JSON when it is present; otherwise it builds a message by type.
 * In both cases it then overwrites sender, status, direction, content, extensions and attachment
 * from the IMMsg. Enum values that no case handles fall back to P2P, fail, In, NON or undef. A
 * static block builds a bitmap LruCache sized in bytes.
 */
package app.im.convert;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.bean.RecentChat;
import com.solrilix.dralerel.im.custom.CustomMessage;
import com.solrilix.dralerel.im.custom.CustomMessageParse;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.type.MessageDirectionType;
import com.solrilix.dralerel.im.type.MessageStatusType;
import com.solrilix.dralerel.im.type.MessageType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.File;

import app.util.AppHelper;

public class MessageConverter {
    /**
     * One eighth of the maximum heap in bytes; for example, a 512 MiB heap (536,870,912 bytes)
     * gives 67,108,864.
     */
    public static final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    public static int maxRetryCount = 3;

    static {
        // the cache is created but not kept anywhere
        new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public int sizeOf(@NonNull String key, @NonNull Bitmap value) {
                // Each entry is weighed by its bitmap's allocated bytes, so cacheSize acts as a
                // byte budget; two 4 MB bitmaps count as 8 MB.
                return value.getAllocationByteCount();
            }
        };
    }

    /**
     * Switching on a null type throws NullPointerException. Any value without a case, such as NON,
     * falls through to P2P.
     */
    public static SessionTypeEnum toSessionType(ConversationType type) {
        switch (type) {
            case Team:
                return SessionTypeEnum.Team;
            case P2P:
                return SessionTypeEnum.P2P;
            case SUPER_TEAM:
                return SessionTypeEnum.SUPER_TEAM;
            case ChatRoom:
                return SessionTypeEnum.ChatRoom;
        }
        return SessionTypeEnum.P2P;
    }

    /**
     * IMMsg 转换 IMMessage
     *
     * @param msg 消息体
     * @return nim消息体
     */
    public static IMMessage toNimMessage(@NonNull IMMsg msg) {
        IMMessage imMessage;
        // A stored JSON snapshot, as written by fromNimMessage, takes precedence, and the type
        // switch runs only when it is empty.
        if (!TextUtils.isEmpty(msg.getJson())) {
            imMessage = MessageBuilder.createFromJson(msg.getJson());
        } else {
            switch (msg.getMessageType()) {
                case undef:
                case video:
                case avchat:
                    imMessage = MessageBuilder.createFromJson(msg.getJson());
                    break;
                case text:
                    imMessage = MessageBuilder.createTextMessage(msg.getAccount(),
                            toSessionType(msg.getConversionType()), msg.getContent());
                    break;
                case audio:
                    // The attachment must be an AudioAttachment or the cast throws
                    // ClassCastException. Its path and duration become the SDK audio message's
                    // file and length.
                    AudioAttachment audioAttachment = (AudioAttachment) msg.getMsgAttachment();
                    imMessage = MessageBuilder.createAudioMessage(msg.getAccount(),
                            toSessionType(msg.getConversionType()), new File(audioAttachment.getPath()),
                            audioAttachment.getDuration());
                    break;
                case image:
                    // The attachment must be an ImageAttachment. Its path becomes the file and its
                    // display name is passed along with it.
                    ImageAttachment imageAttachment = (ImageAttachment) msg.getMsgAttachment();
                    imMessage = MessageBuilder.createImageMessage(msg.getAccount(),
                            toSessionType(msg.getConversionType()), new File(imageAttachment.getPath()),
                            imageAttachment.getDisplayName());
                    break;
                case custom:
                    imMessage = MessageBuilder.createCustomMessage(msg.getAccount(),
                            toSessionType(msg.getConversionType()),
                            (MsgAttachment) msg.getMsgAttachment());
                    break;
                default:
                    imMessage = MessageBuilder.createFromJson(msg.getJson());
            }
        }
        // A null result is returned as is, with no fields copied.
        if (imMessage != null) {
            // These setters run after building, so the IMMsg values win over whatever the builder
            // or the JSON set, including the attachment on a custom message.
            imMessage.setFromAccount(msg.getFromAccount());
            imMessage.setStatus(toMsgStatus(msg.getMessageStatusType()));
            imMessage.setDirect(toMsgDirection(msg.getDirection()));
            imMessage.setContent(msg.getContent());
            imMessage.setLocalExtension(msg.getLocalExt());
            imMessage.setRemoteExtension(msg.getRemoteExt());
            imMessage.setAttachment((MsgAttachment) msg.getMsgAttachment());
        }
        return imMessage;
    }

    /**
     * Only draft, sending, read, success and unread map one to one; every other status becomes
     * fail.
     */
    public static MsgStatusEnum toMsgStatus(MessageStatusType type) {
        switch (type) {
            case draft:
                return MsgStatusEnum.draft;
            case sending:
                return MsgStatusEnum.sending;
            case read:
                return MsgStatusEnum.read;
            case success:
                return MsgStatusEnum.success;
            case unread:
                return MsgStatusEnum.unread;
            default:
                return MsgStatusEnum.fail;
        }
    }

    /**
     * Only Out stays Out; every other direction is treated as In.
     */
    public static MsgDirectionEnum toMsgDirection(MessageDirectionType type) {
        switch (type) {
            case Out:
                return MsgDirectionEnum.Out;
            case In:
                return MsgDirectionEnum.In;
            default:
                return MsgDirectionEnum.In;
        }
    }

    /**
     * Returns a lowercase label per type. nrtc_netcall becomes "netcall", and custom uses the
     * CustomMessage's own name. Any type not listed, or a custom attachment that is not a
     * CustomMessage, yields "undef".
     */
    public static String messageTypeName(IMMsg msg) {
        switch (msg.getMessageType()) {

            case undef:
                return "undef";
            case text:
                return "text";
            case audio:
                return "audio";
            case image:
                return "image";
            case video:
                return "video";
            case location:
                return "location";
            case file:
                return "file";
            case avchat:
                return "avchat";
            case notification:
                return "notification";
            case tip:
                return "tip";
            case robot:
                return "robot";
            case nrtc_netcall:
                return "netcall";
            case custom:
                if (msg.getMsgAttachment() instanceof CustomMessage) {
                    return ((CustomMessage) msg.getMsgAttachment()).getMessageName();
                }
                return "undef";
            default:
                return "undef";
        }

    }

    /**
     * Unmapped session types become NON. Because toSessionType turns NON into P2P, a round trip
     * through both methods does not always return the same value.
     */
    public static ConversationType toConversationType(SessionTypeEnum sessionTypeEnum) {
        switch (sessionTypeEnum) {
            case Team:
                return ConversationType.Team;
            case P2P:
                return ConversationType.P2P;
            case ChatRoom:
                return ConversationType.ChatRoom;
            case SUPER_TEAM:
                return ConversationType.SUPER_TEAM;
            default:
                return ConversationType.NON;
        }
    }

    /**
     * Covers the SDK types one to one; anything else becomes undef.
     */
    public static MessageType toMessageType(MsgTypeEnum msgTypeEnum) {
        switch (msgTypeEnum) {
            case text:
                return MessageType.text;
            case image:
                return MessageType.image;
            case audio:
                return MessageType.audio;
            case video:
                return MessageType.video;
            case location:
                return MessageType.location;
            case file:
                return MessageType.file;
            case avchat:
                return MessageType.avchat;
            case notification:
                return MessageType.notification;
            case tip:
                return MessageType.tip;
            case robot:
                return MessageType.robot;
            case custom:
                return MessageType.custom;
            case nrtc_netcall:
                return MessageType.nrtc_netcall;
            case qiyuCustom:
                return MessageType.qiyuCustom;
            case appCustom:
                return MessageType.appCustom;
            default:
                return MessageType.undef;
        }
    }

    /**
     * RecentContact 转换 RecentChat
     *
     * @param contact 会话体
     * @return 会话体
     */
    public static RecentChat<MsgAttachment> toRecentChat(RecentContact contact) {
        RecentChat<MsgAttachment> recentChat = new RecentChat<>();
        // account is the conversation's contact id, while fromAccount is the sender of the last
        // message.
        recentChat.account = contact.getContactId();
        recentChat.fromAccount = contact.getFromAccount();
        recentChat.nickName = contact.getFromNick();
        recentChat.unReadNum = contact.getUnreadCount();
        recentChat.msgTime = contact.getTime();
        switch (contact.getMsgType()) {
            case audio:
                // The audio preview is a bracketed play marker plus the localized audio label. It
                // reads the string through the application singleton, so it needs that instance to
                // exist.
                recentChat.lastMessageContent = AppHelper.newBuilderString("[▶️").append(DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_audio)).append("]").toString();
                break;
            case custom:
                MsgAttachment attachment = contact.getAttachment();
                // Custom messages show an abbreviation derived from their attachment instead of
                // raw content.
                recentChat.lastMessageContent = CustomMessageParse.getAbbreviationByMsgAttach(attachment);
                break;
            default:
                recentChat.lastMessageContent = contact.getContent();
        }
        // The raw attachment is kept for every type and may be null for plain messages.
        recentChat.content = contact.getAttachment();
        recentChat.messageType = toMessageType(contact.getMsgType());
        recentChat.tag = contact.getTag();
        recentChat.conversationType = toConversationType(contact.getSessionType());
        return recentChat;
    }

    /**
     * IMMessage 转换 IMMsg
     *
     * @param message 消息体
     * @return 消息
     */
    public static IMMsg<MsgAttachment> fromNimMessage(IMMessage message) {
        IMMsg<MsgAttachment> imMsg = new IMMsg<>();
        // account takes the session id, meaning the peer or team the conversation is with, not the
        // sender.
        imMsg.setAccount(message.getSessionId());
        imMsg.setContent(message.getContent());
        imMsg.setFromAccount(message.getFromAccount());
        imMsg.setFromNick(message.getFromNick());
        imMsg.setTime(message.getTime());
        imMsg.setMessageId(message.getUuid());
        imMsg.setRemoteRead(message.isRemoteRead());
        imMsg.setInBlackList(message.isInBlackList());
        imMsg.setCallbackExt(message.getCallbackExtension());
        imMsg.setLocalExt(message.getLocalExtension());
        imMsg.setRemoteExt(message.getRemoteExtension());
        imMsg.setMsgAck(message.needMsgAck());
        imMsg.setHasSendAck(message.hasSendAck());
        imMsg.setTeamUnAckCount(message.getTeamMsgUnAckCount());
        imMsg.setTeamAckCount(message.getTeamMsgAckCount());
        imMsg.setMsgAttachment(message.getAttachment());
        imMsg.setConversionType(toConversationType(message.getSessionType()));
        imMsg.setMessageType(toMessageType(message.getMsgType()));
        imMsg.setMessageStatusType(toMessageStatus(message.getStatus()));
        imMsg.setDirection(toMessageDirection(message.getDirect()));
        // This JSON is what lets toNimMessage later rebuild the same SDK message rather than
        // creating a new one by type.
        imMsg.setJson(MessageBuilder.convertMessageToJson(message));
        return imMsg;
    }

    /**
     * Mirrors toMsgStatus: the five shared states map directly and every other state becomes fail.
     */
    public static MessageStatusType toMessageStatus(MsgStatusEnum statusEnum) {
        switch (statusEnum) {
            case draft:
                return MessageStatusType.draft;
            case sending:
                return MessageStatusType.sending;
            case read:
                return MessageStatusType.read;
            case success:
                return MessageStatusType.success;
            case unread:
                return MessageStatusType.unread;
            default:
                return MessageStatusType.fail;
        }
    }

    /**
     * Mirrors toMsgDirection: only Out stays Out and every other direction becomes In.
     */
    public static MessageDirectionType toMessageDirection(MsgDirectionEnum enumDirection) {
        switch (enumDirection) {

            case Out:
                return MessageDirectionType.Out;
            case In:
                return MessageDirectionType.In;
            default:
                return MessageDirectionType.In;
        }
    }

}
