/*
 * Custom message keyed "avatarExpiredMsg" about an expired avatar frame, holding the frame's id,
 * image and price, the user's profile and a list of display tags. parseJson fills this instance in
 * place and derives content from the multilingual hint for the current language. It keeps hint and
 * pendantName as raw JSON so they are written back as they came. Tags travel as a JSON array of
 * uid, text, color and bgcolor objects, and the message is always marked for filtering.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头像框过期
 */
public class AvatarExpiredMsg extends CustomMessage {
    public String imAccid = "";
    public String avatar = "";
    public String pendantWebpUrl = "";
    public String pendantId = "";
    public long pendantCoin;
    /**
     * Not serialized; it holds the hint text for the current language, or "" when that language
     * key is missing.
     */
    public String content = "";
    public Long uid = 0L;
    public List<TagBean> tag = new ArrayList<>();
    public int gender = 0;
    public int age = 0;
    public String nickname = "";
    private JSONObject pendantName;
    private JSONObject hint;


    public AvatarExpiredMsg() {
    }

    @Override
    public String getMessageName() {
        return "avatarExpiredMsg";
    }

    @Override
    public JSONObject convertToJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imAccid", imAccid);
            jsonObject.put("avatar", avatar);
            jsonObject.put("pendantWebpUrl", pendantWebpUrl);
            jsonObject.put("pendantId", pendantId);
            jsonObject.put("pendantCoin", pendantCoin);
            jsonObject.put("pendantName", pendantName);
            jsonObject.put("hint", hint);
            jsonObject.put("uid", uid);
            jsonObject.put("tag", tag);
            jsonObject.put("gender", gender);
            jsonObject.put("age", age);
            // Builds the tag array that replaces the earlier tag entry under the same key, with
            // one object per TagBean in list order.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < tag.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                TagBean bean = tag.get(i);
                jsonObject1.put("uid", bean.uid);
                jsonObject1.put("text", bean.text);
                jsonObject1.put("color", bean.color);
                jsonObject1.put("bgcolor", bean.bgcolor);
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("tag", jsonArray);
            jsonObject.put("nickname", nickname);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public MsgAttachment parseJson(JSONObject data) {
        String language = LanguageUtils.getCurrentLanguage();
        JSONObject hintJson = data.optJSONObject("hint");
        hint = hintJson;
        if (hintJson != null) {
            // Example: with language "en" and hint {"en":"Expired"}, content becomes "Expired"; a
            // hint without an "en" key gives "".
            content = hintJson.optString(language, "");
        }
        pendantName = data.optJSONObject("pendantName");
        imAccid = data.optString("imAccid");
        avatar = data.optString("avatar");
        pendantId = data.optString("pendantId");
        pendantWebpUrl = data.optString("pendantWebpUrl");
        pendantCoin = data.optLong("pendantCoin");
        uid = data.optLong("uid");
        gender = data.optInt("gender");
        age = data.optInt("age");
        nickname = data.optString("nickname");
        JSONArray jsonArray = data.optJSONArray("tag");

        // The list is cleared only when a non-empty array arrives, so a missing or empty tag array
        // keeps any existing entries.
        if (jsonArray != null && jsonArray.length() > 0) {
            tag.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                TagBean tagBean = new TagBean();
                try {
                    // An element that is not an object throws here and is skipped, so the list can
                    // end up shorter than the array.
                    JSONObject object = jsonArray.getJSONObject(i);
                    tagBean.uid = object.optInt("uid");
                    tagBean.text = object.optString("text");
                    tagBean.color = object.optString("color");
                    tagBean.bgcolor = object.optString("bgcolor");
                    tag.add(tagBean);
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
        }
        return this;
    }

    @Override
    public String pushContent() {
        return "AvatarExpired";
    }

    @Override
    public boolean isFilter() {
        return true;
    }

    /**
     * One colored label shown for the user; the defaults are uid 0 and empty strings.
     */
    public static class TagBean {
        public int uid = 0;
        public String text = "";
        public String color = "";
        public String bgcolor = "";

        public TagBean() {
        }

        public TagBean(int uid, String text, String color, String bgcolor) {
            this.uid = uid;
            this.text = text;
            this.color = color;
            this.bgcolor = bgcolor;
        }


    }
}
