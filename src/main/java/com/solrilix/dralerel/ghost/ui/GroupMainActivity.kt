/*
 * Shows the group-chat square screen: a list of team-invite cards loaded page by page from the
 * server, with live messages from a chat room appended below them. Startup reads the square room
 * id from the user record, fetching the user's home data first when it is missing, and only then
 * calls loadSquareRoom. That method loads the first history page, enters the chat room and, once
 * entered, registers this activity as the room observer so onReceiveChatRoomMsg starts receiving
 * messages. History pages are prepended and live messages appended to the same adapter list, and
 * both lock that list while changing it.
 */
package com.solrilix.dralerel.ghost.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityGroupMainBinding
import com.solrilix.dralerel.ghost.adapter.GroupMainAdapter
import com.solrilix.dralerel.ghost.custommsg.GroupChatMsg
import com.solrilix.dralerel.ghost.model.GhostRequest
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.event.ObserverChatRoomMsg
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.type.MessageDirectionType
import com.solrilix.dralerel.im.type.MessageType
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.GeneratedMessageV3
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.opensource.svgaplayer.SVGAParser
import common.Common
import app.common.session.LoginAwareResponse
import app.group.callback.SvgaLoadCallback
import app.group.callback.GroupMainRefreshListener
import app.group.callback.GroupMainUnreadObserver
import app.im.convert.IMCore
import im.callback.ChatRoomListener
import dralerel_im.TeamApp
import dralerel_user.User.UserHomeResp
import java.util.ArrayList

class GroupMainActivity : BaseActivity(), View.OnClickListener, ObserverChatRoomMsg {

    lateinit var binding: ActivityGroupMainBinding

    lateinit var adapter: GroupMainAdapter

    lateinit var svgaParser: SVGAParser

    companion object {

        const val defaultPosition = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupMainActivity::class.java))
        }
    }

    override fun initView() {
        binding = ActivityGroupMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusHeight(binding.titleBarLayout)
        // Uses the shared parser instance rather than creating a new one per screen.
        svgaParser = SVGAParser.shareParser()
        binding.backBtn.setOnClickListener(this)
        binding.flRipple.setOnClickListener(this)
        binding.titleTextTv.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)
        binding.ivMsgMore.setOnClickListener(this)
        adapter = GroupMainAdapter(this, false, binding.rv)
        binding.rv.adapter = adapter
        // A decode failure is only logged, so the screen still opens without the animated
        // background.
        try {
            svgaParser.decodeFromAssets("group_chat_bg.svga", SvgaLoadCallback(binding.svgaImg))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AliyunLogUtil.addEntityLog("TextGroup_squarePage", StatEntity("show"))
        // loadSquareRoom reads the room id from User, so when it is absent the user details must
        // be fetched and saved before that call.
        if (User.getInstance().squareRoomId.isNullOrEmpty()) {
            // 从服务器上拉取 squarRoomId
            MineRequest.getInstance().requestUserHomeInActivity(this, User.getInstance().uid, "", object : LoginAwareResponse<GeneratedMessageV3>() {
                override fun onDataReady(data: Any?): GeneratedMessageV3? {
                    val response = data as Common.Response?
                    return UserHomeResp.parseFrom(response?.data?.value)
                }

                override fun onSuccess(data: GeneratedMessageV3?) {
                    val uhr = data as UserHomeResp?
                    User.getInstance().saveUserDetailInfo(uhr)
                    // Runs after saveUserDetailInfo so loadSquareRoom sees the freshly stored
                    // squareRoomId; if it is still empty there, the screen closes.
                    loadSquareRoom()
                }

                override fun onFailed(code: Int, errorMsg: String?) {
                    super.onFailed(code, errorMsg)
                    BunToast.showShort(R.string.try_again)
                }
            })
        } else {
            loadSquareRoom()
        }
    }

    /**
     * Paging cursor sent with each list request; starts empty for the first page and is advanced
     * only when a non-empty page arrives.
     */
    var lastId = ""
    fun fetchTeamList() {
        GhostRequest.listNewTeams(
            this@GroupMainActivity,
            lastId,
            object : LoginAwareResponse<GeneratedMessageV3>() {
                override fun onDataReady(data: Any?): GeneratedMessageV3? {
                    val response = data as Common.Response?
                    var res: TeamApp.NewTeamListRes? = null
                    // A parse failure returns null, which onSuccess treats as nothing to show
                    // beyond stopping the refresh spinner.
                    try {
                        res = TeamApp.NewTeamListRes.parseFrom(response?.data?.value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return res
                }

                override fun onSuccess(v: GeneratedMessageV3?) {
                    val res = v as TeamApp.NewTeamListRes?
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (res == null) {
                        return
                    }
                    val histroyList = ArrayList<IMMsg<Any>>()
                    val resListSize = res.listList?.size
                    // An empty or missing list leaves lastId and the adapter untouched, so the
                    // next request repeats the same cursor.
                    if (resListSize != null && resListSize > 0) {
                        lastId = res.lastId
                        // Walking backwards while inserting at index 0 keeps server order: for [A,
                        // B, C] the list grows [C], then [B, C], then [A, B, C].
                        for (i in resListSize - 1 downTo 0) {
                            val newTeamInfo = res.listList[i]
                            val imMsg = IMMsg<Any>()
                            val msgAttachment = GroupChatMsg()
                            msgAttachment.topic = newTeamInfo.content
                            msgAttachment.tid = newTeamInfo.tid
                            msgAttachment.timeLimit = newTeamInfo.timeLimit
                            msgAttachment.deadline = newTeamInfo.deadline
                            msgAttachment.uid = newTeamInfo.uid
                            msgAttachment.avatar = newTeamInfo.avatar
                            msgAttachment.isHistroy = true
                            msgAttachment.isHot = newTeamInfo.hot
                            msgAttachment.memberCount = newTeamInfo.memberCount
                            val avatars = ArrayList<String>()
                            for (ui in newTeamInfo.membersList) {
                                avatars.add(ui.userInfo.avatar)
                            }
                            msgAttachment.avatars = avatars
                            imMsg.setMsgAttachment(msgAttachment)
                            imMsg.setMessageType(MessageType.custom)
                            imMsg.setConversionType(ConversationType.ChatRoom)
                            imMsg.setFromAccount("amigo_pro_${newTeamInfo.uid}")
                            // Cards posted by the current user are marked outgoing so the adapter
                            // can lay them out as the user's own messages.
                            val direction = if (newTeamInfo.uid == User.getInstance().uid) {
                                MessageDirectionType.Out
                            } else {
                                MessageDirectionType.In
                            }
                            imMsg.setDirection(direction)
                            histroyList.add(0, imMsg)
                        }
                        // Locks the same list object that onReceiveChatRoomMsg locks, so a history
                        // page and a live message cannot modify it at the same time.
                        synchronized(adapter.messages) {
                            if (histroyList.isNotEmpty()) {
                                val size = histroyList.size
                                adapter.messages.addAll(0, histroyList)
                                adapter.notifyItemRangeInserted(0, size)
                                // With a page of 3 prepended, position 2 is shown, the last card
                                // of the older batch, directly above the items already loaded.
                                adapter.recyclerView.scrollToPosition(size - 1)
                            }
                        }
                    }
                }

                override fun onFailed(code: Int, errorMsg: String?) {
                    super.onFailed(code, errorMsg)
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
        )
    }

    fun loadSquareRoom() {
        // 拉取广场房间信息，加入房间消息聊天
        val squareRoomId = User.getInstance().squareRoomId
        // Reached when no room id exists even after the user details are loaded; the screen shows
        // a retry hint and closes.
        if (squareRoomId.isNullOrEmpty()) {
            BunToast.showShort(R.string.try_again)
            supportFinishAfterTransition()
            return
        }
        // History is requested before entering the room, so both run at the same time and live
        // messages may arrive before the page does.
        fetchTeamList()
        val chatRoomListener = object : ChatRoomListener {
            // The enter callback can arrive after the screen is gone; registering then would leave
            // an observer that onDestroy has already removed.
            override fun onChatRoomEntered(data: EnterChatRoomResultData?) {
                if (this@GroupMainActivity.isDestroyed) {
                    return
                }
                IMCore.getInstance().setChatRoomObserver(this@GroupMainActivity, true)
            }

            // Any status code from the room listener is handled the same way: a retry hint and the
            // screen closes.
            override fun onChatRoomStatus(code: Int) {
                BunToast.showShort(R.string.try_again)
                finish()
            }
        }
        IMCore.getInstance().enterChatRoom(squareRoomId, chatRoomListener)
        // Observed with this activity as the lifecycle owner, so updates stop when it is
        // destroyed.
        IMCore.getInstance().getUnreadCountLiveData().observe(
            this@GroupMainActivity,
            GroupMainUnreadObserver(this)
        )
        GhostRequest.sayHi()
        // The pull-to-refresh handler is attached only once the room id is known.
        binding.swipeRefreshLayout.setOnRefreshListener(GroupMainRefreshListener(this))
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The ripple area and the title text open the same publish screen, tagged as coming
            // from the square.
            binding.flRipple.id, binding.titleTextTv.id -> {
                val intent = Intent(this, PublishGroupChatActivity::class.java)
                intent.putExtra("key_from", "square")
                startActivity(intent)
            }
            binding.ivHelp.id -> {
                startActivity(Intent(this, GroupChatGuideActivity::class.java))
            }
            binding.ivMsgMore.id -> {
                startActivity(Intent(this, GroupListActivity::class.java))
            }
            binding.backBtn.id -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onChatRoomEntered, so the IM layer stops delivering
        // room messages to a finished activity.
        IMCore.getInstance().setChatRoomObserver(this, false)
    }

    override fun onReceiveChatRoomMsg(
        msg: MutableList<IMMsg<Any>>?
    ) {
        msg?.forEach {
            // Only custom messages are shown; other room message types are skipped.
            if (it.messageType == MessageType.custom) {
                var msgDupSend = false
                synchronized(adapter.messages) {
                    // Compares with ==, which calls equals, against every loaded item, because a
                    // message received live may already be in a history page fetched at the same
                    // time.
                    msgDupSend = adapter.messages.any { msgs -> msgs == it }
                }
                // 历史消息中已经包含了最新接收到的消息不应该重复添加
                if (!msgDupSend) {
                    synchronized(adapter.messages) {
                        // The size before adding is the index of the new item: with 5 items the
                        // message goes in at position 5, and the list then scrolls to itemCount
                        // minus 1.
                        val size = adapter.messages.size
                        adapter.messages.add(it)
                        adapter.notifyItemInserted(size)
                        val lastPosition = adapter.itemCount - 1
                        if (lastPosition >= 0) {
                            adapter.recyclerView.scrollToPosition(lastPosition)
                        }
                    }
                }
            }
        }
    }
}
