/*
 * Holds the one shared, mutable list of floating-text highlight bodies that HighlightMsgHandler
 * refills.
 */
package app.common

import common.Common
import java.util.ArrayList

object HighlightStore {
    @JvmField var highlightBodies: MutableList<Common.HighlightBody> =
        ArrayList<Common.HighlightBody>()

    fun getHighlightBodies(): MutableList<Common.HighlightBody> {
        return highlightBodies
    }
}
