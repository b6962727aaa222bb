/*
 * Custom IM pop-up message describing a user card: cover, title, two button texts, IM account,
 * numeric uid, tag list, gender, age and nickname. convertToJson writes each field and turns the
 * tags into an array of objects with uid, text, color and bgcolor. parseJson builds a new instance
 * from the JSON text through JsonUtils. isFilter reports true, and both the message name and the
 * push text are "leisurePopup".
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeisureUserMsg extends CustomMessage {
    //封面图
    public String cover = "";
    //主文案
    public String title = "";
    //左侧按钮文案
    public String btChat = "";
    //右侧按钮类型
    public String btCall = "btCall";

    public String accid = "";

    /**
     * A boxed Long, so a null uid would leave the uid key out of the JSON.
     */
    public Long uid = 0L;

    /**
     * Starts empty so that the loop in convertToJson has a list to walk, since that loop calls
     * size on it.
     */
    public List<TagBean> tag = new ArrayList<>();

    public int gender = 0;
    public int age = 0;
    public String nickname = "";

    /**
     * One tag as it is written into the tag array; the no-argument constructor keeps the defaults
     * of 0 and empty strings.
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

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("cover", cover);
            data.put("title", title);
            data.put("btChat", btChat);
            data.put("btCall", btCall);
            data.put("accid", accid);
            data.put("uid", uid);
            // A second put under tag further down replaces this value, so the JSON ends up holding
            // the array built below.
            data.put("tag", tag);
            data.put("gender", gender);
            data.put("age", age);

            JSONArray jsonArray = new JSONArray();
            // Tags keep their list order; for example, two tags give an array of two objects in
            // the same order.
            for (int i=0; i< tag.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                TagBean tagBean = tag.get(i);
                jsonObject.put("uid", tagBean.uid);
                jsonObject.put("text", tagBean.text);
                jsonObject.put("color", tagBean.color);
                jsonObject.put("bgcolor", tagBean.bgcolor);
                jsonArray.put(jsonObject);
            }
            data.put("tag", jsonArray);

            data.put("nickname", nickname);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        // Returns a new instance, so this instance's fields stay as they were.
        return JsonUtils.fromJson(object.toString(), LeisureUserMsg.class);
    }

    @Override
    public boolean isFilter() {
        return true;
    }

    @Override
    public String getMessageName() {
        return "leisurePopup";
    }

    @Override
    public String pushContent() {
        return "leisurePopup";
    }
}
