/*
 * Describes a pendant given between two users, with a guard period and localized name and content
 * texts. parseJson fills this same instance from the JSON and returns it, and convertToJson writes
 * the same keys back. getPendantName and getContent pick the current language's entry and fall
 * back to an empty string.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PendantMsg extends CustomMessage implements java.io.Serializable {


    /**
     * Private, unlike the other fields; set through setContent and read through getContent.
     */
    private JSONObject content;

    public String pendantUrl;
    public JSONObject pendantName;
    public long endGuardTime;
    public long startGuardTime;
    public String senderName;
    public String receiverName;
    public String receiverAvatar;

    @Override
    public JSONObject convertToJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("pendantUrl", pendantUrl);
            object.put("pendantName", pendantName);
            object.put("startGuardTime", startGuardTime);
            object.put("endGuardTime", endGuardTime);
            object.put("senderName", senderName);
            object.put("receiverName", receiverName);
            object.put("receiverAvatar", receiverAvatar);
            object.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String getMessageName() {
        return "PendantMsg";
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        pendantUrl = object.optString("pendantUrl");
        pendantName = object.optJSONObject("pendantName");
        endGuardTime = object.optLong("endGuardTime", 0);
        startGuardTime = object.optLong("startGuardTime", 0);
        senderName = object.optString("senderName", "");
        receiverName = object.optString("receiverName", "");
        receiverAvatar = object.optString("receiverAvatar", "");
        content = object.optJSONObject("content");
        return this;
    }

    @Override
    public String pushContent() {
       // The push text is the fixed type name, not a localized resource.
       return "PendantMsg";
    }

    public String getContent(){
        if (content == null) {
            return "";
        }
        String language = LanguageUtils.getCurrentLanguage();
        return content.optString(language, "");

    }

    public void setPendantName(JSONObject pendantName) {
        this.pendantName = pendantName;
    }

    /**
     * Returns empty when pendantName is null or has no key for the current language, for example
     * {"en":"Crown"} read under es.
     */
    public String getPendantName(){

        if (pendantName == null) {
            return "";
        }
        String language = LanguageUtils.getCurrentLanguage();
        return pendantName.optString(language, "");

    }
    public void setContent(JSONObject content) {
        this.content = content;
    }

}
