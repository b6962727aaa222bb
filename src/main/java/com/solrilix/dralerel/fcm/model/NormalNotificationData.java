/*
 * Converts an FCM data JSON object into notification fields. Several keys are renamed on the way:
 * url becomes link, tid becomes teamId, msg_id becomes pushId, to_uid becomes uid, body becomes
 * content, and rtc_token becomes callToken. user_info arrives as a JSON string and is parsed into
 * userInfoDTO in a second step.
 */
package com.solrilix.dralerel.fcm.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 几种常见的通用的通知类型   (call 类型通知 需要单独处理）
 */
//解析fcm 通知 数据
public class NormalNotificationData extends CommonNotificationData implements Serializable {
    private static final long serialVersionUID = -587115851834601821L;

    public static NormalNotificationData parseFromFcmJson(JSONObject object) {
        // A null input gives null, not an empty object.
        if (object == null) return null;
        NormalNotificationData data = new NormalNotificationData();

        // The opt methods do not throw on missing keys; they yield 0 or "". So after parsing, type
        // and uid are never null, and the text fields are empty rather than null.
        data.type = object.optInt("type");
        data.link = object.optString("url");
        data.teamId = object.optString("tid");
        data.pushId = object.optString("msg_id");
        data.uid = object.optLong("to_uid");
        data.title = object.optString("title");
        data.content = object.optString("body");
        data.img = object.optString("img");
        data.channel = object.optString("channel");
        data.callToken = object.optString("rtc_token"); // RTC 通话 token

        // If user_info is absent, empty or malformed, the exception is swallowed and userInfoDTO
        // keeps its null fields.
        String userInfo = "";
        JSONObject jsonObject = null;
        try {
            userInfo = object.optString("user_info");
            if (!TextUtils.isEmpty(userInfo)) {
                jsonObject = new JSONObject(userInfo);
            }
        } catch (JSONException ignore) {
        }
        if (jsonObject != null) {
            data.userInfoDTO.name = jsonObject.optString("name");
            data.userInfoDTO.uid = jsonObject.optLong("uid");
            data.userInfoDTO.avatar = jsonObject.optString("avatar");
            data.userInfoDTO.age = jsonObject.optInt("age");
            data.userInfoDTO.gender = jsonObject.optInt("gender");
            data.userInfoDTO.birthday = jsonObject.optString("birthday");
            data.userInfoDTO.imAccount = jsonObject.optString("im_account");
        }
        return data;
    }
}
