/*
 * Custom IM invitation message with a sender id, an invitee id and optional text, each serialized
 * flat under the same key name. pushContent picks the notification string in order: explicit
 * content first, then a sender string, an invitee string or a generic fallback. The sender and
 * invitee cases come from comparing the current user's IM account with fromId and toId. Each
 * string is looked up through the top tracked activity when there is one, and through the
 * application otherwise.
 */
package com.solrilix.dralerel.im.custom;

import android.text.TextUtils;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.login.user.User;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.common.lifecycle.ActivityTracker;
import app.util.AppHelper;

import org.json.JSONObject;

public class FemInviteChatMessage extends CustomMessage {

    public String fromId = ""; //发起人
    public String toId = ""; //被邀请人
    public String content = ""; //文案

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            data.put("fromId", fromId);
            data.put("toId", toId);
            data.put("content", content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        // Builds a new instance rather than filling this one, and optString turns each missing key
        // into an empty string.
        FemInviteChatMessage msg = new FemInviteChatMessage();
        msg.fromId = object.optString("fromId");
        msg.toId = object.optString("toId");
        msg.content = object.optString("content");
        return msg;
    }

    @Override
    public String pushContent() {
        // Non-empty content overrides all three role-based strings, so the sender and the invitee
        // see the same text.
        if (!TextUtils.isEmpty(content)) {
            return content;
        }
        // The current account is the receiver of equals, so it has to be non-null. fromId is
        // checked before toId, so a message whose two ids both equal the current account shows the
        // sender string.
        if (User.getInstance().getYunxinAccount().equals(fromId)) {
            // Resolves through the top activity when one is tracked and through the application
            // otherwise; each branch repeats the same two-step lookup.
            BaseActivity latestActivity = ActivityTracker.Holder.INSTANCE.getTopActivity();
            if (latestActivity != null)
              return   AppHelper.getStringChecked(latestActivity, R.string.invate_tips_im,"latestActivity.resources.getString(id)");




            return AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.invate_tips_im, "DralerelApplication.instance.applicationContext.resources.getString(id)");


        } else if (User.getInstance().getYunxinAccount().equals(toId)) {
            BaseActivity latestActivity = ActivityTracker.Holder.INSTANCE.getTopActivity();
            if (latestActivity != null) return AppHelper.getStringChecked(latestActivity, R.string.invated_tips_im, "latestActivity.resources.getString(id)");

            return AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.invated_tips_im, "DralerelApplication.instance.applicationContext.resources.getString(id)");
           }




        // Reached when content is empty and the current user is neither the sender nor the
        // invitee.
        BaseActivity latestActivity = ActivityTracker.Holder.INSTANCE.getTopActivity();
        if (latestActivity != null) return AppHelper.getStringChecked(latestActivity, R.string.im_tips, "latestActivity.resources.getString(id)");


        return AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.im_tips, "DralerelApplication.instance.applicationContext.resources.getString(id)");
    }

    @Override
    public String getMessageName() {
        return "inviteChatMsg";
    }
}
