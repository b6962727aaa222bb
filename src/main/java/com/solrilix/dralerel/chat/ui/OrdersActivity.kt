/*
 * Shows incoming call invitations from the shared BatchMatchManager.callList in a horizontal
 * three-row staggered grid, and keeps that list in step with IM call messages and RTC channel
 * events. onFilterMsg turns a type-1 call message with source 3 into a CallInvitationModel added
 * to the list, and a type-2 message removes an entry by its channel; each change triggers a full
 * adapter refresh. The RTC listener registered in initView hands view work to runnables on the
 * main thread. The global chatIsConnection flag gates the channel join request and is reset on
 * back, while exitOrders and onDestroy both remove the RTC listener and the IM filter observer.
 */
package com.solrilix.dralerel.chat.ui

import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.callInvitationModel
import com.solrilix.dralerel.chatIsConnection
import com.solrilix.dralerel.chat.model.BatchMatchManager
import com.solrilix.dralerel.chat.model.CallInvitationModel
import com.solrilix.dralerel.chat.model.CallLabel
import com.solrilix.dralerel.chat.model.ChatRequest
import com.solrilix.dralerel.databinding.ActivityOrderBinding
import com.solrilix.dralerel.databinding.ItemOrderBinding
import com.solrilix.dralerel.im.bean.IMMsg
import com.solrilix.dralerel.im.custom.CallMsg
import com.solrilix.dralerel.im.event.ObserverFilter
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.solrilix.dralerel.utils.agora.decorator.IRtcDecirator
import com.solrilix.dralerel.widget.StaggeredDividerItemDecoration

import app.util.AppHelper
import app.util2.DisplayUtils
import app.im.convert.IMCore
import app.chat.callbacks.OrderCallClickListener
import app.chat.callbacks.OrderCreateCallback
import app.chat.callbacks.OrdersChannelJoinRunnable
import app.chat.callbacks.OrdersRemoteViewRunnable

class OrdersActivity : BaseActivity(), ObserverFilter {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var orderBinding: ActivityOrderBinding

    private var ordersAdapter: OrdersAdapter? = null

    @JvmField var agoraManager: DralerelAgoraManager? = null

    /**
     * Read by onJoinChannelSuccess: when it is null, null?.source == 3 is false, so no join
     * request is sent.
     */
    @JvmField var pendingInvitation: CallInvitationModel? = null

    /**
     * View work is posted through runOnUiThread, so these callbacks don't touch views on whatever
     * thread invokes them.
     */
    val rtcListener = object : IRtcDecirator() {
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // The global chatIsConnection flag makes joinChannel run once per connection, even if
            // the join callback fires again. It is set before the request is sent and cleared only
            // when the user backs out of the screen.
            if (pendingInvitation?.source == 3 && !chatIsConnection) {
                chatIsConnection = true
                // channel!! throws NullPointerException if the engine reports a null channel.
                ChatRequest.joinChannel(channel!!, OrderCreateCallback(this@OrdersActivity, channel))
            }
        }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            runOnUiThread(OrdersRemoteViewRunnable(this@OrdersActivity, uid))
        }

        override fun onError(errorCode: Int) {
            // Codes 0 and 18 are ignored; any other code posts OrdersChannelJoinRunnable to the
            // main thread.
            if (errorCode != 0 && errorCode != 18) {
                runOnUiThread(OrdersChannelJoinRunnable(this@OrdersActivity))
            }
        }
    }

    override fun initView() {
        orderBinding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(orderBinding.root)

        // With HORIZONTAL orientation the span count of 3 means three rows, and the grid scrolls
        // sideways.
        orderBinding.atvOrderRv.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
        orderBinding.atvOrderRv.addItemDecoration(
            StaggeredDividerItemDecoration(3,
            DisplayUtils.dpToPx(this, 12))
        )
        ordersAdapter = OrdersAdapter()
        orderBinding.atvOrderRv.adapter = ordersAdapter

        statusBarColor(Color.WHITE)

        agoraManager = DralerelAgoraManager.getInstance()
        agoraManager?.registerRtcEventListener(rtcListener)
        // The filter observer is switched on here and switched off in exitOrders or
        // OrderCreateCallback, so each registration has a matching removal on exit.
        IMCore.getInstance().setFilterObserver(this, true)

        AppHelper.logEntity("show", AliyunLogUtil, "admier_passive_callist")

    }

    fun exitOrders() {
        agoraManager?.unRegisterRtcEventListener(rtcListener)
        IMCore.getInstance().setFilterObserver(this, false)
        // Result code 257 goes to the calling activity before finish.
        setResult(257)
        finish()
    }

    override fun onDestroy() {
        // Repeats the cleanup so the listener and observer are removed even when the activity ends
        // without going through exitOrders; after exitOrders it simply runs a second time.
        agoraManager?.unRegisterRtcEventListener(rtcListener)
        IMCore.getInstance().setFilterObserver(this, false)
        super.onDestroy()
    }

    fun removeNewMatch(it: String?) {
        // A null channel becomes an empty string before removal, and the full refresh rebinds
        // every visible item.
        BatchMatchManager.removeNew(it ?: "")
        ordersAdapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Clearing the flag lets the next visit send a join request again.
        chatIsConnection = false
        super.onBackPressed()
    }

    override fun onFilterMsg(msg: IMMsg<*>?) {
        val callMsg = msg?.msgAttachment
        if (callMsg == null) return
        if (callMsg !is CallMsg) return
        when (callMsg.type) {
            1 -> {
                // Type-1 messages from any other source are dropped and never reach the list.
                if (callMsg.source != 3) return
                val invitationModel = CallInvitationModel(
                    uid = callMsg.uid,
                    avatarUrl = callMsg.avatar,
                    nickName = callMsg.nickname,
                    age = callMsg.age.toString(),
                    sex = callMsg.gender,
                    invitationModel = callMsg.callType,
                    source = callMsg.source,
                    token = callMsg.callToken,
                    channelId = callMsg.callChannel,
                    imAccountId = callMsg.imAccid,
                    chatCallStatus = 2,
                )
                val labels = callMsg.stateLabel
                // The labels are appended to the new invitation's list. If that list is null, the
                // safe call skips the add.
                if (labels.isNotEmpty()) {
                    for (label in labels) {
                        invitationModel
                            .callLabelList
                            ?.add(
                                CallLabel(
                                    id = label.id,
                                    text = label.text,
                                    color = label.color,
                                    bgcolor = label.bgcolor,
                                )
                            )
                    }
                }
                // The list is changed before notifyDataSetChanged, so getItemCount already reads
                // the new size.
                BatchMatchManager.addNew(invitationModel)
                ordersAdapter?.notifyDataSetChanged()
            }
            2 -> {
                removeNewMatch(callMsg.callChannel)
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the key, and exitOrders sets the result and finishes instead
            // of the default back handling.
            KeyEvent.KEYCODE_BACK -> {
                chatIsConnection = false
                exitOrders()
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return true
    }

    inner class OrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // The adapter holds no copy; its size is read live from the shared list on every call.
            return BatchMatchManager.callList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            return OrderHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns OrderHolder.
            val orderHolder = holder as OrderHolder
            with(orderHolder.binding.svItemOrderAvatar) {
                layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The second item is shifted to stagger the grid
                    if (position == 1) {
                        // Both branches set the margin so a recycled view doesn't keep the 200 px
                        // shift meant for position 1; the value is raw pixels, not dp.
                        marginStart = 200
                    } else {
                        marginStart = 0
                    }
                }
            }
            // Throws ClassCastException if the shared list holds any other type at this position.
            val item = BatchMatchManager.callList[position] as CallInvitationModel
            orderHolder.binding.svItemOrderAvatar.setImageURI(item.avatarUrl)
            // A new listener is made on each bind, so it captures the item currently shown in this
            // holder.
            orderHolder.binding.root.setOnClickListener(OrderCallClickListener(this@OrdersActivity, item))
        }

    }

    inner class OrderHolder(itemView: ItemOrderBinding) : RecyclerView.ViewHolder(itemView.root) {

        /**
         * Kept so onBindViewHolder can reach the item views without looking them up again.
         */
        var binding = itemView

    }

}
