/*
 * Converts custom notifications between JSON text and typed objects. Sending: getCustomContent
 * wraps getKey() and the subclass's convertJSONObject() into a {"key", "data"} object. Receiving:
 * parseContent reads the key, getMustClass picks a blank instance for it, and that instance's
 * parseData builds the result from the data object. Subclasses supply the three abstract methods;
 * getMustClass maps only "sitesMsg".
 */
package com.solrilix.dralerel.im.customnotify;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义通知格式
 * {
 *     "key" : "sitesMsg",     //用作区分消息类型
 *     "data" : {              // key对应的数据结构
 *         "title" : "this is title",
 *         "content" : "this is content",
 *         "icon" : "this is icon",
 *         "link" : "this is link html",
 *         ...
 *     }
 * }
 */
public abstract class CustomNotify {
    /**
     * 解析data数据
     */
    public abstract CustomNotify parseData(JSONObject data);

    public abstract JSONObject convertJSONObject();

    public abstract String getKey();

    public String getCustomContent() {
        JSONObject json = new JSONObject();
        try {
            json.put("key", getKey());
            JSONObject data = convertJSONObject();
            // A null data object is left out, so the text then carries only the key.
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the fields already put are still returned.
        return json.toString();
    }


    /**
     * Returns null for malformed JSON, an empty or unmapped key, or when parseData returns null.
     */
    public static CustomNotify parseContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            String key = json.optString("key");
            JSONObject data = json.optJSONObject("data");
            CustomNotify notify = getMustClass(key);
            if (notify != null) {
                // The blank instance acts only as a factory; its parseData return value is the
                // result.
                return notify.parseData(data);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static CustomNotify getMustClass(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // A new notification type needs a case here as well as a subclass.
        switch (key) {
            case "sitesMsg":
                return new SitesNotification();
        }
        return null;
    }
}
