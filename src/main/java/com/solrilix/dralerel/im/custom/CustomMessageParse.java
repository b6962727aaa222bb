/*
 * Turns stored custom-message text back into attachment objects and builds their conversation-list
 * summaries. Both parse entry points read the {"key", "data"} envelope and pick a fresh, empty
 * message class by key. They then hand the data object to that class's parseJson, whose return
 * value becomes the result. Unknown keys, a missing key and malformed JSON all give null. Each
 * summary comes from the message's pushContent, wrapped in brackets when its
 * showSymbolAbbreviation flag is set.
 */
package com.solrilix.dralerel.im.custom;

import com.solrilix.dralerel.ghost.custommsg.CustomHightlinMsg;
import com.solrilix.dralerel.ghost.custommsg.GroupChatMsg;
import com.solrilix.dralerel.ghost.custommsg.JoinSayHi;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云信自定义消息解析类
 */
public class CustomMessageParse implements MsgAttachmentParser {


    /**
     * Instance entry point required by the messaging SDK's parser interface; it repeats
     * parseContent line for line.
     */
    @Override
    public MsgAttachment parse(String content) {
        try {
            // Malformed content throws here and is caught below, which ends in null.
            JSONObject json = new JSONObject(content);
            // optString returns "" for a missing key, which matches no case, so the method returns
            // null.
            String key = json.optString("key");
            JSONObject data = json.optJSONObject("data");
            CustomMessage attachment = getMsgAttachment(key, (data != null) ? data.toString() : null);
            if (attachment != null) {
                // parseJson may return a new object instead of the instance created here, as
                // BalanceMsg and CallMessage do, so its return value is what callers get.
                return attachment.parseJson(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Static form of parse, with identical behavior and the same null results.
     */
    public static MsgAttachment parseContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            String key = json.optString("key");
            JSONObject data = json.optJSONObject("data");
            CustomMessage attachment = getMsgAttachment(key, (data != null) ? data.toString() : null);
            if (attachment != null) {
                return attachment.parseJson(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a new empty instance for a known key and null for any other key; the key is never
     * null here because optString returns "" for a missing key.
     */
    private static CustomMessage getMsgAttachment(String key, String json) {
        CustomMessage messageAttach = null;
        switch (key) {
            case "genericTextMsg":
                //通用文本消息
                messageAttach = new GenericTextMsg();
                break;
            case "genericPromptMsg":
                //通用提示语
                messageAttach = new GenericPromptMsg();
                break;
            // "callMsg" builds CallMessage, while "callNotify" at the end builds the separate
            // CallMsg class.
            case "callMsg":
                //音视频类型消息
                messageAttach = new CallMessage();
                break;
            case "tips":
                // 系统消息
                messageAttach = new TipsMessage();
                break;
            case "helperMsg":
                //小助手消息
                messageAttach = new SystemHelperMessage();
                break;
            case "inviteChatMsg":
                // 邀请聊
                messageAttach = new FemInviteChatMessage();
                break;
            case "invitedCallMsg":
                // 被邀请音视频
                messageAttach = new InvitedCallMsg();
                break;
            case "invitedJoinTeamMsg":
                // 被邀请进群
                messageAttach = new InvitedGroupMsg();
                break;
            // The balance message uses this plain key; freeze notices arrive as "account_freeze".
            case "account":
                // 账户余额变动消息推送
                messageAttach = new BalanceMsg();
                break;
            case "giftMsg":
                //礼物消息
                messageAttach = new GiftMessage();
                break;
            case "dynamicSystemMsg":
                //动态系统消息
                messageAttach = new DynamicCountMsg();
                break;
            case "replyNotice":
                //回复动态消息
                messageAttach = new ReplyNotice();
                break;
            case "replyFeedback":
                //动态回复反馈消息
                messageAttach = new ReplyFeedbackMsg();
                break;
            case "intimacyMsg":
                //用户密友度达到上限提示消息
                messageAttach = new IntimacyMsg();
                break;
            case "freeFemaleWarnMsg":
                //系统提示主播警告
                messageAttach = new FreeFemaleWarnMsg();
                break;
            case "lookMeMsg":
                //You Me Match
                messageAttach = new LookMeMsg();
                break;
            case "crInviteJoinTeam":
                //邀请入聊天室
                messageAttach = new GroupChatMsg();
                break;
            case "taskFinishMsg":
                //接单主播任务完成通知
                messageAttach = new TaskFinishMsg();
                break;
            case "officialNotify":
                //电信诈骗请勿相信通知
                messageAttach = new OfficialNotifyMsg();
                break;
            case "dynamicAtMsg":
                //评论@
                messageAttach = new DynamicAtMsg();
                break;
            case "makeMoneyTask":
                //接单大厅任务
                messageAttach = new MakeMoneyTaskMsg();
                break;
            case "leisurePopup":
                //空闲转接通知
                messageAttach = new LeisureUserMsg();
                break;
            // Both keys share one class, so either one parses into TaskInviteUserMsg.
            case "genericInviteMsg":
            case "inviteToTaskMsg":
                //邀请连线
                messageAttach = new TaskInviteUserMsg();
                break;
            case "AskForGiftsMsg":
                //索要礼物
                messageAttach = new AskForGiftsMsg();
                break;
            case "highlightMsg":
                // The only case given the raw data string at construction; that string is null
                // when the envelope has no data.
                messageAttach = new CustomHightlinMsg(json);
                break;
            case "crJoinSayHi":
                messageAttach = new JoinSayHi();
                break;
            case "match_alert":
                //语音匹配推送
                messageAttach = new MatchAlertMsg();
                break;
            case "avatarFrameNoticeMsg":
                //头像框获取通知
                messageAttach = new AvatarNoticeMsg();
                break;
            case "cupidPromptMsg":
                //丘比特提示语
                messageAttach = new CupidPromptMsg();
                break;
            case "avatarExpiredMsg":
                //头像框过期
                messageAttach = new AvatarExpiredMsg();
                break;
            // Keys are matched exactly and case-sensitively, so entries differ in casing, such as
            // "PendantMsg" and "avatarExpiredMsg".
            case "PendantMsg":
                messageAttach = new PendantMsg();
                break;
            case "account_freeze":
                messageAttach = new AccountFreezeMsg();
                break;
            // This last case has no break, so a case added below it needs a break here, or
            // callNotify would fall through into it.
            case "callNotify":
                //通话状态消息
                messageAttach = new CallMsg();
        }
        return messageAttach;
    }

    /**
     * 获取自定义消息的最近会话会话列表的消息摘要
     */
    public static String getAbbreviationByCustom(CustomMessage message) {
        // Example: a pushContent of "Cupid" with the flag set gives "[ Cupid ]"; without the flag
        // it gives plain "Cupid".
        if (message.showSymbolAbbreviation()) {
            return String.format("[ %s ]", message.pushContent());
        } else {
            return message.pushContent();
        }
    }

    public static String getAbbreviationByMsgAttach(MsgAttachment attachment) {
        // Any other attachment, and null, fails instanceof and gets the fixed "[ UnKnown ]" text.
        if (attachment instanceof CustomMessage) {
            return getAbbreviationByCustom((CustomMessage) attachment);
        } else {
            return "[ UnKnown ]";
        }
    }

}
