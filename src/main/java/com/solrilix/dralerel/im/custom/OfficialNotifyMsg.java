/*
 * Carries an official notification as an IM custom attachment. convertToJson writes its seven
 * fields into a JSON object, and parseJson reads the same keys back into a new instance. content
 * and link_desc hold one text per language, and the getters pick the entry for the current app
 * language. jump sends a tap either to a web page or, for native links, to a screen chosen by the
 * link keyword; the im case needs both param values read by getUid and getYxAccount.
 */
package com.solrilix.dralerel.im.custom;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class OfficialNotifyMsg extends CustomMessage {
    /**
     * Texts keyed by language code, for example {"en":"Hi","es":"Hola"}; read through
     * getMsgContent.
     */
    public JSONObject content;
    public String cover;
    public String link_type;
    /**
     * A URL when link_type is h5, otherwise a keyword matched in jump.
     */
    public String link;
    public JSONObject link_desc;
    public long timestamp;
    /**
     * Extra data; jump's im case reads its uid and accid keys.
     */
    public JSONObject param;

    /**
     * A null field leaves its key out of the object; a JSONException is only printed, so the
     * returned object may lack the later keys.
     */
    @Override
    public JSONObject convertToJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("content", content);
            object.put("cover", cover);
            object.put("link_type", link_type);
            object.put("link", link);
            object.put("link_desc", link_desc);
            object.put("timestamp", timestamp);
            object.put("param", param);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;

    }

    @Override
    public String getMessageName() {
        return "officialNotify";
    }

    /**
     * Builds a new instance rather than filling this one. Missing string keys become empty
     * strings, missing objects null and a missing timestamp 0.
     */
    @Override
    public MsgAttachment parseJson(JSONObject object) {
        OfficialNotifyMsg msg = new OfficialNotifyMsg();
        msg.content = object.optJSONObject("content") ;
        msg.cover=object.optString("cover");
        msg.link_type=object.optString( "link_type");
        msg.link= object.optString( "link");
        msg.link_desc=object.optJSONObject( "link_desc" );
        msg.timestamp=object.optLong( "timestamp");
        msg.param = object.optJSONObject("param");
        return msg;
    }

    @Override
    public String pushContent() {
        return DralerelApplication.Companion.getInstance().getApplicationContext().getString(R.string.notifications);
    }


    /**
     * With content {"en":"Hi"} and current language es this returns an empty string, as it does
     * when content is null.
     */
    public String getMsgContent() {
        if (content==null) return "";
        String language = LanguageUtils.getCurrentLanguage();
        return content.optString(language);
    }


    public String getLinkDesc() {
        if (link_desc==null) return "";
        String language = LanguageUtils.getCurrentLanguage();
        return link_desc.optString(language);
    }

    public String getUid() {
        String uid = param != null ? param.optString("uid") : "";
        return uid;
    }

    public String getYxAccount() {
        String accid = param != null ? param.optString("accid") : "";
        return accid;
    }


    /**
     * link_type h5 opens link in the web view, and native switches on link; any other link_type or
     * an unmatched keyword does nothing.
     */
    public void jump(Context context) {
        if ("h5".equals(link_type)) {
            CommonWebviewActivity.Companion.startMe(context,link);
        } else if ("native".equals(link_type)) {
            switch (link) {
                case "charge":
                    CommonUtils.openRecharge(context,"IM");
                    break;
                case "income": {
                    String exchangeRecordUrl = CommonConfigs.INSTANCE.getEXCHANGE_RECORD_URL();
                    if (context != null) {
                        CommonWebviewActivity.Companion.startMe(context, exchangeRecordUrl);
                    }
                    break;
                }
                case "profile":
                    CommonUtils.openModifyInfo(context, User.getInstance().getUid());
                    break;
                case "im":
                    // Both ids must be non-empty, so a param lacking either key opens no
                    // conversation.
                    if (!TextUtils.isEmpty(getUid()) && !TextUtils.isEmpty(getYxAccount())) {
                        ConversationActivity.start("1",getUid(), getYxAccount(), ConversationType.P2P, context);
                    }
                    break;
                case "task": {
                    String taskUrl = CommonConfigs.INSTANCE.getTASK_URL();
                    if (context != null) {
                        CommonWebviewActivity.Companion.startMe(context, taskUrl);
                    }
                    break;
                }
                default:
                    break;
            }


        }
    }
}
