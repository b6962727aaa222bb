/*
 * Custom message keyed "avatarFrameNoticeMsg" announcing a new avatar frame. It stores the frame
 * as a raw JSON object, pulls out the frame's webp URL on parse and is always filtered.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 头像框获取通知
 */
public class AvatarNoticeMsg extends CustomMessage {

    public String avatarWebp = "";
    public JSONObject avatarFrame;

    @Override
    public JSONObject convertToJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only avatarFrame is written; avatarWebp is rebuilt from its webp key when the
            // message is parsed.
            jsonObject.put("avatarFrame", avatarFrame);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public MsgAttachment parseJson(JSONObject data) {
        avatarFrame = data.optJSONObject("avatarFrame");
        if (avatarFrame != null) {
            // optString gives "" when webp is missing; an absent frame object leaves avatarWebp
            // unchanged.
            avatarWebp = avatarFrame.optString("webp");
        }
        return this;
    }

    @Override
    public String getMessageName() {
        return "avatarFrameNoticeMsg";
    }

    @Override
    public String pushContent() {
        return "AvatarNotice";
    }

    @Override
    public boolean isFilter() {
        return true;
    }
}
