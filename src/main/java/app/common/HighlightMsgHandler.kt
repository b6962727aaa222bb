/*
 * Parses a highlight push into Common.HighlightMsg. For floating-text messages with at least one
 * body, it replaces the contents of HighlightStore's shared list and dispatches floating_update
 * from HighlightStore.
 */
package app.common

import com.google.protobuf.GeneratedMessageV3
import app.common.session.PbRequest
import app.dynamic.nav.EventBus
import common.Common

/**
 * 特效消息
 */
class HighlightMsgHandler : PbRequest() {
    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        return Common.HighlightMsg.parseFrom((data as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val msg: Common.HighlightMsg? = message as Common.HighlightMsg?
        if (msg == null || msg.type != Common.HighlightType.FLOATING_TEXT) {
            return
        }
        val bodies: List<Common.HighlightBody>? =
            msg.bodyList
        if (bodies == null || bodies.size == 0) {
            return
        }
        // Clear then addAll keeps the same list instance, so earlier bodies are dropped rather
        // than merged.
        HighlightStore.getHighlightBodies().clear()
        HighlightStore.getHighlightBodies().addAll(bodies)
        EventBus
            .dispatch(HighlightStore, "floating_update", null)
    }
}
