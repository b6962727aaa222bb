/*
 * Custom IM message carrying one score string, which is written to JSON under "score". On parse it
 * is rebuilt as a new IntimacyMsg through JsonUtils. Its push text is a localized string resource,
 * and isFilter reports true.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IntimacyMsg extends CustomMessage {
    public String score;

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            // A null score leaves the key out of the object, since org.json removes a mapping set
            // to null.
            data.put("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        // Returns a new instance built from the JSON text, leaving this one unchanged.
        return JsonUtils.fromJson(object.toString(), IntimacyMsg.class);
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_intimacy);
    }

    @Override
    public String getMessageName() {
        return "intimacyMsg";
    }

    @Override
    public boolean isFilter() {
        return true;
    }
}
