/*
 * Shows the user's blacklist as a paged list with pull-to-refresh, and opens a user's profile when
 * an entry is tapped. loadBlacklist sends the current page, a size of 20 and the lastBlacklistId
 * cursor, then unpacks the reply's data bytes into a BlacklistListRes. Page 1 replaces the adapter
 * contents and sets the empty or content status, while later pages are appended. The scroll
 * listener advances page, onRefresh resets page and cursor, and each response updates the cursor
 * and the last-page flag. A first-page failure picks a status by network availability, and a
 * later-page failure rolls page back so scrolling can retry.
 */
package com.solrilix.dralerel.mine.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback.ValueCallback
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.network.ApiClient
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityListBinding
import com.solrilix.dralerel.databinding.BaseTitleBarBinding
import com.solrilix.dralerel.mine.adapter.BlackAdapter
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.google.protobuf.Any as ProtoAny
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_im.FriendsApp.BlacklistListReq
import dralerel_im.FriendsApp.BlacklistListRes

open class BlackActivity : BaseActivity(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var binding: ActivityListBinding
    private lateinit var titleBarBinding: BaseTitleBarBinding

    private lateinit var adapter: BlackAdapter

    /**
     * Starts true, so scrolling can't request more pages until a response sets it from
     * res.lastPage. It is also set to true while a page request is in flight.
     */
    private var isLastPage = true

    /**
     * page and lastBlacklistId together form the paging state sent with every request.
     */
    private var page = 1
    private var lastBlacklistId = ""

    override fun initView() {
        binding = ActivityListBinding.inflate(layoutInflater)
        // The title bar views are bound from the same root as the list, so they must be part of
        // that layout.
        titleBarBinding = BaseTitleBarBinding.bind(binding.root)
        setContentView(binding.root)

        titleBarBinding.backBtn.setOnClickListener(this)
        titleBarBinding.titleText.text = getString(R.string.blacklist)
        titleBarBinding.moreButton.visibility = View.INVISIBLE

        val layoutManager = LinearLayoutManager(this)
        binding.infoList.layoutManager = layoutManager
        adapter = BlackAdapter()
        binding.infoList.adapter = adapter
        binding.infoListRefresh.setOnRefreshListener(this)

        // The first load runs with page 1 and an empty cursor.
        loadBlacklist()

        binding.infoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //最后一页直接return
                if (isLastPage) {
                    return
                }

                // Example: with 8 children attached, first visible position 12 and 20 items, 12 +
                // 8 >= 20, so the next page loads.
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // Loads the next page once the last item comes into view. isLastPage is held true
                // while the request is in flight, and a failed later page reverts page.
                if (firstVisibleItem + childCount >= itemCount) {
                    isLastPage = true
                    page++
                    loadBlacklist()
                }
            }
        })

        adapter.listener = object : ValueCallback<Any?> {
            override fun onValue(data: Any?) {
                // The adapter delivers an Int user id, which is widened to Long for
                // UserCenterActivity together with the source argument "6".
                val userId = data as Int
                UserCenterActivity.start(this@BlackActivity, userId.toLong(), "6")
            }
        }

        // Reloads only for the two failure statuses set in onFailed: 14 for no network and 13
        // otherwise.
        binding.ldlRoot.setOnReloadListener { view: View?, id: Int ->
            if (id == 14 || id == 13) {
                loadBlacklist()
            }
        }

        binding.ldlRoot.setEmptyText(getString(R.string.cancel_blackout_not))
    }

    private fun loadBlacklist() {
        val request = MineRequest.getInstance()
        val req = BlacklistListReq.newBuilder().setPage(page).setSize(20)
            .setLastBlacklistId(lastBlacklistId).build()
        request.doRequest(
            ApiClient.getInstance().service.listBlacklist(
                request.getCommonRequest(ProtoAny.pack(req)).build()
            ), object : LoginAwareResponse<GeneratedMessageV3>() {
                // The response's data field holds packed bytes, which are parsed as
                // BlacklistListRes before onSuccess sees them.
                override fun onDataReady(response: Any?): GeneratedMessageV3 {
                    val r = response as Common.Response
                    val bytes = r.data
                    return BlacklistListRes.parseFrom(bytes.value)
                }

                override fun onSuccess(v: GeneratedMessageV3?) {
                    val res = v as BlacklistListRes
                    // Results that arrive after the activity is destroyed are dropped before any
                    // view is touched.
                    if (CommonUtils.isActivityDestroyed(this@BlackActivity)) {
                        return
                    }
                    val list = res.listList
                    if (page == 1) {
                        adapter.update(list)
                        // On page 1, an empty list sets status 12 and a non-empty list sets status
                        // 11.
                        if (list.size == 0) {
                            binding.ldlRoot.setDataStatus(12)
                        } else {
                            binding.ldlRoot.setDataStatus(11)
                        }
                    } else {
                        adapter.append(list)
                    }
                    // Saves the server's cursor for the next page request; a lastPage of false
                    // re-enables scroll paging.
                    lastBlacklistId = res.lastBlacklistId
                    isLastPage = res.lastPage
                    dismissRefreshing(this@BlackActivity)
                }

                override fun onFailed(code: Int, message: String?) {
                    // Only a first-page failure clears the refresh spinner and replaces the list
                    // with an error status.
                    if (page == 1) {
                        dismissRefreshing(this@BlackActivity)
                        val context: Context = this@BlackActivity
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetworkInfo = connectivityManager.activeNetworkInfo
                        // A missing or unavailable active network selects 14; otherwise 13 is
                        // used.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
                            binding.ldlRoot.setDataStatus(14)
                        } else {
                            binding.ldlRoot.setDataStatus(13)
                        }
                    } else {
                        // Stepping page back and reopening paging lets the next scroll retry the
                        // same page.
                        page--
                        isLastPage = false
                    }
                }
            }
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_btn -> {
                finish()
            }
        }
    }

    override fun onRefresh() {
        // A refresh resets page and the lastBlacklistId cursor.
        page = 1
        lastBlacklistId = ""
        loadBlacklist()
    }

    override fun isFullActivity(): Boolean = false

    companion object {
        /**
         * Checks for a destroyed activity first, then catches and prints any exception from
         * touching the binding.
         */
        private fun dismissRefreshing(activity: BlackActivity) {
            try {
                if (!CommonUtils.isActivityDestroyed(activity)) activity.binding.infoListRefresh.isRefreshing = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        const val NO_POSITION = 0
    }
}
