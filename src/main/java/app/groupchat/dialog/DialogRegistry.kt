package app.groupchat.dialog

import android.app.Dialog
import kotlin.collections.ArrayDeque

/**
 * Holds ArrayDeque of dialogs and the current dialog in one process-wide object.
 */
object DialogRegistry {
    var dialogs = ArrayDeque<Dialog>()
    var current: Dialog? = null
}
