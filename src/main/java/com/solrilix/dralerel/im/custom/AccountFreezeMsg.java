/*
 * Custom message keyed "account_freeze" that carries a timestamp and one long per restricted
 * feature, all written flat into its JSON data. Parsing builds a fresh instance from the data
 * through JsonUtils. The message is always marked for filtering, whatever the shared flag settings
 * say.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountFreezeMsg extends CustomMessage {

    public long timestamp;
    public long dynamic;
    public long im;
    public long city_radio;
    public long video_match;
    public long audio_match;
    public long mute;
    public long account_blocked;

    /**
     * Keys match the field names exactly, so renaming a field here changes the key sent on the
     * wire.
     */
    @Override
    public JSONObject convertToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("timestamp", timestamp);
            json.put("dynamic", dynamic);
            json.put("im", im);
            json.put("city_radio", city_radio);
            json.put("video_match", video_match);
            json.put("audio_match", audio_match);
            json.put("mute", mute);
            json.put("account_blocked", account_blocked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public MsgAttachment parseJson(JSONObject data) {
        String result = data.toString();
        // Returns a new object from JsonUtils rather than filling this one, so callers must use
        // the return value.
        return JsonUtils.fromJson(result, AccountFreezeMsg.class);
    }

    @Override
    public String toString() {
        return "AccountFreezeMsg{" +
                "timestamp=" + timestamp +
                ", dynamic=" + dynamic +
                ", im=" + im +
                ", city_radio=" + city_radio +
                ", video_match=" + video_match +
                ", audio_match=" + audio_match +
                ", mute=" + mute +
                ", account_blocked=" + account_blocked +
                '}';
    }

    @Override
    public String getMessageName() {
        return "account_freeze";
    }

    @Override
    public String pushContent() {
        return "Account Freeze";
    }

    @Override
    public boolean isFilter() {
        return true;
    }
}
