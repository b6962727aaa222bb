/*
 * Custom IM call-invitation message with text, avatar, user id, IM account and a call type.
 * parseJson fills this instance in place, and it accepts text either as a plain string or as a
 * language-keyed object, from which it takes the current language's entry. The push text is a
 * localized string resource.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitedCallMsg extends CustomMessage {
    public String text;
    public String avatar;
    public String uid;
    public String imAccount;
    /**
     * Defaults to 1, both here and in parseJson when callType is absent.
     */
    public int callType = 1;

    /**
     * Returns the current language's entry from a language-keyed object, or an empty string when
     * the object is null or has no such entry.
     */
    private String getContent(JSONObject object) {
        String lan = LanguageUtils.getCurrentLanguage();
        String content = "";
        if (object != null) {
            content = object.optString(lan, "");
        }
        return content;
    }

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            // Writes text as a plain string; parseJson accepts both this form and an object keyed
            // by language.
            data.put("text", text);
            data.put("avatar", avatar);
            data.put("imAccount", imAccount);
            data.put("uid", uid);
            data.put("callType", callType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        JSONObject textObject = object.optJSONObject("text");
        // For example, {"text":{"en":"Call me"}} with language en gives "Call me", and
        // {"text":"Call me"} gives the same result through optString.
        text = textObject != null ? getContent(textObject) : object.optString("text");
        avatar = object.optString("avatar");
        imAccount = object.optString("imAccount");
        uid = object.optString("uid");
        callType = object.optInt("callType", 1);
        return this;
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.could_you_call_me);
    }

    @Override
    public String getMessageName() {
        return "invitedCallMsg";
    }
}
