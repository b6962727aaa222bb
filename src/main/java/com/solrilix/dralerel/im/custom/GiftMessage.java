/*
 * Custom IM gift message with gift id, name, count, type, text, image, svga and a numeric source.
 * All of these are written to JSON flat, under keys spelled like the fields. parseJson hands the
 * JSON text to JsonUtils to build a new GiftMessage. The push text is a localized string resource
 * read through the application context.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftMessage extends CustomMessage {
    public String giftId;
    public String giftName;
    public String giftNum;
    public String msgType;
    public String content;
    public String giftImage;
    public String giftSvga;
    /**
     * Defaults to 0 and is written to JSON as a number, unlike the string fields above it.
     */
    public int giftSource = 0;

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("giftId", giftId);
            data.put("giftName", giftName);
            data.put("giftNum", giftNum);
            data.put("msgType", msgType);
            data.put("content", content);
            data.put("giftImage", giftImage);
            data.put("giftSvga", giftSvga);
            // Any null string field above is left out of the object, since org.json removes a
            // mapping set to null.
            data.put("giftSource", giftSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        // Builds a new object from the serialized text through JsonUtils, so the instance this is
        // called on is left unchanged.
        return JsonUtils.fromJson(object.toString(), GiftMessage.class);
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_gift);
    }

    @Override
    public String getMessageName() {
        return "giftMsg";
    }
}
