/*
 * Shows a paged feed of posts for one topic tag, under a collapsing header that swaps between a
 * large and a compact title with follow button. onViewCreated reads the tag arguments, sets up the
 * list, registers a global event listener, wires scroll and header listeners, and asks for the
 * tag's details. loadDynamicList is the single path for both full refresh and load-more, and it
 * shares page, cursor and guard fields with its response callbacks. EventBus events patch or
 * remove adapter rows in place, or schedule a refresh. The listener added in onViewCreated is
 * removed in onDestroy.
 */
package com.solrilix.dralerel.dynamic.ui.fragment

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amigo.together.pw.R
import com.solrilix.base.BaseFragment
import com.solrilix.dralerel.databinding.TopicDynamicListFgBinding
import com.solrilix.dralerel.dynamic.common.ItemDataChangeBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.view.LoadDataLayout
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.adapter.AllDynamicAdapter
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.android.material.appbar.AppBarLayout
import com.google.protobuf.GeneratedMessageV3
import common.Common
import app.util2.MathUtils
import app.thread.MainHandler
import app.common.session.LoginAwareResponse
import app.ui.listener.FragmentFinishClickListener
import app.ui.listener.TopicDynamicClickListener
import app.ui.listener.TopicDynamicRefreshListener
import app.ui.listener.TopicTagListCallback
import app.dynamic.nav.EventBus
import app.dynamic.nav.VoicePlayerHelper
import app.image.ImageLoader
import prilatro.Dynamic
import org.json.JSONObject

class TopicDynamicListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, EventBus.EventListener, LoadDataLayout.OnReloadListener {

    /**
     * Set in onCreateView and read by every later method, so nothing may touch it before the view
     * is inflated.
     */
    lateinit var allDynamicBinding: TopicDynamicListFgBinding

    var adapter: AllDynamicAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    /**
     * One-based page number sent with each request; REFRESH puts it back to 1, and a response for
     * page 1 replaces the list instead of appending.
     */
    var page = 1

    /**
     * Copied from each successful response; once true, LOAD calls return early until a REFRESH
     * clears it.
     */
    var lastPage = false

    /**
     * Cursor from the last response, sent with the next request; cleared on REFRESH so the first
     * page is asked for without one.
     */
    var lastDynamicId=""

    /**
     * Guard for an in-flight request: false from sending until a current response or failure
     * arrives, so repeated scroll callbacks start at most one LOAD.
     */
    var canRequest=true

    /**
     * Bumped on every sent request; callbacks compare their captured copy with it, so only the
     * newest request's result is applied.
     */
    var requestSeq = 0

    /**
     * Read from the arguments and set to true after a successful follow; while true, the header
     * listener keeps both follow views hidden.
     */
    var isFollow: Boolean = false

    var tagId: String = ""

    var tagName: String = ""

    var tagDesc: String = ""

    /**
     * The same wrapper instance is passed to both addGlobalListener and removeListener, so removal
     * matches registration.
     */
    var eventListener=EventBus.GlobalListener(this)

    override fun loadData() {
        loadDynamicList(RefreshCmd.REFRESH)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        allDynamicBinding = TopicDynamicListFgBinding.inflate(layoutInflater, container, false)
        return allDynamicBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to empty strings and false; an empty tagId is still passed
        // on to the tag and feed requests.
        tagName = arguments?.getString("tagName") ?: ""
        tagId = arguments?.getString("tagId") ?: ""
        tagDesc = arguments?.getString("tagDesc") ?: ""
        isFollow = arguments?.getBoolean("isFollow") ?: false



        layoutManager=LinearLayoutManager(requireContext())
        allDynamicBinding.rvDynamiclist.layoutManager = layoutManager

        adapter = AllDynamicAdapter(requireActivity(), 6, 2)
        allDynamicBinding.rvDynamiclist.adapter=adapter

        // Total device memory is read once and captured by the scroll listener below, because
        // memoryScale is total bytes divided by 1 shl 30. A 3 GiB device gives 3.0, which is below
        // 4.0, so image loading pauses while scrolling; a 6 GiB device never pauses.
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // total device memory in GB
        val memoryScale = MathUtils.divide(memoryInfo.totalMem, 1 shl 30)


        //注册监听
        EventBus.addGlobalListener(eventListener)


        // Only the two end states switch views. For a scroll range of 300, offset -300 shows the
        // compact title and follow, offset 0 shows the large ones, and offset -150 leaves whatever
        // was shown last.
        allDynamicBinding.ablUsercenter.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    allDynamicBinding.tvTopicTitleTop.visibility = View.VISIBLE
                    allDynamicBinding.tvFollowTop.visibility = View.VISIBLE
                    allDynamicBinding.tvTopicTitle.visibility = View.GONE
                    allDynamicBinding.tvFollow.visibility = View.GONE

                } else if (verticalOffset == 0) {
                    allDynamicBinding.tvTopicTitleTop.visibility = View.GONE
                    allDynamicBinding.tvFollowTop.visibility = View.GONE
                    allDynamicBinding.tvTopicTitle.visibility = View.VISIBLE
                    allDynamicBinding.tvFollow.visibility = View.VISIBLE
                }



                // Once the topic is followed, both follow buttons stay hidden whatever the offset.
                if (isFollow) {
                    allDynamicBinding.tvFollowTop.visibility = View.GONE
                    allDynamicBinding.tvFollow.visibility = View.GONE
                }
            }
        })

        allDynamicBinding.tvFollowTop.setOnClickListener(TopicDynamicClickListener(this))
        allDynamicBinding.tvFollow.setOnClickListener(TopicDynamicRefreshListener(this))

        allDynamicBinding.ivBack.setOnClickListener(FragmentFinishClickListener(this))

        allDynamicBinding.rvDynamiclist.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (layoutManager == null) {
                    return
                }
                // Starts a LOAD when within two rows of the end. With 5 children, first visible 13
                // and 20 items, 5 + 13 + 2 = 20 >= 20, so it fires. It fires on every scroll event
                // there; the lastPage and canRequest guards absorb the repeats.
                val visibleItemCount = layoutManager!!.getChildCount()
                val totalItemCount = layoutManager!!.getItemCount()
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()

                if (visibleItemCount + firstVisibleItemPosition + 2 >= totalItemCount) {
                    loadDynamicList(RefreshCmd.LOAD)
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // On devices with 4 GB or more, the image loader is never paused or resumed from
                // here.
                if(memoryScale < 4.0){
                    when(newState){
                        RecyclerView.SCROLL_STATE_IDLE ->{
                            ImageLoader.resumeLoading()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING ->{
                            ImageLoader.pauseLoading()
                        }
                        RecyclerView.SCROLL_STATE_SETTLING ->{
                            ImageLoader.pauseLoading()
                        }
                    }
                }

            }
        })


        allDynamicBinding.tvTopicTitleTop.text = tagName

        allDynamicBinding.tvTopicTitle.text = tagName

        allDynamicBinding.tvDesc.text = tagDesc


        // Both follow views start hidden and disabled. The header listener can later set them
        // visible again, but only this method changes their enabled state.
        hideFollowViews()

        MainRequest.getInstance().getTopicTagsList(this,2,tagId,TopicTagListCallback(this))

    }

    fun hideFollowViews() {
        allDynamicBinding.tvFollow.setEnabled(false)

        allDynamicBinding.tvFollowTop.setEnabled(false)

        allDynamicBinding.tvFollow.setVisibility(View.GONE)

        allDynamicBinding.tvFollowTop.setVisibility(View.GONE)
    }


    fun loadDynamicList(cmd: Int) {
        // REFRESH also reopens canRequest, so it can start while a LOAD is still in flight; the
        // earlier response is then dropped by the sequence check.
        if (cmd == RefreshCmd.REFRESH) {
            page = 1
            lastPage = false
            canRequest = true
            lastDynamicId=""
        }

        if (lastPage) {
            return
        }

        if(!canRequest){
            return
        }

        canRequest=false

        // The page number is raised before the request and lowered again if a LOAD fails, so the
        // next LOAD asks for the same page again.
        if (cmd == RefreshCmd.LOAD) {
            page++
        }
        // The value is captured for the callbacks. If a LOAD takes seq 4 and a REFRESH then takes
        // seq 5, seq 4's result arrives with requestSeq 5 and is ignored.
        val seq = ++requestSeq

        // Sends the page number, the current user's uid, the lastDynamicId cursor and the tagId;
        // the other arguments are passed as fixed values.
        MainRequest.getInstance()
            .reqDynamicList(page, 10, 6, User.getInstance().uid,lastDynamicId,"", tagId,object:LoginAwareResponse<GeneratedMessageV3>(){

                override fun onDataReady(data: Any?): GeneratedMessageV3? {
                    // Parses the bytes inside the response's data field as a DynamicListRes; a
                    // null response or data field leaves the value passed to parseFrom null.
                    var echoRes: Dynamic.DynamicListRes = Dynamic.DynamicListRes.parseFrom(((data as Common.Response?)?.data?.value))
                    return echoRes
                }

                override fun onSuccess(message: GeneratedMessageV3?) {
                    // A stale result returns here without touching the list, the cursor or
                    // canRequest.
                    if (seq != requestSeq) return
                    var dynamicListResp: Dynamic.DynamicListRes? =message as Dynamic.DynamicListRes?
                    adapter?.pageSource = tagId
                    if (dynamicListResp != null) {
                        val now = dynamicListResp.serverTimeStamp
                        var list = PbConvertUtil.convertToList(dynamicListResp.listList.iterator())

                        // Page 1 replaces the adapter content and jumps to the top; later pages
                        // are appended. Both use the server timestamp from the same response.
                        if (page == 1) {
                            adapter?.setData(list, now)
                            allDynamicBinding.rvDynamiclist.scrollToPosition(0)
                            list.size
                        } else {
                            adapter?.appendData(list, now)
                        }

                        lastDynamicId=dynamicListResp.lastDynamicId

                        lastPage = dynamicListResp.lastPage
                    }

                    // Reopened even when the response is null, in which case page, cursor and
                    // lastPage stay as they were.
                    canRequest=true
                }

                override fun onFailed(errCode: Int, errInfo: String?) {
                    // A failed LOAD steps page back, for example from 3 to 2, so the next scroll
                    // asks for page 3 again; a failed REFRESH keeps page at 1.
                    if (seq != requestSeq) return
                    if (cmd == RefreshCmd.LOAD) {
                        page--
                    }
                    canRequest=true
                }

            })
    }

    /**
     * Logs the click first, then asks the server to follow tagId. Only a non-null parsed response
     * counts as success: it shows a toast, sets isFollow and hides the follow views, and the
     * header listener then keeps them hidden. A null response or a failure shows a retry toast and
     * changes no state.
     */
    fun followTagTopic() {

        AliyunLogUtil.addEntityLog("TagMoment_tagpage_admire", StatEntity("click","","",tagName))

        MainRequest.getInstance().reqFollowTagTopic(this,tagId,object :LoginAwareResponse<GeneratedMessageV3>(){

            override fun onDataReady(data: Any?): GeneratedMessageV3? {
                return Common.Response.parseFrom(((data as Common.Response?)?.data?.value))
            }

            override fun onSuccess(message: GeneratedMessageV3?) {
                val data = message as Common.Response?
                if(data!=null){
                   BunToast.showLong(R.string.follow_success)
                    isFollow=true
                    hideFollowViews()
                }else{
                    BunToast.showLong(R.string.try_again)
                }
            }

            override fun onFailed(errCode: Int, errInfo: String?) {
                super.onFailed(errCode, errInfo)
                BunToast.showLong(R.string.try_again)
            }
        })
    }

    /**
     * Swipe-to-refresh takes the same REFRESH path as loadData and onReload.
     */
    override fun onRefresh() {
        loadDynamicList(RefreshCmd.REFRESH)
    }

    /**
     * Only EventPayload values are handled. Each branch fills a fresh ItemDataChangeBean. Deletes
     * and unlikes drop the row by dynamic id. A block removes the user's rows only when the flag
     * is true. Follow, praise, strike and comment changes go to updateItem along with the
     * dispatcher. Unknown names do nothing.
     */
    override fun onEvent(disptcher: Any, any: Any?) {
        if (any is EventBus.EventPayload) {
            var bean= ItemDataChangeBean()

            when (any.eventName) {
                "delete_own_dynamic" -> {

                    var dynamicId = any.data as String

                    bean.dynamicId = dynamicId
                    adapter?.removeItem(dynamicId)
                }

                "unlike_one_dynamic" -> {

                    var dynamicId = any.data as String

                    bean.dynamicId = dynamicId
                    adapter?.removeItem(dynamicId)
                }

                "pull_black_user" -> {

                    val json = any.data as JSONObject
                    // optLong and optBoolean return 0 and false for missing keys, so a payload
                    // without key_uid gives removeByUid(0).
                    val uid = json!!.optLong("key_uid")
                    val isPullBlack = json.optBoolean("key_is_pull_black")

                    bean.uid = uid
                    if (isPullBlack) {
                       adapter?.removeByUid(uid)
                    }

                }
                "is_follow_user" -> {
                    var json=any.data as JSONObject
                    var uid=json?.optLong("key_uid")
                    var isLike=json?.optBoolean("key_is_like")

                    bean.uid = uid!!
                    bean.isFollow= isLike!!

                    adapter?.updateItem(disptcher,bean)
                }

                "is_praise_dynamic" -> {
                    var json=any.data as JSONObject
                    var dynamicId=json?.optString("key_dynamic_id")
                    var isPraise=json?.optBoolean("key_is_praise")

                    bean.dynamicId= dynamicId!!
                    bean.isPraise=isPraise!!

                    adapter?.updateItem(disptcher,bean)
                }

                "is_strike_user" -> {
                    var json=any.data as JSONObject
                    var uid=json?.optLong("key_uid")
                    var isStrike=json?.optBoolean("key_is_strike")

                    bean.uid = uid!!
                    bean.isStrike= isStrike!!

                    adapter?.updateItem(disptcher,bean)
                }

                "comment_dynamic" -> {
                    var json=any.data as JSONObject
                    var dynamicId=json?.optString("key_dynamic_id")
                    bean.dynamicId = dynamicId!!
                    // The comment event carries no count; the value -1 is what is handed to
                    // updateItem for that row.
                    bean.commentCount=-1
                    adapter?.updateItem(disptcher,bean)
                }
                "publish_dynamic" -> {
                    // The refresh runs 500 ms after the event on the main handler, going through
                    // the same guards as any REFRESH.
                    MainHandler.handler.postDelayed({
                       loadDynamicList(RefreshCmd.REFRESH)
                    }, 500)
                }
                else -> {
                }
            }
        }
    }

    override fun onReload(view: View, retryCount: Int) {
        loadDynamicList(RefreshCmd.REFRESH)
    }

    /**
     * When the fragment becomes invisible, the shared voice player is stopped; any exception from
     * stop is printed and swallowed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (!isVisibleToUser) {
            try {
                VoicePlayerHelper.player?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onPause() {
        super.onPause()

        // The adapter is non-null only after onViewCreated has run, so a pause before that leaves
        // the player alone.
        if (adapter != null) {
            try {
                VoicePlayerHelper.player?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Command codes compared by loadDynamicList: REFRESH resets paging state, and LOAD advances to
     * the next page.
     */
    object RefreshCmd {
        const val REFRESH = 2
        const val LOAD = 1
    }

    companion object {
        const val DEFAULT_VALUE= 0
    }

    /**
     * Removes the same listener instance registered in onViewCreated, so events stop reaching this
     * fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        //移除监听
        EventBus.removeListener(eventListener)
    }

}
