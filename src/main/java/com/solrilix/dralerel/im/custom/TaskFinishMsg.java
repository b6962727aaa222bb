/*
 * Reports a finished task with its reward type, amount, description and a money-guide flag. The
 * constructor sets every field to an empty or zero value, convertToJson writes them under the same
 * snake_case keys, and parseJson builds a new instance from the JSON text through JsonUtils.
 */
package com.solrilix.dralerel.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util2.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskFinishMsg extends CustomMessage {
    public String task_id; //任务id
    public int award_type; //任务奖励类型
    /**
     * A string, unlike award_type.
     */
    public String award_num; //奖励数量
    public String award_desc; //奖励描述
    public boolean make_money_guide; //赚钱指南

    public TaskFinishMsg() {
        task_id = "";
        award_type = 0;
        award_num = "";
        award_desc = "";
        make_money_guide = false;
    }

    @Override
    public JSONObject convertToJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("task_id", task_id);
            object.put("award_type", award_type);
            object.put("award_num", award_num);
            object.put("award_desc", award_desc);
            object.put("make_money_guide", make_money_guide);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String getMessageName() {
        return "taskFinishMsg";
    }

    @Override
    public String pushContent() {
        return "TaskFinish";
    }

    /**
     * Always true; pushContent likewise returns a fixed, unlocalized string.
     */
    @Override
    public boolean isFilter() {
        return true;
    }

    @Override
    public MsgAttachment parseJson(JSONObject object) {
        return JsonUtils.fromJson(object.toString(), TaskFinishMsg.class);
    }



}
