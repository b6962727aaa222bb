/*
 * Shows a paged list of members for the team whose id arrives in the intent, with a "hi" button
 * and badges on each row. initView sets up the list and starts the first request; a scroll
 * listener calls loadMembers again near the end of the list. loadMembers posts a TeamMemberListReq
 * for the current page. Its callback replaces the adapter's members for the first page, appends
 * them for later pages, and records lastPage. A global EventBus listener is registered in initView
 * and removed in onDestroy. Between those calls, "is_strike_user" events update the isAccost flag
 * of the matching member and redraw that one row.
 */
package com.solrilix.dralerel.ghost.ui

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityGroupMemberBinding
import com.solrilix.dralerel.databinding.ItemGroupMemberBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.widget.LinearDividerItemDecoration
import com.google.protobuf.Any
import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.util2.DisplayUtils
import app.common.session.LoginAwareResponse
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.nav.EventBus
import app.group.callback.GroupMemberBackListener
import app.group.callback.GroupMemberClickListener
import app.group.callback.SayHiClickListener
import app.network.ApiClient

import dralerel_im.TeamApp

import java.util.ArrayList

import org.json.JSONObject

class GroupMemberActivity : BaseActivity(), EventBus.EventListener {

    lateinit var binding: ActivityGroupMemberBinding
    var teamId: String? = null
    lateinit var groupAdapter: GroupMemberAdapter
    /**
     * Copied from each successful response; once it is true, loadMembers returns without sending a
     * request.
     */
    var lastPage = false
    /**
     * Starts at INITIAL_FLAG + 1 = 1, and onSuccess compares against the same value to decide
     * between replacing and appending.
     */
    var page = INITIAL_FLAG + 1
    /**
     * True from the moment a request is sent until onSuccess or onFailed runs, so scrolling cannot
     * start a second request in between.
     */
    var loading = false
    /**
     * The same wrapper instance is added in initView and removed in onDestroy, so the removal
     * matches the registration.
     */
    var eventListener: EventBus.GlobalListener = EventBus.GlobalListener(this)

    override fun initView() {
        binding = ActivityGroupMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventBus.addGlobalListener(eventListener)
        statusBarColor(Color.parseColor("#282C33"))
        binding.rlGroupMemberBack.setOnClickListener(GroupMemberBackListener(this))

        if (intent != null) {
            teamId = intent.getStringExtra("key_team_id").toString()
        }
        // 16 dp converted to pixels for the divider decoration below.
        val padding = DisplayUtils.dpToPx(this, 16)
        groupAdapter = GroupMemberAdapter(this, teamId)
        binding.rvGroupMember.addItemDecoration(
            LinearDividerItemDecoration(
                RecyclerView.VERTICAL, padding, 0
            )
        )
        binding.rvGroupMember.adapter = groupAdapter
        // The cast throws unless the RecyclerView already has a LinearLayoutManager when initView
        // runs.
        val layoutManager: LinearLayoutManager = binding.rvGroupMember.layoutManager as LinearLayoutManager
        binding.rvGroupMember.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount

                // Load the next page when the list is close to its end
                val triggerLimit = 4
                val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()
                // With the first visible item at 10, 6 items on screen and a limit of 4, the sum
                // is 20, so the next page loads when the total is 20 or fewer. A total of 21 does
                // not trigger a load.
                if (!loading && pastVisibleItems + visibleItemCount + triggerLimit >= totalItemCount) {
                    // The page number is raised before the call, so the request carries the next
                    // page.
                    page++
                    loadMembers(teamId)
                }
            }
        })
        loadMembers(teamId)
    }

    fun loadMembers(tid: String?) {
        // A null or empty id, or a last page already reached, returns before loading is set, so
        // the flag keeps its previous value.
        if (tid.isNullOrEmpty()) return
        if (lastPage) return

        loading = true
        val request = MineRequest.getInstance()
        val callback = object : LoginAwareResponse<GeneratedMessageV3>() {

            override fun onDataReady(response: kotlin.Any?): GeneratedMessageV3 {
                // The generic response is read as Common.Response, and the bytes inside its Any
                // payload are parsed as the member list.
                return TeamApp.TeamMemberListRes.parseFrom((response as Common.Response?)?.data?.value)
            }

            override fun onSuccess(response: GeneratedMessageV3?) {
                val resValue = response as TeamApp.TeamMemberListRes?
                loading = false

                if (resValue != null) {
                    // Page 1 clears old rows first, so reloading from the start does not duplicate
                    // members; later pages only append. Both branches redraw the whole list.
                    if (page == INITIAL_FLAG + 1) {
                        val list = resValue.listList
                        groupAdapter.members.clear()
                        if (list != null && list.size > 0) {
                            groupAdapter.members.addAll(list)
                        }
                        groupAdapter.notifyDataSetChanged()
                    } else {
                        val list = resValue.listList
                        if (list != null && list.size > 0) {
                            groupAdapter.members.addAll(list)
                        }
                        groupAdapter.notifyDataSetChanged()
                    }
                    lastPage = resValue.lastPage
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                // Clearing the flag lets the scroll listener trigger another request after a
                // failure.
                loading = false
            }
        }
        // The member list request is packed into a protobuf Any inside the common request envelope
        // before it is sent.
        request.doRequest(
            ApiClient.getInstance().service.listTeamMembers(
                request.getCommonRequest(
                    Any.pack(
                        TeamApp.TeamMemberListReq.newBuilder().setTid(tid).setPage(page).build()
                    )
                ).build()
            ), callback
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the listener added in initView.
        EventBus.removeListener(eventListener)
    }

    /**
     * Updates the accost state of a listed member when a strike event arrives.
     */
    override fun onEvent(dispatcher: kotlin.Any, event: kotlin.Any?) {
        // Payloads of any other type are ignored.
        if (event !is EventBus.EventPayload) {
            return
        }

        when (event.eventName) {
            "is_strike_user" -> {
                // optLong returns 0 and optBoolean returns false when a key is missing.
                val data = event.data as JSONObject
                val keyUid = data.optLong("key_uid")
                val keyIsStrike = data.optBoolean("key_is_strike")
                groupAdapter.run {
                    val size = itemCount
                    // The scan is linear and stops at the first member with a matching uid.
                    // Because protobuf messages are immutable, that member is rebuilt with the new
                    // flag and put back at the same index, and only that row is redrawn.
                    for (i in 0 until size) {
                        val userInfo: TeamApp.TeamMemberInfo = members[i]
                        if (userInfo.userInfo.uid == keyUid) {
                            val newUser = userInfo.toBuilder().setIsAccost(keyIsStrike).build()
                            members[i] = newUser
                            notifyItemChanged(i)
                            return
                        }
                    }
                }
            }
        }
    }

    override fun isFullActivity(): Boolean {
        return false
    }

    /**
     * 成员列表数据
     */
    class GroupMemberAdapter(@JvmField val activity: Activity, @JvmField val teamId: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Set while binding. It holds the uid of the last identity 2 row bound so far, and stays 0
         * until such a row has been bound.
         */
        var ownerUid: Long = 0
        /**
         * The activity edits this list directly, so every change must be followed by a notify
         * call.
         */
        var members: MutableList<TeamApp.TeamMemberInfo> = ArrayList()

        override fun getItemCount(): Int {
            return members.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GroupMemberHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as GroupMemberHolder
            val item: TeamApp.TeamMemberInfo = members[position]

            // Rows with identity 2 record their uid here and, further down, show the lord view.
            if (item.identity == 2) {
                ownerUid = item.userInfo.uid
            }

            val userInfo = item.userInfo

            holder.binding.sdvItemGroupMember.setAvatar(userInfo.avatar, userInfo.avatarFrame.webp)

            // An empty name clears the text, so a recycled holder does not keep the previous
            // member's name.
            if (userInfo.name.isNotEmpty()) {
                holder.binding.actItemGroupMemberName.text = userInfo.name
            } else {
                holder.binding.actItemGroupMemberName.text = ""
            }

            if (userInfo.sign.isNotEmpty()) {
                holder.binding.aciItemGroupMemberSgin.text = userInfo.sign
            } else {
                holder.binding.aciItemGroupMemberSgin.text =
                    holder.binding.aciItemGroupMemberSgin.context.getString(R.string.no_sign)
            }

            // The signed-in user's own row hides the hi button.
            if (User.getInstance().uid == userInfo.uid) {
                holder.binding.aciItemGroupMemberHi.visibility = View.GONE
            } else {
                holder.binding.aciItemGroupMemberHi.visibility = View.VISIBLE
            }


            if (item.identity == 2) {
                holder.binding.actItemGroupMemberLord.visibility = View.VISIBLE
            } else {
                holder.binding.actItemGroupMemberLord.visibility = View.GONE
            }

            // For a female user the icon comes from isAccost: ic_hi when true, ic_no_hi otherwise.
            // The first setImageResource is always overwritten. Other users get
            // DynamicViewHelper.setLoveIcon with 1 or 0.
            if (User.getInstance().gender == User.GENDER_FEMALE) {
                holder.binding.aciItemGroupMemberHi.setImageResource(R.drawable.ic_hi)

                if (item.isAccost) {
                    holder.binding.aciItemGroupMemberHi.setImageResource(R.drawable.ic_hi)
                } else {
                    holder.binding.aciItemGroupMemberHi.setImageResource(R.drawable.ic_no_hi)
                }
            } else {
                DynamicViewHelper.setLoveIcon(holder.binding.aciItemGroupMemberHi, if (item.isAccost) 1 else 0)
            }

            // Both listeners are set again on every bind, so a recycled holder acts on its current
            // member and position.
            holder.binding.aciItemGroupMemberHi.setOnClickListener(SayHiClickListener(userInfo))
            holder.binding.root.setOnClickListener(GroupMemberClickListener(userInfo, this, holder, position))
        }

    }

    class GroupMemberHolder(@JvmField var binding: ItemGroupMemberBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The first page number is INITIAL_FLAG + 1.
         */
        const val INITIAL_FLAG = 0
    }
}
