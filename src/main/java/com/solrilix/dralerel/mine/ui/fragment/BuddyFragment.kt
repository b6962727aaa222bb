/*
 * Shows the buddy list (request type 4) with pull-to-refresh, scroll-triggered paging and a status
 * layout for the empty, error and offline states. loadBuddies sends page and the lastFriendId
 * cursor to MineRequest.requestFriends and parses the payload into FriendsApp.FriendsRes.
 * onSuccess replaces the adapter's buddies on page 1 or appends them on later pages, then saves
 * the next cursor and the last-page flag. Unlike a plain load, only the scroll listener raises
 * isLoading, and it is cleared in both callbacks. onResume resets both page and lastFriendId
 * before loading, so each return to the screen starts from the first page with an empty cursor.
 */
package com.solrilix.dralerel.mine.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.common.util.CommonUtils

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.FragmentListBinding
import com.solrilix.dralerel.dynamic.view.LoadDataLayout
import com.solrilix.dralerel.mine.adapter.BuddyAdapter
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.ContactActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.common.session.LoginAwareResponse
import app.callback.ValueCallback

import dralerel_im.FriendsApp

import java.io.IOException

class BuddyFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private var page = 1
    private var lastFriendId:String = ""
    /**
     * Starts true, so no scroll paging happens before the first response sets the real value.
     */
    private var isLastPage = true
    /**
     * Raised only by the scroll listener before a next-page request; refresh, resume and reload
     * calls leave it as it is.
     */
    private var isLoading = false
    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: BuddyAdapter

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Clears the refresh spinner unless the host activity is reported destroyed. Any
         * exception, including an uninitialized binding, is printed and swallowed.
         */
        fun stopBuddyRefresh(buddyFragment: BuddyFragment) {
            try {
                if (!CommonUtils.isActivityDestroyed(buddyFragment.context)) {
                    buddyFragment.binding.refreshLayout.isRefreshing = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Requests one page of type 4 for the current page and cursor; callers set page (and, on
     * resume, the cursor) before calling.
     */
    private fun loadBuddies() {
        MineRequest.instance.requestFriends(page,4,lastFriendId,object : LoginAwareResponse<GeneratedMessageV3>(){
            override fun onDataReady(raw: Any?): GeneratedMessageV3? { val response = raw as Common.Response?
                var res: FriendsApp.FriendsRes? = null
                try {
                    // Parses the payload bytes; an IOException is swallowed and leaves res null.
                    res = FriendsApp.FriendsRes.parseFrom(response?.data?.value)
                }catch (e:IOException){
                }
                return res
            }

            override fun onFailed(code: Int, msg: String?) {
                isLoading = false
                // A failed later page changes neither the list nor the status view; only a
                // first-page failure stops the spinner and chooses between status 14 and 13.
                if (page == 1 && context != null) {
                    stopBuddyRefresh(this@BuddyFragment)
                    // With no active network the safe call yields null and the elvis operator
                    // turns it into false, so status 14 is shown.
                    val isNetValid = (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.run {
                        this.isAvailable
                    } ?: false
                    // 14: no network, 13: request failed
                    if (!isNetValid) {
                        binding.loadDataLayout.setDataStatus(14)
                    } else {
                        binding.loadDataLayout.setDataStatus(13)
                    }

                }
            }

            override fun onSuccess(`object`: GeneratedMessageV3?) {
                val res = `object` as FriendsApp.FriendsRes
                val friends = res.listList
                if (page == 1) {
                    // On page 1 the list is cleared before adding, so a response with no friends
                    // leaves it empty and status 12 is shown below.
                    adapter.buddies.clear()
                    if (friends != null && friends.size > 0) adapter.buddies.addAll(friends)
                    adapter.notifyDataSetChanged()
                    // 12: empty list, 11: data shown
                    if (friends.size == 0)
                        binding.loadDataLayout.setDataStatus(12)
                    else
                        binding.loadDataLayout.setDataStatus(11)
                } else {
                    if (friends != null && friends.size > 0) {
                        adapter.buddies.addAll(friends)
                        adapter.notifyDataSetChanged()
                    }
                }
                // The cursor and flag are copied from every successful response; isLastPage being
                // false is what allows the scroll listener to fetch again.
                lastFriendId = res.lastFriendsId
                isLastPage = res.lastPage
                // Cleared only after the new items are added and the cursor is stored, so a scroll
                // event in between cannot request with the old lastFriendId.
                isLoading = false
                stopBuddyRefresh(this@BuddyFragment)
            }

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentListBinding.inflate(inflater)
        return binding.rootLayout
    }

    override fun onRefresh() {
        page = 1
        loadBuddies()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume, so the list is replaced rather than
        // appended.
        page = 1
        // The cursor is reset here, while onRefresh resets only page and keeps the last stored
        // lastFriendId.
        lastFriendId = ""
        loadBuddies()
        // source defaults to 0 outside ContactActivity; "3" is the list marker this fragment logs
        // under IMList_FriendPage.
        var source = 0
        if (activity is ContactActivity) {
            source = (activity as ContactActivity).source
        }
        val statEntity = StatEntity("show", "$source", "3")
        AliyunLogUtil.addEntityLog("IMList_FriendPage", statEntity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        adapter = BuddyAdapter()
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns early once the last page has been reported or while a scroll-triggered
                // request is pending.
                if (isLastPage || isLoading) return
                val visibleItemCount: Int = layoutManager.getChildCount()
                val totalItemCount: Int = layoutManager.getItemCount()
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // Fires when the last item is visible, for example 8 visible from position 12 with
                // 20 items. Further scroll events are ignored until the pending response arrives.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    // Raising the flag before incrementing page keeps further scroll callbacks
                    // from requesting the same next page twice.
                    isLoading = true
                    page++
                    loadBuddies()
                }
            }
        })

        adapter.listener = object : ValueCallback<Any?> {
            override fun onValue(value: Any?) {
                val uid = value as Int
                // The tapped uid arrives as Any? and is cast to Int, then widened to Long;
                // requireActivity throws if the fragment is detached.
                UserCenterActivity.start(requireActivity(), uid.toLong(),"6")
            }

        }

        binding.loadDataLayout.setOnReloadListener(object : LoadDataLayout.OnReloadListener {
            override fun onReload(v: View?, status: Int) {
                // Only the error states 13 and 14 trigger a retry, using the current page and
                // cursor unchanged.
                if (status == 14 || status == 13) {
                    loadBuddies()
                }
            }
        })

        binding.loadDataLayout.setEmptyText(requireContext().getString(R.string.no_friends_hint))
    }


}
