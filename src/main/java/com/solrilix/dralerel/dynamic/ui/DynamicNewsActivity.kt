/*
 * Paged notification list with pull-to-refresh and loading on scroll. Every load goes through
 * loadData: stateType 2 restarts from page 1 with an empty cursor, stateType 1 asks for the next
 * page. Both pass the network, lastPage and canLoadMore guards before a size-10 request carrying
 * page and lastMsgId is sent. The callback replaces items on page 1, appends them on later pages,
 * then stores the reply's cursor and lastPage flag.
 */
package com.solrilix.dralerel.dynamic.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.ActivityDynamicNewsBinding
import com.solrilix.dralerel.dynamic.adapter.DynamicNewsRvAdapter
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.net.DynamicRequest
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.google.protobuf.Any
import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.dynamic.ui.DynamicViewHelper

import prilatro.DynamicMessage

class DynamicNewsActivity: BaseLoadActivity(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var dynamicNewsBinding: ActivityDynamicNewsBinding
    lateinit var dynamicNewsRvAdapter: DynamicNewsRvAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set from the server reply, and once true every load returns early until a stateType 2 reset.
     */
    var lastPage = false
    var page = 1
    /**
     * Cursor sent with every request: it is empty for the first page and replaced by each reply's
     * lastMsgId.
     */
    var lastMsgId = ""
    /**
     * Cleared before each request and restored in both callbacks, so scroll events during a load
     * send no duplicate requests. A stateType 2 reset sets it back to true, which lets a refresh
     * go ahead while an older request is still in flight.
     */
    var canLoadMore = true
    /**
     * Incremented per request, so a callback whose captured seq no longer matches belongs to an
     * older request and is dropped.
     */
    private var requestSeq = 0
    override fun isFullActivity(): Boolean {
        return false
    }

    override fun initView() {
        val inflate = layoutInflater.inflate(R.layout.activity_dynamic_news,null,false)
        dynamicNewsBinding = ActivityDynamicNewsBinding.bind(inflate)
        setContentView(dynamicNewsBinding.root)
        dynamicNewsBinding.titleBarLayout.titleText.text = getString(R.string.notifications)
        DynamicViewHelper.bindBackClick(dynamicNewsBinding.titleBarLayout.backBtn,this)
        dynamicNewsBinding.titleBarLayout.moreButton.visibility = View.INVISIBLE
        dynamicNewsBinding.srlDyanmicNewsList.setOnRefreshListener(this)
        linearLayoutManager =
            LinearLayoutManager(this)
        dynamicNewsBinding.rvNews.layoutManager = linearLayoutManager
        dynamicNewsRvAdapter = DynamicNewsRvAdapter(this)
        dynamicNewsBinding.rvNews.adapter = dynamicNewsRvAdapter
        dynamicNewsBinding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                // Asks for more when the first visible index plus the visible child count comes
                // within two of the total. For example, first index 5, 4 children and 11 items
                // give 5+4+2=11 >= 11. This runs on every scroll, so the guards in loadData filter
                // the repeats.
                if (visibleItemCount + lastVisibleItemPosition + 2>= totalItemCount) {
                    loadData(1)
                }
            }
        })
        dynamicNewsBinding.ldlRoot.setDataStatus(11)
        // Takes the hint from the top tracked activity's resources and falls back to the
        // application context when there is none.
        dynamicNewsBinding.ldlRoot.emptyText = ActivityTracker.instance.topActivity?.resources?.getString(R.string.no_new_message_hint)
            ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.no_new_message_hint)
        dynamicNewsBinding.ldlRoot.setOnReloadListener { view, state ->
            if (page == 1){
                dynamicNewsBinding.ldlRoot.setDataStatus(10)
            }
            loadData(2)
        }
        loadData(2)
    }

    fun loadData(stateType: Int){
        if (stateType == 2){
            page = 1
            lastPage = false
            canLoadMore = true
            lastMsgId = ""
        }
        // The network is checked only for the first page, and later pages go straight to the
        // request.
        if (page == 1){
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork == null || !activeNetwork.isAvailable) {
                // 网络不可用
                dynamicNewsBinding.ldlRoot.setDataStatus(14)
                dynamicNewsBinding.srlDyanmicNewsList.isRefreshing = false
                return
            }
        }
        if (lastPage){
            //last page
            return
        }
        if (!canLoadMore){
            return
        }
        canLoadMore = false
        if (stateType == 1){
            // The page is advanced before the request is sent, so the callback's page check
            // already sees the new number.
            page++
        }
        val seq = ++requestSeq
        val followRequests = DynamicRequest.FollowRequests.instance
        val callback = object : LoginAwareResponse<DynamicMessage.DynamicMessageListRes>() {
            override fun onSuccess(message: DynamicMessage.DynamicMessageListRes?) {
                // A stale reply from a superseded request leaves the spinner and canLoadMore to
                // the newer request's callback.
                if (seq != requestSeq) return
                if (message != null) {
                    val convertToList = PbConvertUtil.convertToList(message.listList.iterator())
                    // Page 1 replaces the list only when the reply has items, then sets status 12
                    // for an empty reply or 11 otherwise.
                    if (page == 1){
                        dynamicNewsRvAdapter.currentTime = serverTimeStamp
                        if (convertToList.size>0){
                            dynamicNewsRvAdapter.items.clear()
                            dynamicNewsRvAdapter.items.addAll(convertToList)
                            dynamicNewsRvAdapter.notifyDataSetChanged()
                        }

                        if (convertToList.size == 0){
                            dynamicNewsBinding.ldlRoot.setDataStatus(12)
                        }else{
                            dynamicNewsBinding.ldlRoot.setDataStatus(11)
                        }
                    }else{
                        dynamicNewsRvAdapter.currentTime = serverTimeStamp
                        if (convertToList.size>0){
                            dynamicNewsRvAdapter.items.addAll(convertToList)
                            dynamicNewsRvAdapter.notifyDataSetChanged()
                        }
                    }
                    lastMsgId = message.lastMsgId
                    lastPage = message.lastPage
                }
                dynamicNewsBinding.srlDyanmicNewsList.isRefreshing = false
                canLoadMore = true
            }

            override fun onFailed(code: Int, message: String?) {
                if (seq != requestSeq) return
                dynamicNewsBinding.srlDyanmicNewsList.isRefreshing = false
                // A failure only stops the spinner and reopens loading, and the item list stays as
                // it was.
                canLoadMore = true
            }

            override fun onDataReady(data: kotlin.Any?): DynamicMessage.DynamicMessageListRes {
                // Unwraps the common response envelope and parses its packed value bytes as the
                // list reply.
                return DynamicMessage.DynamicMessageListRes.parseFrom((data as Common.Response?)?.data?.value)
            }

        }
        val builder = DynamicMessage.DynamicMessageListReq.newBuilder().setPage(page).setSize(10).setLastMsgId(lastMsgId)
        // The list request is packed into a protobuf Any and wrapped in the shared common request
        // before getMsgList is called.
        val request = followRequests.getCommonRequest(Any.pack(builder.build()))
        followRequests.doRequest(followRequests.dynamicService.getMsgList(request.build()), callback)
    }

    override fun onRefresh() {
        loadData(2)
    }

    override fun onResume() {
        super.onResume()
        AliyunLogUtil.addEntityLog("Moment_NewsCenter_show", StatEntity("show"))
    }
}
