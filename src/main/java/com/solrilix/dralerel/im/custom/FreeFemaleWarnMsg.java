/*
 * Custom IM warning message with a title, two button labels and a list of option strings, each
 * stored on the wire as an object keyed by language code. convertToJson writes every text into the
 * zh, en and es slots alike. parseJson reads only the slot for the current language and fills this
 * instance in place. needCloseMatch is read from JSON but is not written by convertToJson. The
 * push text is a fixed "Warn", and isFilter reports true.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeFemaleWarnMsg extends CustomMessage {

    public String content = ""; //标题
    public String btn1 = ""; //按钮1
    public String btn2 = ""; //按钮2
    public List<String> values;
    /**
     * Set only by parseJson, from the optional needCloseMatch key, and false when that key is
     * missing.
     */
    public boolean needCloseMatch = false;

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            JSONObject jsonObject1 = new JSONObject();
            // The same text goes under all three language keys, so a reader using any of them gets
            // it back unchanged. For example, content "Hi" yields {"zh":"Hi","en":"Hi","es":"Hi"}.
            jsonObject1.put("zh", content);
            jsonObject1.put("en", content);
            jsonObject1.put("es", content);
            data.put("content", jsonObject1);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("zh", btn1);
            jsonObject2.put("en", btn1);
            jsonObject2.put("es", btn1);
            data.put("btn1", jsonObject2);

            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("zh", btn2);
            jsonObject3.put("en", btn2);
            jsonObject3.put("es", btn2);
            data.put("btn2", jsonObject3);

            JSONArray values = new JSONArray();
            // values may be null here; it starts null and stays null after
            // parseJson when the array is absent or empty.
            for (String item : this.values != null ? this.values : new ArrayList<String>()) {
                JSONObject jsonObject4 = new JSONObject();
                jsonObject4.put("zh", item);
                jsonObject4.put("en", item);
                jsonObject4.put("es", item);
                values.put(jsonObject4);
            }
            data.put("values", values);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        // lan selects which language entry each field is read from; a language with no entry makes
        // optString return an empty string.
        String lan = LanguageUtils.getCurrentLanguage();
        JSONObject jsonObject1 = object.optJSONObject("content");
        JSONObject jsonObject2 = object.optJSONObject("btn1");
        JSONObject jsonObject3 = object.optJSONObject("btn2");
        JSONArray jsonArray = object.optJSONArray("values");
        // Mutates and returns this rather than a copy, so fields whose keys are absent keep
        // whatever values this instance already had.
        needCloseMatch = object.optBoolean("needCloseMatch", false);
        if (jsonObject1 != null) {
            content = jsonObject1.optString(lan);
        }
        if (jsonObject2 != null) {
            btn1 = jsonObject2.optString(lan);
        }
        if (jsonObject3 != null) {
            btn2 = jsonObject3.optString(lan);
        }
        // An absent or empty array leaves values as it was; otherwise values is replaced by one
        // string per element, in array order.
        if (jsonArray != null && jsonArray.length() > 0) {
            values = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element is expected to be a JSON object, and its entry for lan is taken.
                // For example, [{"en":"A"},{"en":"B"}] with lan "en" gives [A, B].
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                values.add(jsonObject.optString(lan));
            }
        }

        return this;
    }

    @Override
    public String getMessageName() {
        return "freeFemaleWarnMsg";
    }

    @Override
    public boolean isFilter() {
        return true;
    }

    @Override
    public String pushContent() {
        return "Warn";
    }
}
