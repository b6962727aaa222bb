/*
 * Handles the reply to a request for the user list shown in an AtOtherListDialog. onDataReady
 * first turns the raw Common.Response into a DynamicAtUserListRes, which then reaches onSuccess;
 * onSuccess sets the dialog's status layout and hands the users to its adapter, while onFailed
 * only changes the status layout.
 */
package app.ui.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import app.common.session.LoginAwareResponse
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic.DynamicAtUserListRes

class AtUserListCallback(val dialog: AtOtherListDialog) : LoginAwareResponse<GeneratedMessageV3>(){
    override fun onDataReady(result: Any?): com.google.protobuf.GeneratedMessageV3 {
        val res = result as Common.Response?
        val strResponse = res?.data?.value
        // The response's data value holds the serialized list, and its bytes are parsed directly
        // into the message.
        return DynamicAtUserListRes.parseFrom(strResponse)
    }

    override fun onSuccess(res: GeneratedMessageV3?) {
        val resp = res as DynamicAtUserListRes?
        if (resp != null) {
            // A non-empty list gives status 11 and an empty one gives 12. In both cases the
            // confirm text and the list are hidden afterwards, and the adapter still receives the
            // list.
            if (resp.listList.size > 0) {
                dialog.binding.confirmText.visibility = View.GONE
                dialog.binding.userList.visibility = View.GONE
                dialog.binding.loadDataLayout.setDataStatus(11)
            } else {
                dialog.binding.loadDataLayout.setDataStatus(12)
            }
            dialog.binding.confirmText.visibility = View.GONE
            dialog.binding.userList.visibility = View.GONE
            // The adapter is nullable, so if it has not been created yet the users are dropped.
            dialog.adapter?.setUsers(resp.listList)
        } else dialog.binding.loadDataLayout.setDataStatus(13)
    }

    override fun onFailed(errCode: Int, errInfo: String?) {
        // Only a failure while on page 1 touches the status layout; failures on later pages leave
        // the current content as it is.
        if (dialog.page == 1) {
            // A null adapter makes itemCount null, which fails the zero check and shows no status
            // page; an exception while reading users counts as zero items.
            val itemCount = dialog.adapter?.let {
                try {
                    it.users.size
                } catch (e: Exception) {
                    0
                }
            }
            // Only show a status page when nothing has been loaded yet
            if (itemCount == 0) {
                val connectivityManager =
                    dialog.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // With no active network, or one that is not available, status 14 is shown;
                // otherwise it is 13, the same code used for a null response.
                if (networkInfo == null || !networkInfo.isAvailable) {
                    dialog.binding.loadDataLayout.setDataStatus(14)
                } else {
                    dialog.binding.loadDataLayout.setDataStatus(13)
                }
            }
        }
    }
}
