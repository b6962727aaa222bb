/*
 * Saves an edited question answer from EditQuestionDialog. It reads the text and builds a save
 * request keyed by the click action's position. It sends the request through the shared request
 * helper with a callback tied to the action's activity, then hides the keyboard and closes the
 * dialog.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.solrilix.dralerel.mine.network.MineRequest
import app.mine.callbacks.ModifyPhotoAction
import app.mine.callbacks.QuestionSaveCallback
import app.network.ApiClient
import com.google.protobuf.Any
import dralerel_user.User

class SaveQuestionClickListener(private val dialog: EditQuestionDialog):View.OnClickListener {

    override fun onClick(view: View?) {
        val text = dialog.binding.aetEditQuestion.text.toString()
        // Text over 500 characters returns early and leaves the dialog open with nothing sent.
        if (text.length > 500) {
            return
        }
        val onClick = dialog.click
        val id = (onClick as ModifyPhotoAction).activity
        val pos = onClick.position
        val mineRequest = MineRequest.getInstance()
        val callback = QuestionSaveCallback(id)
        val request = User.QuestionSaveReq.newBuilder()
            .setId(pos)
            .setAnswer(text)
            .build()
        val publicRequest = mineRequest.getCommonRequest(Any.pack(request)).build()
        mineRequest.doRequest(ApiClient.getInstance().service.saveQuestion(publicRequest), callback)

        val inputMethodManager = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(dialog.binding.aetEditQuestion.windowToken, 0)
        dialog.dismiss()
    }

}
