/*
 * Loads the question list for a ShowQuestionDialog. onDataReady decodes the generic response into
 * a QuestionListResp, the type onSuccess casts back to. onSuccess appends the questions to the
 * dialog's adapter. Failures are reported with a toast showing the code.
 */
package app.ui.dialog

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.dialog.ShowQuestionDialog
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User

class QuestionListCallback(private val dialog: ShowQuestionDialog) :
    LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        // The payload bytes in response.data.value are parsed as a QuestionListResp; malformed
        // bytes make parseFrom throw.
        val response = data as Common.Response
        val resp = User.QuestionListResp.parseFrom(response.data.value)
        return resp
    }

    override fun onSuccess(msg: GeneratedMessageV3?) {
        val resp = msg as User.QuestionListResp?
        if (resp != null) {
            // Results that arrive after the dialog has closed are dropped, and a null adapter also
            // skips the update.
            if (dialog.isShowing) {
                val adapter = dialog.adapter
                adapter?.let {
                    val list = resp.listList
                    // Questions are appended to what the adapter already holds, not replaced, and
                    // an empty list triggers no refresh.
                    if (list.isNotEmpty()) {
                        adapter.questions.addAll(list)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onFailed(code: Int, message: String?) {
        // Only the numeric code is shown to the user, in a long toast.
        BunToast.showLong("code-->$code")
        if (dialog.isShowing) {
            val adapter = dialog.adapter
            adapter?.let {
                val list = ArrayList<Nothing>()
                if (list.isNotEmpty()) {
                    adapter.questions.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

}
