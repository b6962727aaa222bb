/*
 * Custom IM message carrying two float values, written to JSON as numbers and parsed into a new
 * instance. Its name is "makeMoneyTask", its push text is a fixed string, and isFilter reports
 * true.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeMoneyTaskMsg extends CustomMessage {

    public float rateProgress;          //赚钱任务进度
    public float finishNotReceived;     //任务完成但未领取

    @Override
    public JSONObject convertToJson() {
        JSONObject data = new JSONObject();
        try {
            // org.json rejects NaN and infinite numbers with a JSONException, which is caught
            // below. So a NaN rateProgress stops the method before finishNotReceived is written.
            data.put("rateProgress", rateProgress);
            data.put("finishNotReceived", finishNotReceived);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {

        MakeMoneyTaskMsg msg = new MakeMoneyTaskMsg();
        // optDouble returns NaN for a missing or non-numeric key, so an absent value becomes
        // Float.NaN rather than 0.
        msg.rateProgress = (float) (object.optDouble("rateProgress"));
        msg.finishNotReceived = (float) (object.optDouble("finishNotReceived"));
        return msg;
    }

    @Override
    public String getMessageName() {
        return "makeMoneyTask";
    }

    @Override
    public boolean isFilter() {
        return true;
    }

    @Override
    public String pushContent() {
        return "MakeMoneyTaskMsg";
    }
}
