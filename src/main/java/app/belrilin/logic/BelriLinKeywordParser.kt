/*
 * Turns the "female" and "male" string arrays of a JSON object into preset quick replies for one
 * language, tagging female texts with gender 2 and male texts with gender 1. Each text is first
 * passed to the DAO's updateText with its gender. Only texts for which that call returns zero or
 * less become new QuickReply objects, marked isPre and stamped with the current time. The new
 * replies are returned, not saved here. A null DAO or a missing or empty array gives an empty
 * list.
 */
package app.belrilin.logic

import app.belrilin.model.QuickReply
import app.quickreply.db.QuickReplyDao
import org.json.JSONObject

object BelriLinKeywordParser {
    fun parseFemaleKeywords(
        dao: QuickReplyDao?,
        language: String,
        jsonObject: JSONObject
    ): List<QuickReply?> {
        val quickReplies: MutableList<QuickReply?> =
            ArrayList()
        val femaleReplies =
            jsonObject.optJSONArray("female")
        if (femaleReplies != null && femaleReplies.length() > 0) {
            var i = 0
            val len = femaleReplies.length()
            while (i < len) {
                val text = femaleReplies.optString(i)
                val update = dao?.updateText(text, 2)
                // A null DAO gives a null result, so nothing is added. A result of 0 adds the text
                // as a new reply, while 1 skips it.
                if (update != null && update <= 0) {
                    val time = System.currentTimeMillis()
                    quickReplies.add(
                        QuickReply(
                            text = text,
                            time = time,
                            isPre = true,
                            gender = 2,
                            language = language
                        )
                    )
                }
                i++
            }
        }
        return quickReplies
    }

    fun parseMaleKeywords(
        dao: QuickReplyDao?,
        language: String,
        jsonObject: JSONObject
    ): List<QuickReply?> {
        val quickReplies: MutableList<QuickReply?> =
            ArrayList()
        val maleReplies =
            jsonObject.optJSONArray("male")
        if (maleReplies != null && maleReplies.length() > 0) {
            var i = 0
            val len = maleReplies.length()
            while (i < len) {
                val text = maleReplies.optString(i)
                val update =
                    dao?.updateText(text, 1)
                // Same rule as the female branch: only a non-null result of zero or less creates a
                // male reply.
                if (update != null && update <= 0) {
                    val time = System.currentTimeMillis()
                    quickReplies.add(
                        QuickReply(
                            text = text,
                            time = time,
                            isPre = true,
                            gender = 1,
                            language = language
                        )
                    )
                }
                i++
            }
        }
        return quickReplies
    }
}
