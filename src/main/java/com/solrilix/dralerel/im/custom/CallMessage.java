/*
 * Custom message keyed "callMsg" that records a call: the duration text, call type, status code,
 * whether this side placed the call, and a user id. parseJson returns a new instance built by
 * JsonUtils from the data. The summary names a voice or video call by type, and getString picks
 * the status text resource.
 */
package com.solrilix.dralerel.im.custom;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.DralerelApplication;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CallMessage extends CustomMessage {

    public String duration;

    public int callType;

    /**
     * True when this side started the call; it changes the wording for statuses 1 and 2 only.
     */
    public boolean proactive = false;

    public int callStatus;


    public int uid;


    @Override
    public JSONObject convertToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("duration", duration);
            json.put("callType", callType);
            json.put("callStatus", callStatus);
            json.put("proactive", proactive);
            json.put("uid",uid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public MsgAttachment parseJson(JSONObject json) {
        // Returns a separate object, so the receiver's own fields stay unset and callers must use
        // the result.
        CallMessage al = JsonUtils.fromJson(json.toString(), CallMessage.class);
        return al;

    }


    @Override
    public String getMessageName() {
        return "callMsg";
    }


    /**
     * callType 2 uses the voice-call text, and every other type uses the video-call text, as CallHolder's icon.
     */
    @Override
    public String pushContent() {
        return callType==ConstantKt.TYPE_VOICE ? DralerelApplication.companion.getInstance().getApplicationContext().
                getString(R.string.im_voice_call): DralerelApplication.companion.getInstance().getApplicationContext().
                getString(R.string.im_video_call);

    }

    /**
     * Maps callStatus to a string resource id: statuses 1 and 2 have caller variants, 3 to 6 map
     * directly, and any other value, such as 0 or 9, falls to call_status_7.
     */
    public int getString() {
        switch (callStatus) {
            case 1:
                return proactive ? R.string.call_status_1_caller : R.string.call_status_1;
            case 2:
                return proactive ? R.string.call_status_2_caller : R.string.call_status_2;
            case 3:
                return R.string.call_status_3;
            case 4:
                return R.string.call_status_4;
            case 5:
                return R.string.call_status_5;
            case 6:
                return R.string.call_status_6;
            default:
                return R.string.call_status_7;
        }
    }
}
