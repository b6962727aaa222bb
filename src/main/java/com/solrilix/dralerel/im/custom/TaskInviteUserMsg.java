/*
 * Carries an invitation of a new user with a type, avatar, IM account and uid. parseJson fills
 * this same instance and returns it, and convertToJson writes the four fields back; the push text
 * is a localized resource.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskInviteUserMsg extends CustomMessage {
    public int type;


    public String avatar; //头像
    public String imAccount; //IM帐号
    public String uid;

    @Override
    public JSONObject convertToJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("avatar", avatar);
            object.put("imAccount", imAccount);
            object.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;

    }

    @Override
    public String getMessageName() {
        return "genericInviteMsg";
    }

    /**
     * A missing type becomes 0 and missing strings become empty strings, so none of these fields
     * is null after parsing.
     */
    @Override
    public MsgAttachment parseJson(JSONObject object) {
        type = object.optInt("type");
        avatar = object.optString("avatar");
        imAccount = object.optString("imAccount");
        uid = object.optString("uid");

        return this;
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.invitation_new_user);
    }

    /**
     * Returns the current language's entry of a language-keyed object, or empty when the object is
     * null or lacks that key.
     */
    private String getContent(JSONObject object) {
        String language = LanguageUtils.getCurrentLanguage();
        if (object != null) {
            return object.optString(language, "");
        }
        return "";
    }

    /**
     * Always false for this type.
     */
    @Override
    public boolean showSymbolAbbreviation() {
        return false;
    }
}
