/*
 * Shows a paged list of friend records in a RecyclerView with pull-to-refresh, loading more as the
 * user scrolls. onCreateView inflates the binding, and onViewCreated wires the adapter, the scroll
 * listener and the retry listener. onResume and onRefresh reset page to 1, scrolling raises it,
 * and each path calls loadFriends. Its callback parses the reply, replaces or appends the items,
 * and stores the cursor and last-page flag for the next request. The callbacks and the scroll
 * listener share page, lastFriendsId, isLastPage and isLoading.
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
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.FragmentListBinding
import com.solrilix.dralerel.dynamic.view.LoadDataLayout
import com.solrilix.dralerel.mine.adapter.FansAdapter
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.ContactActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel.fans.callback.UserCenterOpener
import dralerel_im.FriendsApp
import java.io.IOException

class FansFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var binding: FragmentListBinding
    lateinit var adapter: FansAdapter
    /**
     * 1 means the reply replaces the list, and any higher value appends to it.
     */
    var page = 1
    /**
     * The cursor from the last successful reply, sent with the next request; failures leave it
     * unchanged.
     */
    var lastFriendsId: String = ""
    /**
     * Starts true, so scrolling cannot load more until a successful reply says more pages exist.
     */
    var isLastPage: Boolean = true
    /**
     * Set before each request and cleared in both callbacks, so the scroll listener skips while a
     * request is in flight.
     */
    private var isLoading: Boolean = false

    fun loadFriends() {
        isLoading = true
        MineRequest.getInstance().requestFriends(page, 3, lastFriendsId, object :
            LoginAwareResponse<GeneratedMessageV3>() {
            override fun onDataReady(any: Any): GeneratedMessageV3? {
                val response = any as Common.Response
                var res: FriendsApp.FriendsRes? = null
                try {
                    // A parse IOException is swallowed, so a payload that fails to parse returns
                    // null instead of throwing.
                    res = FriendsApp.FriendsRes.parseFrom(response.data.value)
                } catch (e: IOException) {
                }
                return res
            }

            override fun onFailed(code: Int, msg: String) {
                isLoading = false
                // Only a failed first page changes the status view; the context check keeps
                // requireContext below from throwing once the fragment is detached.
                if (1 == page && context != null) {
                    stopRefreshIfOffline(this@FansFragment)
                    val context: Context = requireContext()
                    val manager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when there is no default network, which counts as
                    // offline here.
                    val info = manager.activeNetworkInfo
                    // 14: no network available, 13: request failed
                    if (info == null || !info.isAvailable) {
                        binding.loadDataLayout.setDataStatus(14)
                    } else {
                        binding.loadDataLayout.setDataStatus(13)
                    }
                }
            }

            override fun onSuccess(any: GeneratedMessageV3) {
                isLoading = false
                val res = any as FriendsApp.FriendsRes
                val friends: List<FriendsApp.FriendsList> = res.listList
                if (1 == page) {
                    // Clearing first makes a refresh replace the list: 5 shown items and a 2-item
                    // reply leave 2.
                    adapter.items.clear()
                    if (friends != null && friends.size > 0) adapter.items.addAll(friends)
                    adapter.notifyDataSetChanged()
                    // 12: empty list, 11: data loaded
                    if (friends.size == 0) binding.loadDataLayout.setDataStatus(12) else binding.loadDataLayout.setDataStatus(
                        11
                    )
                } else {
                    if (friends != null && friends.size > 0) {
                        adapter.items.addAll(friends)
                        adapter.notifyDataSetChanged()
                    }
                }
                // Taken from every successful reply, even an empty later page.
                lastFriendsId = res.lastFriendsId
                isLastPage = res.lastPage
                // Hides the pull-to-refresh spinner after a load succeeds.
                stopRefreshIfOffline(this@FansFragment)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lateinit binding is set here, so it is ready for every later callback.
        binding =
            FragmentListBinding.inflate(inflater)
        return binding.rootLayout
    }

    override fun onRefresh() {
        page = 1
        loadFriends()
    }

    /**
     * Reloads from page 1 on every resume, then logs a page view whose refer is the
     * host's source, or 0 outside ContactActivity.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        loadFriends()
        val refer = if (activity is ContactActivity) {
                (activity as ContactActivity).source
            } else {
                0
            }
        val data = StatEntity("show", "$refer", "2")
        AliyunLogUtil.addEntityLog("IMList_FriendPage", data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llm = LinearLayoutManager(context)
        binding.recyclerView.setLayoutManager(llm)
        adapter = FansAdapter()
        binding.recyclerView.setAdapter(adapter)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // With nothing more to fetch, or a page still loading, scrolling never triggers a request.
                if (isLastPage || isLoading) {
                    return
                }
                // Example: first visible 7 plus 5 children against 12 items gives 12 >= 12, so the
                // next page loads.
                val childCount: Int = llm.getChildCount()
                val itemCount: Int = llm.getItemCount()
                val firstVisibleItem: Int = llm.findFirstVisibleItemPosition()
                // Load the next page once the end of the list is visible
                if (firstVisibleItem + childCount >= itemCount) {
                    // loadFriends sets isLoading, so later scroll events return early until a
                    // callback clears it.
                    page++
                    loadFriends()
                }
            }
        })
        // Row taps are handled by the listener, which gets this fragment.
        adapter.listener = UserCenterOpener(this)
        binding.loadDataLayout.setOnReloadListener(object : LoadDataLayout.OnReloadListener {
            override fun onReload(view: View, status: Int) {
                // Only the two error statuses retry, and the retry reuses the current page and
                // cursor.
                if (status == 14 || status == 13) {
                    loadFriends()
                }
            }
        })
        binding.loadDataLayout.setEmptyText(requireContext().getString(R.string.no_is_following_hint))
    }

    companion object {
        // Stops the refresh indicator unless the host is already gone
        @JvmStatic
        fun stopRefreshIfOffline(fragment: FansFragment) {
            try {
                // Any exception here is printed rather than thrown, including one from the `!!` on
                // a null result or from an uninitialised binding.
                if (CommonUtils.isActivityDestroyed(fragment.context)!!) {
                    return
                }
                fragment.binding.refreshLayout.setRefreshing(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
