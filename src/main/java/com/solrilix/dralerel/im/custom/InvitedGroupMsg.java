/*
 * Custom IM group-invitation message holding text, avatar, IM account, team id and user id. Each
 * of these is stored flat as a string under its own key. parseJson fills this instance in place,
 * and pushContent formats text into a localized invitation string. showSymbolAbbreviation reports
 * false.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitedGroupMsg extends CustomMessage {
    public String text;
    public String avatar;
    public String imAccount;
    public String tid;
    public String uid;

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
            data.put("text", text);
            data.put("avatar", avatar);
            data.put("imAccount", imAccount);
            data.put("tid", tid);
            data.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        // Every field is read as a plain string, and a missing key yields an empty string rather
        // than null.
        text = object.optString("text");
        avatar = object.optString("avatar");
        imAccount = object.optString("imAccount");
        tid = object.optString("tid");
        uid = object.optString("uid");
        return this;
    }

    @Override
    public String pushContent() {
        // text is passed as the format argument of the string resource, so the notification embeds
        // it.
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.invitation_join_group_chat, text);
    }

    @Override
    public String getMessageName() {
        return "invitedJoinTeamMsg";
    }

    @Override
    public boolean showSymbolAbbreviation() {
        return false;
    }
}
