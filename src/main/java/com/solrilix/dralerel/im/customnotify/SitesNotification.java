package com.solrilix.dralerel.im.customnotify;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *         自定义通知格式
 *         {
 *             "key" : "sitesMsg",     //用作区分消息类型
 *             "data" : {              // key对应的数据结构
 *                 "title" : "this is title",
 *                 "content" : "this is content",
 *                 "icon" : "this is icon",
 *                 "uid" : "this is uid",
 *                 "imAccount" : "this is imAccount",
 *                 "link_type" : "this is link_type",
 *                 "link" : "this is link",
 *             }
 *         }
 */
public class SitesNotification extends CustomNotify {
    public String title;         //标题
    public String content;       //内容
    public String icon;          //图标
    public String uid;           //指定人的uid
    public String imAccount;     //指定人的云信账号
    /**
     * Defaults to "h5" for instances built in code; parseData creates a fresh instance from the
     * JSON instead of filling this one.
     */
    public String link_type = "h5";   // 点击链接指定h5
    public String link;          //点击链接指定内容

    @Override
    public JSONObject convertJSONObject() {
        // Null fields are passed to put, and org.json's put removes the key for a null value, so
        // absent fields are simply left out.
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("content", content);
            json.put("icon", icon);
            json.put("uid", uid);
            json.put("imAccount", imAccount);
            json.put("link_type", link_type);
            json.put("link", link);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public CustomNotify parseData(JSONObject json) {
        // A missing or non-object data field arrives as null; there is nothing to parse, so no
        // notification is returned.
        if (json == null) {
            return null;
        }
        String content = json.toString();
        // Builds a new SitesNotification from the JSON text; this instance is only used to select
        // the type and is not filled.
        return JsonUtils.fromJson(content, SitesNotification.class);
    }

    @Override
    public String getKey() {
        // Must match the case label in CustomNotify.getMustClass so that parsing round-trips.
        return "sitesMsg";
    }

    @Override
    public String toString() {
        return "SitesNotification{"
                + "title='"
                + title
                + '\''
                + ", content='"
                + content
                + '\''
                + ", icon='"
                + icon
                + '\''
                + ", uid='"
                + uid
                + '\''
                + ", imAccount='"
                + imAccount
                + '\''
                + ", link_type='"
                + link_type
                + '\''
                + ", link='"
                + link
                + '\''
                + '}';
    }
}
