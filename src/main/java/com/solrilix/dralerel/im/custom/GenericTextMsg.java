/*
 * Custom IM text message whose content may be a format template with a %s slot, which is filled
 * from contentValue. On the wire both strings are objects keyed by language. parseJson keeps only
 * the current language's text, and convertToJson copies each string into the zh, en and es slots.
 * getSpannableString and pushContent both substitute contentValue into content, and the first also
 * underlines the substituted part in red. appAction opens a screen chosen by type.
 */
package com.solrilix.dralerel.im.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import app.common.util.CommonUtils;

import com.solrilix.dralerel.login.user.User;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GenericTextMsg extends CustomMessage {

    public int type;
    public String content;
    /**
     * Text substituted into the %s slot of content; when it is null or empty, content is used as
     * it is.
     */
    public String contentValue;

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            JSONObject _content = new JSONObject();
            _content.put("zh", content);
            _content.put("en", content);
            _content.put("es", content);

            JSONObject _contentValue = new JSONObject();
            _contentValue.put("zh", contentValue);
            _contentValue.put("en", contentValue);
            _contentValue.put("es", contentValue);

            data.put("content", _content);
            // contentValue travels under the key contentText, which is also the key parseJson
            // reads it from.
            data.put("contentText", _contentValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public boolean showSymbolAbbreviation() {
        return false;
    }

    public SpannableString getSpannableString() {
        if (TextUtils.isEmpty(contentValue)) {
            return new SpannableString(content);
        } else {
            // The span starts at the %s position, which lines up with the substituted text only
            // when no other format specifier comes before it. For example, content "Tap %s now"
            // with contentValue "here" gives start 4, end 8 and text "Tap here now", so characters
            // 4 to 8 spell "here".
            int start = content.indexOf("%s");
            // Without a %s slot, the text is shown unformatted and no span is added.
            if (start == -1) {
                return new SpannableString(content);
            }
            int end = start + contentValue.length();
            // Formats into a local string, leaving content as the template for later calls.
            String text = String.format(content, contentValue);
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        String lan = LanguageUtils.getCurrentLanguage();
        // A missing type defaults to 1, which selects the first branch of appAction.
        type = object.optInt("type", 1);
        JSONObject _content = object.optJSONObject("content");
        JSONObject _contentValue = object.optJSONObject("contentText");
        // Each field is overwritten only when its object is present, and a missing language entry
        // yields an empty string.
        if (_content != null) {
            content = _content.optString(lan, "");
        }
        if (_contentValue != null) {
            contentValue = _contentValue.optString(lan, "");
        }
        return this;
    }

    public void appAction(Context context) {
        // Any type other than 1 or 2 does nothing.
        switch (type) {
            case 1: {
                // Passes the current user's uid, not an id carried in the message.
                CommonUtils.openModifyInfo(context, User.getInstance().getUid());
            }
            break;
            case 2: {
                CommonUtils.openCertificationCenter(context, "IM");
            }
            break;
        }
    }

    @Override
    public String pushContent() {
        // With no contentValue, content is returned unformatted, even if it holds %s.
        if (TextUtils.isEmpty(contentValue)) {
            return content;
        }
        // Formats without changing content, as getSpannableString does.
        String format = String.format(content, contentValue);
        return format;
    }

    @Override
    public String getMessageName() {
        return "genericTextMsg";
    }
}
