/*
 * Turns a status report into a tag save on a UserInfoTagDialog, acting only on type 0 and ignoring
 * sex.
 */
package app.ui.dialog

import app.callback.StatusCallback
import com.amigo.together.pw.R
import com.solrilix.dralerel.dialog.UserInfoTagDialog

class UserInfoTagListener(private val dialog: UserInfoTagDialog) : StatusCallback {

    override fun onStatus(type: Int, content: String?, sex: Int) {
        if (type == 0) {
            // Parses content as the numeric limit: "170" gives 170, while non-numeric or null
            // content falls back to 168. The label sent is content followed by the high_des
            // string.
            val limit = try {
                content!!.toInt()
            } catch (e: Exception) {
                168
            }
            dialog.saveTag(2, content + dialog.context.getString(R.string.high_des),
                limit, dialog.callback)
        }
    }

}
