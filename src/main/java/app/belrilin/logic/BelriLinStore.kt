/*
 * Holds one shared, mutable in-memory list of keyword-emoji pairs.
 */
package app.belrilin.logic

import app.belrilin.model.BelriLin

object BelriLinStore {
    var emojiRains: MutableList<BelriLin> = ArrayList()
}
