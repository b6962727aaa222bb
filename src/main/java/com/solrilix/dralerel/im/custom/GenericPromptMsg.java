/*
 * Custom IM prompt message holding an integer type and a content object keyed by language.
 * parseJson fills this instance from JSON, and getContent picks out the text for the current
 * language. convertToJson writes both fields back as they are, and the push text is a fixed
 * "Cupid".
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GenericPromptMsg extends CustomMessage {

    public int type;
    /**
     * Kept as the whole language-keyed object, so the language is chosen each time getContent is
     * called rather than at parse time.
     */
    private JSONObject content;

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            data.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getContent() {
        String lan = LanguageUtils.getCurrentLanguage();
        if (content != null) {
            // Yields an empty string both when content is missing and when it has no entry for the
            // current language.
            return content.optString(lan, "");
        }
        return "";
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        type = object.optInt("type");
        content = object.optJSONObject("content");
        return this;
    }

    @Override
    public String getMessageName() {
        return "genericPromptMsg";
    }

    @Override
    public String pushContent() {
        return "Cupid";
    }
}
