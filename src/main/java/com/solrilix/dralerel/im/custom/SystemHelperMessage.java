/*
 * Carries a system helper notice whose msgType chooses what a tap does. convertToJson writes its
 * fields, parseJson builds a new instance from the JSON text through JsonUtils, and jump switches
 * on msgType to open a page or screen.
 */
package com.solrilix.dralerel.im.custom;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemHelperMessage extends CustomMessage {
    public int msgType;  //消息类型
    public String title;  //消息标题
    public String content;  //文案内容
    /**
     * Null by default, so convertToJson leaves the actionDesc key out unless it is set.
     */
    public String actionDesc = null;  //按钮文案
    public String imAccount = "";  //msgType为5、6时跳转私聊用
    public String uid = "";  //msgType为5、6时跳转私聊用
    public String activityUrl = "";  //msgType为17时的活动链接

    @Override
    public JSONObject convertToJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("msgType", msgType);
            object.put("title", title);
            object.put("content", content);
            object.put("actionDesc", actionDesc);
            object.put("imAccount", imAccount);
            object.put("uid", uid);
            object.put("activityUrl", activityUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String getMessageName() {
        return "helperMsg";
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        return JsonUtils.fromJson(object.toString(), SystemHelperMessage.class);
    }

    /**
     * Uses the same localized string for every msgType.
     */
    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.im_system_helper);
    }

    /**
     * Types 5 and 6 open a private chat only when uid and imAccount are both non-empty; 17 opens
     * activityUrl when context is not null; 23 calls openSign; 10 and 12 open the profile editor
     * for the logged-in user; 7 and 8 open the earnings page; and 14 the certification center. Any
     * other type does nothing.
     */
    public void jump(Context context) {
        switch (msgType) {
            case 17:
                if (context != null)
                    CommonWebviewActivity.Companion.startMe(context,activityUrl);
                break;
            case 23:
                CommonUtils.openSign(context);
                break;
            case 5:
            case 6:
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(imAccount))
                    ConversationActivity.start("1",uid, imAccount, ConversationType.P2P, context);
                break;
            case 10:
            case 12:
                CommonUtils.openModifyInfo(context, User.getInstance().getUid());
                break;
            case 8:
            case 7:
                CommonUtils.openEarningPage(context);
                break;
            case 14:
                CommonUtils.openCertificationCenter(context,"IM");
                break;
            default:
                break;
        }

    }

}
