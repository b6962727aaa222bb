/*
 * Carries a gift-reply feedback message: the gift id, name, count, images, message type and text.
 * convertToJson writes those seven fields, and parseJson hands the whole JSON text to JsonUtils to
 * build a new instance, so the result depends on how JsonUtils maps those keys onto these fields.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.im.type.MessageDirectionType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyFeedbackMsg extends CustomMessage {
    public String giftId;  //礼物id
    public String giftName; //礼物名称
    /**
     * Kept as a string, as written to the JSON, not as a number.
     */
    public String giftNum; //礼物数量
    public String msgType; //消息类型
    public String content; //消息内容
    public String giftImage;
    public String giftSvga;

    /**
     * Defaults to In and is not written by convertToJson, so it does not travel with the sent
     * JSON.
     */
    public MessageDirectionType direction = MessageDirectionType.In;
    @Override
    public JSONObject convertToJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("giftId", giftId);
            object.put("giftName", giftName);
            object.put("giftNum", giftNum);
            object.put("msgType", msgType);
            object.put("content", content);
            object.put("giftImage", giftImage);
            object.put("giftSvga", giftSvga);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String getMessageName() {
        return "replyFeedback";
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        return JsonUtils.fromJson(object.toString(), ReplyFeedbackMsg.class);
    }

    /**
     * Always true for this type.
     */
    @Override
    public boolean isFilter() {
        return true;
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_reply_gift);
    }

    /**
     * Lists the seven JSON fields; direction is not included.
     */
    @Override
    public String toString() {
        return "ReplyFeedbackMsg{" +
                "giftId='" + giftId + '\'' +
                ", giftName='" + giftName + '\'' +
                ", giftNum='" + giftNum + '\'' +
                ", msgType='" + msgType + '\'' +
                ", content='" + content + '\'' +
                ", giftImage='" + giftImage + '\'' +
                ", giftSvga='" + giftSvga + '\'' +
                '}';
    }
}
