/*
 * Custom IM attachment that carries a single count string. The count is written to JSON under
 * "count" and read back by parseJson into a fresh instance. Its push text is a localized string
 * resource read through the application context, its message name is "dynamicSystemMsg", and
 * isFilter reports true.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicCountMsg extends CustomMessage {
    public String count;

    @Override
    public JSONObject convertToJson() {
        JSONObject object = new JSONObject();
        try {
            // A null count leaves the key out of the object, since org.json removes a mapping set
            // to null, and parseJson then reads it back as an empty string.
            object.put("count", count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        // Returns a new object instead of filling this one, so the instance parseJson is called on
        // is left unchanged.
        DynamicCountMsg msg = new DynamicCountMsg();
        msg.count = object.optString("count");
        return msg;
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_dynamic_change);
    }

    @Override
    public String getMessageName() {
        return "dynamicSystemMsg";
    }

    @Override
    public boolean isFilter() {
        return true;
    }
}
