/*
 * Shows the close-friend list (request type 1) with pull-to-refresh, scroll-triggered paging and a
 * status layout for the empty, error and offline states. loadCloseFriends sends page and the
 * lastFriendId cursor to MineRequest.requestFriends and parses the payload into
 * FriendsApp.FriendsRes. Success replaces the adapter's items on page 1 or appends them on later
 * pages, then stores the cursor and last-page flag. There is no loading flag: the scroll listener
 * sets isLastPage to true as a lock before each next-page request, and it is released either by
 * the server's value on success or by onFailed, which also steps page back.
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
import com.solrilix.dralerel.mine.adapter.CloseFriendAdapter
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

class CloseFriendFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private var page = 1
    private var lastFriendId:String = ""
    /**
     * Holds two meanings: the server's last-page flag, and a lock the scroll listener sets while a
     * next-page request is pending.
     */
    private var isLastPage = true
    private lateinit var binding: FragmentListBinding
    private lateinit var adapter: CloseFriendAdapter


    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Clears the refresh spinner unless the host activity is reported destroyed. Exceptions
         * such as an uninitialized binding are printed and swallowed.
         */
        fun stopCloseFriendRefresh(closefriendFragment: CloseFriendFragment) {
            try {
                if (!CommonUtils.isActivityDestroyed(closefriendFragment.context)) {
                    closefriendFragment.binding.refreshLayout.isRefreshing = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests one page of type 1 for the current page and cursor; page is set by the caller
     * before the call.
     */
    private fun loadCloseFriends() {
        MineRequest.instance.requestFriends(page,1,lastFriendId,object : LoginAwareResponse<GeneratedMessageV3>(){
            override fun onDataReady(raw: Any?): GeneratedMessageV3? { val response = raw as Common.Response?
                var res: FriendsApp.FriendsRes? = null
                try {
                    // An IOException during parsing is swallowed and leaves res null.
                    res = FriendsApp.FriendsRes.parseFrom(response?.data?.value)
                }catch (e:IOException){
                }
                return res
            }

            override fun onFailed(code: Int, msg: String?) {
                // Only a failed first page changes the status view; a failed later page steps page
                // back and allows scrolling to request it again.
                if (page == 1 && context != null) {
                    stopCloseFriendRefresh(this@CloseFriendFragment)
                    // With no active network the elvis operator yields false and status 14 is
                    // chosen; an active but unavailable network also gives false.
                    val isNetValid = (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.run {
                        this.isAvailable
                    } ?: false
                    // 14: no network, 13: request failed
                    if (!isNetValid) {
                        binding.loadDataLayout.setDataStatus(14)
                    } else {
                        binding.loadDataLayout.setDataStatus(13)
                    }

                } else if (page > 1) {
                    // For example, if page 3 fails, page returns to 2 and the lock is released, so
                    // the next scroll increments to 3 again with the same lastFriendId.
                    page--
                    isLastPage = false
                }
            }

            override fun onSuccess(`object`: GeneratedMessageV3?) {
                val res = `object` as FriendsApp.FriendsRes
                val friends = res.listList
                if (page == 1) {
                    // A first page replaces the list entirely, so pulling to refresh or resuming
                    // never leaves stale rows above the new ones.
                    adapter.items.clear()
                    if (friends != null && friends.size > 0) adapter.items.addAll(friends)
                    adapter.notifyDataSetChanged()
                    // 12: empty list, 11: data shown
                    if (friends.size==0)
                        binding.loadDataLayout.setDataStatus(12)
                    else
                        binding.loadDataLayout.setDataStatus(11)
                } else {
                    if (friends != null && friends.size > 0) {
                        adapter.items.addAll(friends)
                        adapter.notifyDataSetChanged()
                    }
                }
                // Storing the server's flag also releases the scroll lock when more pages exist;
                // if this is the last page, paging stays off.
                lastFriendId = res.lastFriendsId
                isLastPage = res.lastPage
                stopCloseFriendRefresh(this@CloseFriendFragment)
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
        loadCloseFriends()
    }


    /**
     * Each resume resets only page; lastFriendId keeps the value from the previous response.
     */
    override fun onResume() {
        super.onResume()
        // Reloads from the first page on every resume.
        page = 1
        loadCloseFriends()
        // source stays 0 unless the host is a ContactActivity; "0" is the list marker logged for
        // this fragment.
        var source = 0
        if (activity is ContactActivity) {
            source = (activity as ContactActivity).source
        }
        val statEntity = StatEntity("show", "$source", "0")
        AliyunLogUtil.addEntityLog("IMList_FriendPage", statEntity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        adapter = CloseFriendAdapter()
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // One flag both ends paging after the last page and blocks scrolling while a
                // next-page request is pending.
                if (isLastPage) return
                val visibleItemCount: Int = layoutManager.getChildCount()
                val totalItemCount: Int = layoutManager.getItemCount()
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // Fires when the last item is visible, for example 8 visible from position 12 with
                // 20 items. isLastPage blocks further requests until the response arrives.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    isLastPage = true
                    // The incremented page goes out with the cursor from the previous response;
                    // onFailed undoes this increment if the request fails.
                    page++
                    loadCloseFriends()
                }
            }
        })

        adapter.listener = object : ValueCallback<Any?> {
            override fun onValue(value: Any?) {
                // The uid is cast from Any? to Int and widened to Long before opening the user
                // page with the fixed argument "6".
                val uid = value as Int
                UserCenterActivity.start(requireContext(), uid.toLong(),"6")
            }

        }

        binding.loadDataLayout.setOnReloadListener(object : LoadDataLayout.OnReloadListener {
            override fun onReload(v: View?, status: Int) {
                // Retries only from the error states 13 and 14, with page and cursor as they were
                // left by the failure.
                if (status == 14 || status == 13) {
                    loadCloseFriends()
                }
            }
        })

        binding.loadDataLayout.setEmptyText(requireContext().getString(R.string.no_amigo_hint))
    }


}
