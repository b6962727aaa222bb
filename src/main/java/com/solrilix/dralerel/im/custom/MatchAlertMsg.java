/*
 * Custom IM alert message with a content text and two button labels, written flat to JSON under
 * content, start_btn and cancel_btn. parseJson builds a new MatchAlertMsg from the JSON text
 * through JsonUtils. Both the message name and the push text are "match_alert", and isFilter
 * reports true.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchAlertMsg extends CustomMessage {

    public String content;     //内容
    public String start_btn;    //开始匹配按钮
    public String cancel_btn;    //取消按钮

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            // Any null field is left out of the object, since org.json removes a mapping set to
            // null.
            data.put("content", content);
            data.put("start_btn", start_btn);
            data.put("cancel_btn", cancel_btn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        return JsonUtils.fromJson(object.toString(), MatchAlertMsg.class);
    }


    @Override
    public String getMessageName() {
        return "match_alert";
    }

    @Override
    public boolean isFilter() {
        return true;
    }

    @Override
    public String pushContent() {
        return "match_alert";
    }
}
