/*
 * Custom IM message for a group chat invitation, carrying a topic, a team id, a uid, timing
 * values, a hot flag, a member count and member avatars. convertToJson and parseJson use the same
 * keys, with topic under "content" and isHot under "hot", so an object written by one can be read
 * back by the other. parseJson also accepts a "members" array of user records, and isHistroy is
 * never serialized.
 */
package com.solrilix.dralerel.ghost.custommsg;

import com.solrilix.dralerel.im.custom.CustomMessage;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupChatMsg extends CustomMessage {
    @SerializedName("content")
    public String topic = "";

    public long deadline = 0;

    public String tid = "";

    public long uid = -1;

    public String avatar = "";

    public int timeLimit = 0;

    public boolean isHot = false;

    public int memberCount = 1;

    public List<String> avatars = new ArrayList<>();

    public boolean isHistroy = false;

    @Override
    public JSONObject convertToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", this.topic);
            json.put("deadline", this.deadline);
            json.put("tid", this.tid);
            json.put("uid", this.uid);
            json.put("avatar", this.avatar);
            json.put("timeLimit", this.timeLimit);
            json.put("hot", this.isHot);
            json.put("memberCount", this.memberCount);
            // Avatars are copied into a JSONArray in list order.
            JSONArray ja = new JSONArray();
            for (String item : avatars) {
                ja.put(item);
            }
            json.put("avatars", ja);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public MsgAttachment parseJson(JSONObject data) {
        this.avatar = data.optString("avatar");
        // Missing numeric keys read as 0 and missing strings as empty, which replaces field
        // defaults such as uid -1.
        this.deadline = data.optLong("deadline");
        this.tid = data.optString("tid");
        this.uid = data.optLong("uid");
        this.topic = data.optString("content");
        this.timeLimit = data.optInt("timeLimit");
        this.isHot = data.optBoolean("hot", false);
        // Unlike the other fields, a missing memberCount keeps the current value, which is 1 for a
        // new object.
        this.memberCount = data.optInt("memberCount", memberCount);
        // Avatars are read from "members", or else from "avatars" as written by convertToJson.
        JSONArray ja = data.optJSONArray("members");
        if (ja != null && ja.length() > 0) {
            for (int i = 0; i < ja.length(); i++) {
                // Each member's avatar comes from its "user_info" object. A member without an
                // avatar key adds null to the list.
                String avatar = ja.optJSONObject(i).optJSONObject("user_info").optString("avatar", null);
                // Entries are appended, so anything already in avatars stays ahead of the parsed
                // ones.
                avatars.add(avatar);
            }
        } else {
            JSONArray aa = data.optJSONArray("avatars");
            if (aa != null) {
                for (int i = 0; i < aa.length(); i++) {
                    avatars.add(aa.optString(i, null));
                }
            }
        }
        return this;
    }

    @Override
    public String getMessageName() {
        return "crInviteJoinTeam";
    }

    @Override
    public String pushContent() {
        return "";
    }
}
