/*
 * Stores an add-team request's result code in the view model's LiveData and shows the message in a
 * long toast whenever the code is nonzero.
 */
package app.groupchat.callback

import androidx.lifecycle.MutableLiveData
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.ghost.model.GroupChatViewModel
import com.solrilix.dralerel.widget.BunToast

class GroupChatResultHandler(val viewModel: GroupChatViewModel) : GhostRequest.ResultCallback {
    override fun onResult(resultCode : Int, message : String?) {
        (viewModel.addTeamResult as MutableLiveData<Int>).value = resultCode
        if (resultCode != 0)
            BunToast.showLong(message)
    }
}
