package app.shared.main.dialog

import android.content.Context
import app.dialog.ConfirmDialog

/**
 * The "free user" recommendation shown when someone else's profile is closed. The caller sets its
 * own content view; it is a ConfirmDialog because the click listeners that close it and start the
 * chat take one. No confirm params are passed, and the confirm dialog keeps its own theme.
 */
class RecommendDialog(context: Context, @Suppress("UNUSED_PARAMETER") theme: Int) :
    ConfirmDialog<ConfirmDialog.ConfirmParams<*>>(context, null) {
    override fun onClick(v: android.view.View?) {
        dismiss()
    }
}
