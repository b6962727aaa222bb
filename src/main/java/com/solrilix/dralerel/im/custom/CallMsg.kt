/*
 * Call notification attachment: convertToJson flattens the caller and call fields into a
 * JSONObject, and parseJson rebuilds a separate CallMsg from that JSON through JsonUtils. All
 * fields are mutable and start empty or zero. A sender fills them before serializing, and a
 * receiver reads them from the object that parseJson returns.
 */
package com.solrilix.dralerel.im.custom

import app.util2.JsonUtils
import com.solrilix.dralerel.chat.model.CallLabel
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CallMsg : CustomMessage() {

    var type: Int = 0//类型
    var imAccid: String =""
    var avatar: String =""
    var uid: Long = 0
    var nickname: String =""
    var gender: Int =0
    var age: Int =0
    var callChannel : String =""
    var callToken : String =""
    var callType : Int =0
    var source : Int =0
    /**
     * Serialized as a JSONArray only when the list is non-empty.
     */
    var stateLabel: List<CallLabel> = ArrayList()

    override fun getMessageName(): String {
        return "callNotify"
    }

    override fun convertToJson(): JSONObject {
        val data = JSONObject()
        try {
            data.put("type", type)
            data.put("imAccid", imAccid)
            data.put("avatar", avatar)
            data.put("uid", uid)
            data.put("nickname", nickname)
            data.put("gender", gender)
            data.put("age", age)
            data.put("callChannel", callChannel)
            data.put("callToken", callToken)
            data.put("callType", callType)
            data.put("source", source)
            // Skipping the empty case means the output has no stateLabel key at all, rather than
            // an empty array.
            if(stateLabel.isNotEmpty()){
                val jsonArray = JSONArray()
                for(item in stateLabel){
                    val jsonObject = JSONObject()
                    jsonObject.put("id",item.id)
                    jsonObject.put("text",item.text)
                    // The label's color is written under the key bgcolor, not color.
                    jsonObject.put("bgcolor",item.color)
                    jsonArray.put(jsonObject)
                }
                data.put("stateLabel", jsonArray)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Returns a new instance built from the JSON text instead of filling this one, so callers must
     * use the returned attachment.
     */
    override fun parseJson(data: JSONObject): MsgAttachment {
        return JsonUtils.fromJson(data.toString(), CallMsg::class.java)
    }

    override fun isFilter(): Boolean {
        return true
    }

    override fun pushContent(): String {
        return "call"
    }

    /**
     * The '\''.toString() pieces turn the quote and parenthesis characters into strings for
     * concatenation, and stateLabel prints through the list's own toString.
     */
    override fun toString(): String {
        return "CallMsg(" +
                "type=" + type +
                ", imAccid='" + imAccid + '\''.toString() +
                ", avatar='" + avatar + '\''.toString() +
                ", uid=" + uid +
                ", nickname='" + nickname + '\''.toString() +
                ", gender=" + gender +
                ", age=" + age +
                ", callChannel='" + callChannel + '\''.toString() +
                ", callToken='" + callToken + '\''.toString() +
                ", callType=" + callType +
                ", source=" + source +
                ", stateLabel=" + stateLabel +
                ')'.toString()
    }

}
