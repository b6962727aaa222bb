/*
 * Custom IM message reporting a count, a pv number and a list of avatar strings. convertToJson
 * writes both numbers and an avatar array, which is empty when there are no avatars. parseJson
 * fills this instance in place and reads missing numbers as 0. The push text is a localized string
 * resource.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LookMeMsg extends CustomMessage {
    public int pv = 0;
    public int count;
    /**
     * Stays null until parseJson sees a non-empty avatars array.
     */
    public String[] avatars = null;

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("count", count);
            data.put("pv", pv);
            JSONArray jsonArray = new JSONArray();
            // A null or empty avatars array still produces an empty "avatars" array, so the key is
            // always present.
            if (avatars!=null && avatars.length>0) {
                for (String s : avatars) {
                    jsonArray.put(s);
                }
            }
            data.put("avatars", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        count = object.optInt("count", 0);
        pv = object.optInt("pv", 0);
        JSONArray array = object.optJSONArray("avatars");
        // An absent or empty array leaves avatars unchanged. Otherwise a new array is sized to
        // match, so three entries give avatars.length of 3.
        if (array != null && array.length() > 0) {
            avatars = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                avatars[i] = array.optString(i);
            }
        }
        return this;
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_look_me);
    }

    @Override
    public String getMessageName() {
        return "lookMeMsg";
    }
}
