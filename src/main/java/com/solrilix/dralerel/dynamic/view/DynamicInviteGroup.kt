/*
 * A card that shows an invited group's name with a join button. setSourceData binds the item, and
 * a click logs a click event, shows a loading dialog and asks GhostRequest.addTeam to join the
 * team. The callback dismisses the dialog and routes by result code. Code 0 opens the group chat
 * and logs success. The three listed codes show a dialog leading to GroupMainActivity and log
 * failure. Any other code only dismisses the loading dialog.
 */
package com.solrilix.dralerel.dynamic.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DynamicInviteGroupBinding
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.ghost.ui.GroupChatActivity
import com.solrilix.dralerel.ghost.ui.GroupMainActivity
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

import app.dialog.LoadingDialog

import prilatro.Dynamic

class DynamicInviteGroup : RelativeLayout {
    private val databind :DynamicInviteGroupBinding
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?,attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?,attrs: AttributeSet?,defStyle: Int) : super(context, attrs, defStyle){
        val view = LayoutInflater.from(context).inflate(R.layout.dynamic_invite_group,this)
        databind = DynamicInviteGroupBinding.bind(view)
        // One dialog is created per view and reused for every join request. Because it is not
        // cancelable, the back key cannot dismiss it while a request is pending.
        loadingDialog = LoadingDialog(context)
        loadingDialog?.setCancelable(false)
        if (!TextUtils.isEmpty("")) {
            loadingDialog?.updateMessage("")
        }
    }

    fun setSourceData(item : Dynamic.MediaInfoTeam){
        databind.apply {
            invitedGroupTv.text = item.tName
            // The listener is replaced on every bind, so a recycled view always joins the team of
            // the last item bound to it.
            groupBt.setOnClickListener {
                AliyunLogUtil.addEntityLog(
                    "moment_join_group",
                    StatEntity("click", "", "", item.tid)
                )
                // Each click starts a new request; nothing blocks a second tap apart from the
                // modal loading dialog.
                req(item.tid)
            }
        }
    }

    private var loadingDialog: LoadingDialog? = null
    private fun req(teamId: String) {
        loadingDialog?.show()
        GhostRequest.addTeam(teamId, 4, object : GhostRequest.ResultCallback {
            override fun onResult(code: Int, msg: String?) {
                // The dialog is dismissed before routing, so it closes whatever code comes back.
                loadingDialog?.dismiss()
                log(code, teamId)
            }
        })
    }

    private fun log(code: Int, teamId: String) {
        when (code) {
            0 -> {
                // Opens the chat for the joined team, using the same 4 that was passed to addTeam.
                GroupChatActivity.start(teamId, 4, context)
                AliyunLogUtil.addEntityLog(
                    "moment_join_group",
                    StatEntity(event = "click", type = "success", sub_type = teamId)
                )
            }

            // These codes share one path; codes not listed here get no navigation and no result
            // log.
            29000,
            29002,
            29005 -> {
                showGroupValidDialog()
                AliyunLogUtil.addEntityLog(
                    "moment_join_group",
                    StatEntity(event = "click", type = "fail", sub_type = teamId)
                )
            }
        }
    }

    private fun showGroupValidDialog() {
        DraleRelDialog.Builder().apply {
            title = context.resources.getString(R.string.group_invalid_tips)
            cancelable = true
            confirmText = context.getString(R.string.go_look)
            // Confirming opens the group main screen. Cancel has no listener of its own.
            confirmListener = View.OnClickListener {
                GroupMainActivity.start(context)
            }
            cancelText = context.resources.getString(R.string.cancel)
            cancelListener = null
            style = DraleRelDialog.DialogStyle.CONFIRM
        }.build(context).show()
    }
}
