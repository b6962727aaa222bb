/*
 * Custom IM greeting message holding text content, an avatar and an integer identity, written to
 * and read from JSON under matching keys. Its push text is the content itself.
 */
package com.solrilix.dralerel.ghost.custommsg;

import com.solrilix.dralerel.im.custom.CustomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinSayHi extends CustomMessage {
    public String content;
    public String avatar;
    public int identity;

    @Override
    public JSONObject convertToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", this.content);
            json.put("avatar", this.avatar);
            json.put("identity", this.identity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public MsgAttachment parseJson(JSONObject data) {
        // Missing keys read back as empty strings and identity 0. A null content or avatar is
        // dropped from the JSON on write, so after a round trip it comes back as an empty string.
        this.content = data.optString("content");
        this.avatar = data.optString("avatar");
        this.identity = data.optInt("identity");
        return this;
    }

    @Override
    public String pushContent() {
        return content;
    }

    @Override
    public String getMessageName() {
        return "crJoinSayHi";
    }
}
