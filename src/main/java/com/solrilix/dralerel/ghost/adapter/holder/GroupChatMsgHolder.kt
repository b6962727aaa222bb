/*
 * Binds one group topic message row, laid out as sent or received depending on whether the topic's
 * author uid matches the current user. refresh fills the visible side with the avatar,
 * emoji-rendered topic, hot icon and participant avatars, resets the other side's views, and
 * inflates a fresh countdown view into that side's container. Both horizontal participant lists
 * share one GroupMainMemberAdapter created in initView: bindAvatars attaches it and clearAdapter
 * empties and detaches it. The countdown runs from the attachment's deadline, measured against the
 * clock corrected by AccountPermission.timeDifference.
 */
package com.solrilix.dralerel.ghost.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.databinding.BottomOvalCountGroupchatBinding
import com.solrilix.dralerel.databinding.GroupChatMsgLayoutBinding
import com.solrilix.dralerel.ghost.adapter.GroupMainMemberAdapter
import com.solrilix.dralerel.ghost.custommsg.GroupChatMsg
import com.solrilix.dralerel.ghost.widget.OvalProgressView
import com.solrilix.dralerel.im.ui.IMBaseHolder
import com.solrilix.dralerel.login.user.User
import app.common.MessageTextUtil
import app.image.ImageLoader
import app.group.callback.team.EmptyClickListener
import app.group.callback.team.GroupMsgClickListener
import app.group.callback.team.OvalCountListener
import app.core.feature.mine.PreferenceKeys

class GroupChatMsgHolder(itemView: View) : IMBaseHolder(itemView) {
    companion object {
        const val TYPE = 0
    }

    lateinit var binding: GroupChatMsgLayoutBinding
    /**
     * The one adapter shared by rRecycler and lRecycler; it is null until initView has run with a
     * non-null view.
     */
    private var memberAdapter: GroupMainMemberAdapter? = null


    /**
     * 群话题
     *
     */
    override fun refresh() {
        bindTime(binding.timeTv)
        // A new countdown layout is inflated on every refresh, without a parent, and later added
        // to whichever container matches the side.
        val ovalBottomView =
            LayoutInflater.from(itemView.context).inflate(R.layout.bottom_oval_count_groupchat, null)
        val ovalBind = BottomOvalCountGroupchatBinding.bind(ovalBottomView)
        // Both containers are emptied and hidden first, so a recycled row never keeps the previous
        // countdown view or shows both sides at once.
        binding.flReceiveCountdownContainer.removeAllViews()
        binding.flSendCountdownContainer.removeAllViews()
        binding.flReceiveCountdownContainer.visibility = View.GONE
        binding.flSendCountdownContainer.visibility = View.GONE
        // If the attachment is not a GroupChatMsg, only the time is bound and both countdown
        // containers stay empty and hidden.
        val content = message.msgAttachment
        if (content is GroupChatMsg) {
            //显示默认帖子信息
            binding.feedIdTv.visibility = if (PreferenceKeys.isDebugMode()) View.VISIBLE else View.GONE
            binding.feedIdTv.text = content.tid
            // A topic whose uid equals the logged-in user's uid is drawn on the send side; any
            // other uid uses the receive side.
            if (content.uid == User.getInstance().uid) {
                binding.flSendCountdownContainer.visibility = View.VISIBLE
                binding.flSendCountdownContainer.addView(ovalBottomView)
                // The alignment rules go onto the freshly inflated view's params, so they cannot
                // pile up across refreshes: end-aligned here, start-aligned on the receive side.
                var layoutParams = ovalBind.otcvCountDown.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams = ovalBind.tvTimeOut.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                showViews(binding.rlContent, binding.sendAvatarImg, binding.sendPendantImg)
                hideViews(binding.llContent, binding.receiveAvatarImg, binding.receivePendantImg)
                loadImage(message.fromAccount, binding.sendAvatarImg, binding.sendPendantImg)
                binding.sendContentTv.setText(
                    MessageTextUtil.buildEmojiText(
                        binding.sendContentTv.context,
                        content.topic,
                        binding.sendContentTv.textSize.toInt()
                    )
                )
                binding.sendHotImg.visibility = if (content.isHot) View.VISIBLE else View.INVISIBLE
                // The other side's list is cleared before this side's is bound, as both share the
                // one adapter.
                binding.lRecycler.clearAdapter()

                /**
                 * 参与自己话题的用户
                 */
                if (content.memberCount > 1) {
                    // Participants appear only when memberCount is above 1. For example, 3 shows
                    // "3" and the avatar list, while 1 or 0 hides both and detaches the shared
                    // adapter.
                    binding.rCountTv.visibility = View.VISIBLE
                    binding.rRecycler.visibility = View.VISIBLE
                    binding.rCountTv.text = content.memberCount.toString()
                    binding.rRecycler.bindAvatars(content.avatars)
                } else {
                    binding.rCountTv.visibility = View.GONE
                    binding.rRecycler.visibility = View.GONE
                    binding.rRecycler.clearAdapter()
                }
                // The opposite side's hot icon and count are reset so a recycled row shows nothing
                // from the other layout.
                binding.receiveHotImg.visibility = View.INVISIBLE
                binding.lCountTv.visibility = View.GONE
            } else {
                binding.flReceiveCountdownContainer.visibility = View.VISIBLE
                binding.flReceiveCountdownContainer.addView(ovalBottomView)
                var layoutParams = ovalBind.otcvCountDown.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams = ovalBind.tvTimeOut.layoutParams
                if (layoutParams is RelativeLayout.LayoutParams) layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                hideViews(
                    binding.rlContent,
                    binding.sendAvatarImg,
                    binding.sendPendantImg
                )
                showViews(
                    binding.llContent,
                    binding.receiveAvatarImg,
                    binding.receivePendantImg
                )
                // After the account-based load, the attachment's own avatar URL is also loaded
                // into the same view, with ic_head_bg as both placeholder and error image.
                loadImage(message.fromAccount, binding.receiveAvatarImg, binding.receivePendantImg)
                ImageLoader.loadImageWithPlaceholder(binding.receiveAvatarImg, content.avatar, R.drawable.ic_head_bg, R.drawable.ic_head_bg)
                binding.receiveContentTv.setText(
                    MessageTextUtil.buildEmojiText(
                        binding.sendContentTv.context,
                        content.topic,
                        binding.receiveContentTv.textSize.toInt()
                    )
                )
                binding.receiveHotImg.visibility = if (content.isHot) View.VISIBLE else View.INVISIBLE
                // The right-hand list is detached before the left one is bound, since both share
                // memberAdapter.
                binding.rRecycler.clearAdapter()
                /**
                 * 参与它人话题的用户
                 */
                if (content.memberCount > 1) {
                    binding.lCountTv.visibility = View.VISIBLE
                    binding.lRecycler.visibility = View.VISIBLE
                    binding.lCountTv.text = content.memberCount.toString()
                    binding.lRecycler.bindAvatars(content.avatars)
                } else {
                    binding.lCountTv.visibility = View.GONE
                    binding.lRecycler.visibility = View.GONE
                    binding.lRecycler.clearAdapter()
                }
                // The send side's hot icon and count are reset so a recycled sent row shows
                // nothing here.
                binding.sendHotImg.visibility = View.INVISIBLE
                binding.rCountTv.visibility = View.GONE
            }
            // Both countdown states start hidden, and exactly one is turned on below.
            ovalBind.tvTimeOut.visibility = View.GONE
            ovalBind.otcvCountDown.visibility = View.GONE
            //开始计时
            val time = System.currentTimeMillis() + AccountPermission.timeDifference
            // deadline is in seconds and time in milliseconds. For example, a deadline of 1000 s
            // against a corrected now of 940,500 ms leaves 59,500 ms.
            val countDownTime = content.deadline * 1000L - time
            // Integer division drops the partial second, so 59,500 ms gives 59 and starts a
            // countdown, while 800 ms gives 0 and counts as timed out.
            if (countDownTime / 1000L > 0L) {
                ovalBind.otcvCountDown.visibility = View.VISIBLE
                ovalBind.tvTimeOut.visibility = View.GONE
                // Passes the attachment's timeLimit and the remaining whole seconds, for example
                // 59.
                ovalBind.otcvCountDown.initVariable(content.timeLimit, (countDownTime / 1000L).toInt())
                ovalBind.otcvCountDown.setOnCountDownFinishedListener(OvalCountListener(ovalBind))
                OvalProgressView.initCountDown(ovalBind.otcvCountDown)
                // Only a live countdown gets a click handler tied to this topic and holder; an
                // expired one gets the shared no-op listener.
                ovalBind.otcvCountDown.setOnClickListener(GroupMsgClickListener(content, this))
            } else {
                ovalBind.otcvCountDown.visibility = View.GONE
                ovalBind.tvTimeOut.visibility = View.VISIBLE
                ovalBind.otcvCountDown.setOnClickListener(EmptyClickListener.INSTANCE)
            }
        }
    }













    /**
     * Sets up binding, which refresh needs because it is lateinit, gives both lists horizontal
     * layout managers and creates the shared adapter. A null itemView leaves all of these unset.
     */
    override fun initView(itemView: View?) {
        itemView?.let {
            binding = GroupChatMsgLayoutBinding.bind(it)
            var linearLayoutManager = LinearLayoutManager(itemView.context)
            var groupMainMessageManager = LinearLayoutManager(itemView.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            groupMainMessageManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.rRecycler.layoutManager = groupMainMessageManager
            binding.lRecycler.layoutManager = linearLayoutManager
            memberAdapter = GroupMainMemberAdapter(itemView.context)
        }
    }
    /**
     * Both lists share the single memberAdapter, so binding one replaces the items the other
     * showed. The adapter takes a copy, so clearing it never empties the message's own list.
     */
    private fun RecyclerView.bindAvatars(datas: MutableList<String>?) {
        // Reattaches the shared adapter when clearAdapter has set this list's adapter to null, or
        // when the list holds some other adapter.
        if (adapter == null || adapter !is GroupMainMemberAdapter)
            adapter = memberAdapter
        memberAdapter?.run {
            datas?.let {
                // A null or empty list attaches the adapter but leaves its previous items in
                // place.
                if (datas.isNotEmpty()) {
                    items = datas.toMutableList()
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun RecyclerView.clearAdapter() {
        // Runs only while this list holds a GroupMainMemberAdapter. Clearing its items also
        // empties the other list whenever that one is attached to the same shared adapter.
        if (adapter != null && adapter is GroupMainMemberAdapter) {
            (adapter as GroupMainMemberAdapter).run {
                items.clear()
                notifyDataSetChanged()
            }
            // Detaching makes the next bindAvatars attach the adapter again, so a hidden list
            // holds no adapter.
            adapter = null
        }
    }
}
