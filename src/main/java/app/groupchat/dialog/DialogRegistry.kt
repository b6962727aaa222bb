package app.groupchat.dialog

import android.app.Dialog
import h.f.d_2

/**
 * Holds d_2 of dialogs and the current dialog in one process-wide object.
 */
object DialogRegistry {
    var dialogs = d_2<Dialog>()
    var current: Dialog? = null
}
