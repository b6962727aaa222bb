/*
 * Message attachment carrying a dynamicId and a raw content object through convertToJson and
 * parseJson, and building the text shown for it. getDisplayContent and pushContent both read
 * string resources from the top tracked activity when there is one and fall back to the
 * application context otherwise. getDisplayContent also underlines the bracketed part of its
 * string and colors it orange.
 */
package com.solrilix.dralerel.im.custom

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import app.common.lifecycle.ActivityTracker
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.DralerelApplication
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONException
import org.json.JSONObject

/**
 * 喊你
 */

class DynamicAtMsg : CustomMessage() {
    var dynamicId: String? = ""
    /**
     * Kept as raw JSON and set only by parseJson, so it stays null until then.
     */
    private var content: JSONObject? = null

    override fun getMessageName(): String {
        return "dynamicAtMsg"
    }

    override fun convertToJson(): JSONObject {
        val data = JSONObject()
        try {
            data.put("dynamicId", dynamicId)
            // org.json drops a key whose value is null, so a null dynamicId or content leaves that
            // key out of the output.
            data.put("content", content)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return data
    }

    fun getDisplayContent(): SpannableString {
        val latestActivity: BaseActivity? = ActivityTracker.getInstance().topActivity
        val str: String = if (latestActivity != null) {
            latestActivity.resources.getString(R.string.at_msg)
        } else {
            DralerelApplication.instance.applicationContext.resources.getString(R.string.at_msg)
        }
        // The at_msg string must contain a [ before a ]; if either is missing, indexOf yields -1
        // and setSpan gets an invalid range.
        val indexStart: Int = str.indexOf("[")
        // The 1 is subtracted because removing [ shifts ] one place left. In ab[cd]e, [ is at 2
        // and ] is at 5, so the span runs from 2 to 4 and covers cd in abcde.
        val indexEnd: Int = str.indexOf("]") - 1
        val noUnderlineStr: String = str.replace("[", "").replace("]", "")
        return SpannableString(noUnderlineStr).apply {
            setSpan(UnderlineSpan(), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5000")),
                indexStart,
                indexEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun parseJson(data: JSONObject?): MsgAttachment? {
        // With null data both fields become null, and this same instance is returned, unlike
        // CallMsg, which builds a new object.
        dynamicId = data?.optString("dynamicId", "")
        content = data?.optJSONObject("content")
        return this
    }

    override fun pushContent(): String {
        // The top activity is looked up on every call, so the text comes from whichever activity
        // is in front at that moment.
        val latestActivity: BaseActivity? = ActivityTracker.getInstance().topActivity
        return if (latestActivity != null) {
            latestActivity.resources.getString(R.string.someone_at_you)
        } else {
            DralerelApplication.instance.applicationContext.resources.getString(R.string.someone_at_you)
        }
    }
}
