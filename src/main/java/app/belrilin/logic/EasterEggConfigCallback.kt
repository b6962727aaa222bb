/*
 * Handles the response to a chat easter-egg configuration request. onDataReady parses the response
 * payload into a ChatEasterEggConfRes. On a non-empty success, onSuccess appends each entry's
 * keywords and emoji to BelriLinStore and then runs a ClearCacheTask with the DAO on the common
 * thread pool. On failure, a LoadCacheTask runs there instead.
 */
package app.belrilin.logic

import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.belrilin.model.BelriLin
import app.quickreply.db.BelriLinDao
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.MessageApp

/**
 * Easter Egg
 */
class EasterEggConfigCallback(private val listener: BelriLinDao) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(obj: Any?): GeneratedMessageV3 {
        val res = obj as Common.Response?
        return MessageApp.ChatEasterEggConfRes.parseFrom(res?.data?.value)
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        CommonUtils.getThreadPool().execute(LoadCacheTask(listener))
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val o = message as MessageApp.ChatEasterEggConfRes?
        if (o?.listList != null && o.listList.size > 0) {
            for (i in o.listList.indices) {
                val data: MessageApp.ChatEasterEggConfResData = o.listList[i]
                // The store is never cleared here, so each successful response adds onto the
                // entries it already holds.
                BelriLinStore.emojiRains.add(BelriLin(
                    content = data.keywords,
                    emoji = data.emoji
                ))
            }

            CommonUtils.getThreadPool().execute(ClearCacheTask(listener))
        }
    }
}
