/*
 * Handles one page of the girl list for GroupInviteDialog: it parses the response payload and
 * feeds the dialog's adapter. Page 1 replaces the whole list. Later pages append to it and update
 * the dialog's noMoreData flag. A null response or a failed request shows a retry toast and
 * dismisses the dialog, with any dismiss error printed.
 */
package app.task.ui

import com.amigo.together.pw.R
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import common.Common.Response
import prilatro.FemaleOneDollar.NewGirlListResponse
import app.common.session.LoginAwareResponse

class InviteListCallback(private val owner: GroupInviteDialog?) :
    LoginAwareResponse<GeneratedMessageV3>() {
    public override fun onDataReady(data: Any?): GeneratedMessageV3 {
        return NewGirlListResponse.parseFrom((data as Response?)?.data?.value)
    }

    public override fun onSuccess(data: GeneratedMessageV3?) {
        val response = data as NewGirlListResponse?
        if (response != null) {
            // Page 1 is a full refresh: users, selections and invited marks are cleared and select
            // mode is switched off, even when the new list is empty.
            if (owner!!.page == 1) {
                var adapter = owner.adapter
                if (adapter == null) {
                    return
                }
                var data = response.listList
                adapter.users.clear()
                adapter.selectedUsers.clear()
                adapter.invitedUsers.clear()
                if (data != null && data.size > 0) {
                    adapter.users.addAll(data)
                }
                adapter.selectMode = false
                adapter.notifyDataSetChanged()
            } else {
                // An empty later page only marks the end of the list, and the adapter is left
                // untouched.
                if (response.listCount <= 0) {
                    owner.noMoreData = true
                    return
                }
                // A non-empty later page clears the end flag, so paging can continue.
                owner.noMoreData = false
                var adapter = owner.adapter
                if (adapter != null) {
                    var data = response.listList
                    if (data != null && data.size > 0) {
                        adapter.users.addAll(data)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            owner!!.noMoreData = true
            BunToast.showLong(R.string.try_again)
            try {
                owner.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    public override fun onFailed(errorCode: Int, msg: String?) {
        super.onFailed(errorCode, msg)
        BunToast.showLong(R.string.try_again)
        try {
            owner!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
