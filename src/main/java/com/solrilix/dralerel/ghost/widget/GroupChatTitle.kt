/*
 * A title bar view that shows a team's name and a horizontal row of member avatars, and keeps that
 * row current from team notifications. setData fills the title and replaces the avatar list from a
 * TeamInfo. setGroupChatAccount stores the team id and registers the view with IMCore as a message
 * observer. onMsgReceive then adds, removes or clears avatars. onDetachedFromWindow unregisters
 * the observer and sets the detached flag, after which setData does nothing. Clicks on the back,
 * more, exit and title views go to listener objects that each receive this view.
 */
package com.solrilix.dralerel.ghost.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.DisplayUtils
import app.im.convert.IMCore
import app.groupchat.listener.GroupChatTitleExitListener
import app.groupchat.listener.GroupChatTitleMembersListener
import app.groupchat.listener.GroupChatTitleTopicListener
import app.groupchat.listener.TitleBackClickListener
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.GroupChatTitleBinding
import com.solrilix.dralerel.ghost.adapter.HorOnlineAdapter
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.event.ObserverReceiveMsg
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.widget.LinearDividerItemDecoration
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import dralerel_im.TeamApp

class GroupChatTitle : ConstraintLayout, ObserverReceiveMsg {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this as the root attaches the layout's children to this ConstraintLayout,
        // so the binding is bound to the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.group_chat_title, this)
        binding = GroupChatTitleBinding.bind(view)
        val linearLayoutManager = LinearLayoutManager(context)
        // A horizontal orientation lays the avatars out side by side in one row.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val dividerSize = DisplayUtils.dpToPx(context, 2)
        binding.onlineRecycler.layoutManager = linearLayoutManager
        // The decoration gets the 2 dp converted to pixels as its middle argument and zeroValue
        // for the other two.
        binding.onlineRecycler.addItemDecoration(
            LinearDividerItemDecoration(
                zeroValue,
                dividerSize,
                zeroValue
            )
        )
        adapter = HorOnlineAdapter(context)
        binding.onlineRecycler.adapter = adapter
        binding.backBtn.setOnClickListener(TitleBackClickListener(this))
        binding.moreBtn.setOnClickListener(GroupChatTitleMembersListener(this))
        binding.exitBtn.setOnClickListener(GroupChatTitleExitListener(this))
        binding.titleTv.setOnClickListener(GroupChatTitleTopicListener(this))
    }

    lateinit var binding: GroupChatTitleBinding
    @JvmField
    var teamId: String? = null
    lateinit var adapter: HorOnlineAdapter
    /**
     * Nothing shown here resets this to false, so a detached view ignores every later setData
     * call.
     */
    internal var detached = false
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detached = true
        // Passing false undoes the registration made with true in setGroupChatAccount.
        IMCore.getInstance().setReceiveMsgObserver(this, false)
    }

    // Keeps the online avatars in sync with the notifications of the current team.
    override fun onMsgReceive(msgList: List<IMMsg<Any>>?) {
        // A null list is skipped. Each message is handled on its own, and messages that are not
        // notifications fall through to the empty else branch.
        msgList?.forEach { imMsg ->
            when (imMsg.messageType) {
                MessageType.notification -> {
                    // The cast runs before the type check, so every notification message must
                    // carry a NotificationAttachment.
                    var attachment = imMsg.msgAttachment as NotificationAttachment
                    when (attachment.type) {
                        NotificationType.InviteMember, NotificationType.PassTeamApply, NotificationType.AcceptInvite -> {
                            // A notification for team "t1" while teamId is "t2" fails this check
                            // and ends the branch with no change.
                            if (imMsg.account.equals(teamId)) {
                                attachment as MemberChangeAttachment
                                // Every target named in the notification gets its own avatar.
                                attachment.targets.forEach { account ->
                                    val userInfo = IMCore.getInstance().getUserInfo(account)
                                    adapter.insertAvatar(userInfo.avatar)
                                }
                            }
                            // The labelled return only ends this message's lambda, and the loop
                            // continues with the next message.
                            return@forEach
                        }
                        NotificationType.KickMember -> {
                            if (imMsg.account.equals(teamId)) {
                                attachment as MemberChangeAttachment
                                attachment.targets.forEach { account ->
                                    val userInfo = IMCore.getInstance().getUserInfo(account)
                                    // Each target is removed by looking up its avatar, so removal
                                    // matches by avatar value rather than by account.
                                    adapter.removeAvatar(userInfo.avatar)
                                }
                            }
                            return@forEach
                        }
                        NotificationType.LeaveTeam -> {
                            if (imMsg.account.equals(teamId)) {
                                // A LeaveTeam notification reads the message's fromAccount instead
                                // of a targets list.
                                val fromAccount = imMsg.fromAccount
                                val userInfo = IMCore.getInstance().getUserInfo(fromAccount)
                                adapter.removeAvatar(userInfo.avatar)
                            }
                            return@forEach
                        }
                        NotificationType.DismissTeam -> {
                            if (imMsg.account.equals(teamId)) {
                                // When the team is dismissed, every avatar is cleared at once.
                                adapter.cleanAvatar()
                            }
                            return@forEach
                        }
                        else -> {}
                    }

                }
                else -> {}
            }
        }
    }

    fun setData(data: TeamApp.TeamInfo) {
        // Once the view has been detached, new data is dropped before teamId or the title can
        // change.
        if (detached) return
        teamId = data.tid
        binding.titleTv.text = data.tname
        val list = ArrayList<String>()
        // Avatars are collected in member order, so a team of 3 members yields 3 avatars that
        // replace the adapter's whole list.
        data.membersList.forEach { member ->
            val avatar = member.userInfo.avatar
            list.add(avatar)
        }
        adapter.setNewInstance(list)
    }

    fun setGroupChatAccount(teamId: String?) {
        // A null or empty id returns early, leaving the previous teamId and any earlier
        // registration as they were.
        if (teamId.isNullOrEmpty()) {
            return
        }
        this.teamId = teamId
        IMCore.getInstance().setReceiveMsgObserver(this, true)
    }

    companion object {
        const val zeroValue = 0
    }

}
