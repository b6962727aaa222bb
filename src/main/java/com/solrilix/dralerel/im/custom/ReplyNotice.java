/*
 * Holds a quick-reply notice: a title, a button text and a list of rules, each with a title and a
 * rate. The button text travels under the key bt and the rule list under content, in both
 * convertToJson and parseJson. The constructor starts with empty strings and an empty list, so
 * convertToJson can loop over subTitles on a fresh instance without a null check.
 */
package com.solrilix.dralerel.im.custom;

import com.solrilix.dralerel.im.bean.QuickReplyRule;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplyNotice extends CustomMessage {

    public List<QuickReplyRule> subTitles;
    public String title;
    public String btn;

    public ReplyNotice() {
        title = "";
        btn = "";
        subTitles = new ArrayList<>();
    }

    @Override
    public JSONObject convertToJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("title", title);
            jsonObject.put("bt", btn);
            JSONArray array = new JSONArray();
            // Each rule becomes {"title":...,"rate":...}; two rules give a two-element array.
            for (int i = 0; i < subTitles.size(); i++) {
                JSONObject object = new JSONObject();
                QuickReplyRule rule = subTitles.get(i);
                object.put("title", rule.title);
                object.put("rate", rule.rate);
                array.put(object);
            }
            jsonObject.put("content", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Returns a new notice; a missing or empty content array gives an empty rule list, not null.
     */
    @Override
    public MsgAttachment parseJson(JSONObject object) {
        ReplyNotice notice = new ReplyNotice();
        notice.title = object.optString("title");
        notice.btn = object.optString("bt");
        JSONArray array = object.optJSONArray("content");
        List<QuickReplyRule> rules = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object1 = array.optJSONObject(i);
                QuickReplyRule rule = new QuickReplyRule();
                rule.title = object1.optString("title");
                rule.rate = object1.optString("rate");
                rules.add(rule);
            }
        }
        notice.subTitles = rules;
        return notice;
    }

    @Override
    public String getMessageName() {
        return "replyNotice";
    }

    @Override
    public String pushContent() {
        return "Reply Notice";
    }

    /**
     * Always true for this type.
     */
    @Override
    public boolean isFilter() {
        return true;
    }
}
