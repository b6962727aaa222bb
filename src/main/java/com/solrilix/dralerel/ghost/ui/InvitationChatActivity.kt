/*
 * Lists recent chat contacts and sends the chosen ones a custom P2P group-invite message carrying
 * the team name and id from the launching intent. A single invite starts from the adapter's select
 * callback. Batch mode is toggled by the right title button, which shows a bottom bar and redraws
 * the list in selectable form; its confirm button sends one message per selected account. Send
 * results return through the IM listener methods, registered in initView and removed in onDestroy.
 * isSending and inviteMode are set before each send and decide whether a result is handled and
 * whether the batch reset and stat logging run.
 */
package com.solrilix.dralerel.ghost.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ValueCallback
import app.common.util.CommonUtils
import app.dynamic.ui.DynamicViewHelper
import app.group.callback.InviteListCallback
import app.group.model.MemberBean
import app.im.convert.IMCore
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityInvitacionChatBinding
import com.solrilix.dralerel.ghost.adapter.InviteGroupAdapter
import com.solrilix.dralerel.im.custom.InvitedGroupMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import im.callback.IMMessageListener

/**
 *  邀请入群界面
 */
class InvitationChatActivity : BaseActivity(), View.OnClickListener, IMMessageListener {
    private lateinit var binding: ActivityInvitacionChatBinding
    private var selectAll = false //是否全选
    private var isSending  = false
    /**
     * Only the send paths set this, to 1 or 2, and nothing resets it to UNSET_STATE, so it keeps
     * the mode of the last send.
     */
    private var inviteMode = UNSET_STATE //当前发送模式 1表示单个邀请 2表示批量邀请
    @JvmField var contacts: MutableList<MemberBean> = ArrayList() //聊天好友列表
    var selectedAccounts: MutableList<String> = ArrayList() //被邀请好友账号列表
    @JvmField var adapter: InviteGroupAdapter? = null
    @JvmField var teamId = ""
    var teamName = ""

    override fun onMessageSuccess(source: Any?) {
        if (CommonUtils.isActivityDestroyed(this)) {
            return
        }
        // Results that arrive while no send from this screen is pending are ignored. In a batch of
        // three, the first success clears the flag, so only one toast and one log entry result.
        if (!isSending) {
            return
        }
        isSending = false
        if (inviteMode == 2) {
            // Besides hiding the bar, every member is marked enabled and the list is redrawn in
            // non-selectable form.
            if (contacts.isNotEmpty()) {
                //批量模式恢复原状
                binding.invitationGroupLy.visibility = View.GONE
                for (member in contacts) {
                    member.enabled = true
                }
                adapter?.setData(contacts, false)
            }
            // The logged count is how many accounts were targeted, not how many succeeded.
            AliyunLogUtil.addEntityLog("GroupChat_Batchinvitation_send",
                StatEntity("click", null, "success", selectedAccounts.size.toString())
            )
        }
        BunToast.showShort(R.string.sent_an_invitation)
    }

    override fun onMessageSending(source: Any?) {
    }

    /**
     * A failure only clears the pending flag and logs batch failures. It shows no toast and leaves
     * the batch bar as it was.
     */
    override fun onMessageFailed(source: Any?, code: Int) {
        if (!isSending) {
            return
        }
        isSending = false
        if (inviteMode == 2) {
            AliyunLogUtil.addEntityLog("GroupChat_Batchinvitation_send",
                StatEntity("click", null, "fail", selectedAccounts.size.toString())
            )
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initView() {
        binding = ActivityInvitacionChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DynamicViewHelper.applyStatusBarPadding(binding.titleBarLayout)
        binding.ivRight.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.invitationGroupAll.setOnClickListener(this)
        binding.invitationGroupOk.setOnClickListener(this)
        binding.invitationGroupCancel.setOnClickListener(this)
        if (intent != null) {
            // If an extra is missing, toString on the null result gives the text "null" rather
            // than an empty string.
            teamId = intent.getStringExtra("key_team_id").toString()
            teamName = intent.getStringExtra("key_team_name").toString()
        }
        AliyunLogUtil.addEntityLog("TextGroupRoom_inviteList", StatEntity("show"))
        adapter = InviteGroupAdapter()
        binding.invitationList.layoutManager = LinearLayoutManager(this)
        binding.invitationList.adapter = adapter
        // The callback value is used as the invitee's account. A null or empty value sends nothing
        // and leaves the state flags untouched.
        adapter?.selectCallback = object : ValueCallback<String> {
            override fun onValue(value: String?) {
                if (value.isNullOrEmpty()) {
                    return
                }
                isSending = true
                inviteMode = 1
                AliyunLogUtil.addEntityLog("GroupChat_inviteButton", StatEntity("click"))
                sendInvitation(value)
            }
        }
        // The listener is registered before any send can happen, so every result reaches the
        // callbacks above.
        IMCore.getInstance().setMessageSendListener(this, true)
        contacts.clear()
        IMCore.getInstance().queryRecentContacts(MsgTypeEnum.tip, InviteListCallback(this))
    }

    /**
     * 发送邀请
     */
    fun sendInvitation(imAccount: String) {
        val invitedGroupMsg = InvitedGroupMsg()
        invitedGroupMsg.imAccount = imAccount
        invitedGroupMsg.text = teamName
        invitedGroupMsg.tid = teamId
        IMCore.getInstance().sendCustomMessage(imAccount, invitedGroupMsg, ConversationType.P2P)
    }

    override fun onClick(v: View?) {
        // A null view would throw here.
        when (v!!.id) {
            R.id.back_btn -> finish()
            R.id.iv_right -> {
                AliyunLogUtil.addEntityLog("GroupChat_Batchinvitation", StatEntity("click"))
                // The bar's visibility acts as the batch-mode switch, and the list's second
                // setData argument follows it.
                if (binding.invitationGroupLy.visibility == View.GONE) {
                    binding.invitationGroupLy.visibility = View.VISIBLE
                    if (contacts.isNotEmpty()) {
                        adapter?.setData(contacts, true)
                    }
                } else {
                    binding.invitationGroupLy.visibility = View.GONE
                    if (contacts.isNotEmpty()) {
                        adapter?.setData(contacts, false)
                    }
                }
            }
            R.id.invitation_group_all -> {
                // This flips one screen-wide flag and copies it to every member. Manual selections
                // made in between are overwritten on the next press.
                selectAll = !selectAll
                if (!contacts.isNullOrEmpty()) {
                    for (member in contacts) {
                        member.selected = selectAll
                    }
                    adapter?.setData(contacts, true)
                }
            }
            R.id.invitation_group_cancel -> {
                binding.invitationGroupLy.visibility = View.GONE
                if (!contacts.isNullOrEmpty()) {
                    adapter?.setData(contacts, false)
                }
            }
            R.id.invitation_group_ok -> {
                // Nothing happens unless CommonUtils.allowClick() permits the click.
                if (CommonUtils.allowClick()) {
                    selectedAccounts.clear()
                    for (member in contacts) {
                        // Members with an empty account are skipped even when selected.
                        if (member.selected && member.account.isNotEmpty()) {
                            selectedAccounts.add(member.account)
                        }
                    }
                    if (selectedAccounts.isNotEmpty()) {
                        isSending = true
                        inviteMode = 2
                        // All messages share the single pending flag set just above.
                        for (id in selectedAccounts) {
                            sendInvitation(id)
                        }
                    } else {
                        BunToast.showShort(R.string.invitation_no_select_hint)
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops results from reaching this activity after it is gone.
        IMCore.getInstance().setMessageSendListener(this, false)
    }

    companion object {
        const val UNSET_STATE = 0
    }
}
