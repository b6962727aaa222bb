/*
 * Custom message keyed "cupidPromptMsg" that holds prompt text per language as a JSON object;
 * getContent returns the text for the current language.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 丘比特提示语
 */
public class CupidPromptMsg extends CustomMessage {

    private JSONObject content;

    @Override
    public JSONObject convertToJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public MsgAttachment parseJson(JSONObject data) {
        // Accepts null data, which CustomMessageParse passes when the envelope has no data object.
        content = data != null ? data.optJSONObject("content") : null;
        return this;
    }

    @Override
    public String getMessageName() {
        return "cupidPromptMsg";
    }

    public String getContent() {
        String contentText = "";
        String language = LanguageUtils.getCurrentLanguage();
        if (content != null) {
            // Example: language "es" with content {"en":"Hi"} returns "".
            contentText = content.optString(language, "");
        }
        return contentText;
    }

    @Override
    public String pushContent() {
        // The summary is a fixed English word, not the prompt text.
        return "Cupid";
    }
}
