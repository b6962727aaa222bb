/*
 * Custom IM message built from a raw JSON string given to the constructor, which parseJson turns
 * into a HighlightMsgBean. It serializes to an empty object and has no push text.
 */
package com.solrilix.dralerel.ghost.custommsg;

import android.text.TextUtils;

import com.solrilix.dralerel.im.custom.CustomMessage;
import com.solrilix.dralerel.main.model.HighlightMsgBean;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONObject;

public class CustomHightlinMsg extends CustomMessage {
    private String jsonData;
    public HighlightMsgBean highlightMsgBean;

    public CustomHightlinMsg(String jsonData) {
        this.jsonData = jsonData;
    }


    @Override
    public JSONObject convertToJson() {
        return new JSONObject();
    }

    @Override
    public MsgAttachment parseJson(JSONObject data) {
        // Parses the constructor's string, not the data argument. A null or empty string leaves
        // highlightMsgBean as it was, which is null unless set elsewhere.
        if (!TextUtils.isEmpty(jsonData))
            highlightMsgBean = JsonUtils.fromJson(jsonData, HighlightMsgBean.class);
        return this;
    }

    @Override
    public String getMessageName() {
        return "highlightMsg";
    }

    @Override
    public String pushContent() {
        return "";
    }
}
