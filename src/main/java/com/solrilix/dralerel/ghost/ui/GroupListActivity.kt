/*
 * Lists the teams returned by the team list request in a RecyclerView with pull to refresh.
 * initView binds the layout, attaches the adapter and the refresh listener and starts the first
 * load. loadTeamList shows the refresh spinner and sends the request; its callback stops the
 * spinner, replaces the adapter's rows and toggles the empty text. GroupAdapter owns the row list:
 * setTeams replaces it wholesale, removeTeam drops one team by tid, and each bound row gets click
 * and long-click listeners built around its team.
 */
package com.solrilix.dralerel.ghost.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.facebook.drawee.view.SimpleDraweeView
import com.solrilix.base.BaseActivity
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.databinding.ActivityGroupListBinding
import com.solrilix.dralerel.ghost.model.GhostRequest
import app.group.callback.GroupListRefreshListener
import app.group.callback.GroupLongClickListener
import app.group.callback.GroupOpenChatClickListener
import app.group.model.TeamInfo
import app.groupchat.callback.TeamListRequest
import app.image.ImageLoader

/**
 * My groups (opened from the group square): tap opens the group chat, long press mutes or leaves.
 */
class GroupListActivity : BaseActivity() {

    lateinit var binding: ActivityGroupListBinding
    var adapter: GroupAdapter? = null

    override fun isFullActivity(): Boolean = false

    override fun initView() {
        binding = ActivityGroupListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter gets the activity so each row's long-click listener can act on this screen.
        // It must exist before loadTeamList runs, since the callback writes into it.
        adapter = GroupAdapter(this)
        binding.groupList.layoutManager = LinearLayoutManager(this)
        binding.groupList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(GroupListRefreshListener(this))
        loadTeamList()
    }

    fun loadTeamList() {
        // The spinner is switched on here rather than by the refresh layout, so the first load
        // from initView also shows it. onMembersLoaded turns it off whether or not members is
        // null.
        binding.refreshLayout.isRefreshing = true
        val service = DraleRelHttp.getInstance().httpService(GhostRequest.TeamApiService::class.java)
        GhostRequest.doRequest(service.listTeams(GhostRequest.getCommonRequest(null).build()), TeamListRequest(object : GhostRequest.MembersCallback {
            override fun onMembersLoaded(members: List<TeamInfo>?) {
                binding.refreshLayout.isRefreshing = false
                // A failed load (null) keeps the list shown.
                if (members != null) adapter?.setTeams(members)
                // This is computed after the possible update, so the empty text matches the rows
                // actually shown. A null result over an empty list still shows it.
                binding.emptyText.visibility = if (adapter?.itemCount == 0) View.VISIBLE else View.GONE
            }
        }))
    }

    class GroupAdapter(private val activity: GroupListActivity) : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {
        val dataList = ArrayList<TeamInfo>()

        class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: SimpleDraweeView = view.findViewById(R.id.group_list_icon)!!
            val name: TextView = view.findViewById(R.id.group_list_name)!!
            val mute: ImageView = view.findViewById(R.id.group_list_mute)!!

            companion object {
                @JvmField
                val DEFAULT_VALUE = 0
            }
        }

        fun setTeams(teams: List<TeamInfo>) {
            dataList.clear()
            dataList.addAll(teams)
            notifyDataSetChanged()
        }

        fun removeTeam(tid: String) {
            // Only the first team with a matching tid is removed. An unknown tid leaves both the
            // list and the adapter untouched.
            val index = dataList.indexOfFirst { it.tid == tid }
            if (index < 0) return
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }

        override fun getItemCount() = dataList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_group_list_team, parent, false))

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            val team = dataList[position]
            ImageLoader.loadImage(holder.icon, team.icon)
            holder.name.text = team.tname
            // mute 1 is a team whose messages are silenced (the long-press menu then offers open_disturb).
            holder.mute.visibility = if (team.mute == 1) View.VISIBLE else View.GONE
            // Listeners are set on every bind because rows are recycled. Each one replaces the
            // listener left from the team the row showed before.
            holder.itemView.setOnClickListener(GroupOpenChatClickListener(team))
            holder.itemView.setOnLongClickListener(GroupLongClickListener(activity, team))
        }
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }
}
