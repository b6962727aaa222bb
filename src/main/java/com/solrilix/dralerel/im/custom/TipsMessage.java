/*
 * Shows a tip line whose text is resolved to the current language at parse time. parseJson builds
 * a new instance and falls back to defaultContent when content is missing or lacks the current
 * language; convertToJson writes the resolved text back under both es and en. isFilter and
 * showSymbolAbbreviation both depend on whether type is 4 and whether cupid_msg is empty.
 */
package com.solrilix.dralerel.im.custom;

import android.text.TextUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TipsMessage extends CustomMessage {
    /**
     * content -- 按当前语言取出的文案，没有时用 defaultContent
     */
    public int type;
    public String content;
    public String defaultContent;
    public String cupid_msg;

    @Override
    public JSONObject convertToJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("defaultContent", defaultContent);
            JSONObject contentObject = new JSONObject();
            contentObject.put("es", content);
            contentObject.put("en", content);
            jsonObject.put("content", contentObject);
            jsonObject.put("cupid_msg", cupid_msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String getMessageName() {
        return "tips";
    }

    /**
     * True only for type 4 with an empty cupid_msg; for example, type 4 with cupid_msg "hi" gives
     * false, as does type 3 with none.
     */
    @Override
    public boolean isFilter() {
        return type == 4 && TextUtils.isEmpty(cupid_msg);
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        TipsMessage attachment = new TipsMessage();
        attachment.type = object.optInt("type");
        attachment.defaultContent = object.optString("defaultContent", "");
        attachment.cupid_msg = object.optString("cupid_msg");

        JSONObject contentObject = object.optJSONObject("content");
        if (contentObject == null) {
            attachment.content = attachment.defaultContent;
        } else {
            attachment.content = contentObject.optString(LanguageUtils.getCurrentLanguage(), attachment.defaultContent);
        }

        return attachment;
    }

    /**
     * A non-empty cupid_msg becomes the push text; otherwise the localized tips string is used.
     */
    @Override
    public String pushContent() {
        if (!TextUtils.isEmpty(cupid_msg)) {
            return cupid_msg;
        }
       return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_tips);
    }

    /**
     * False only for type 4 with a non-empty cupid_msg; unlike isFilter, an empty cupid_msg keeps
     * this true.
     */
    @Override
    public boolean showSymbolAbbreviation() {
        return type != 4 || TextUtils.isEmpty(cupid_msg);
    }
}
