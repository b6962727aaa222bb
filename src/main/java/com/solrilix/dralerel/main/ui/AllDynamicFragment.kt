/*
 * Shows a swipe-to-refresh, paged list of moments fetched through MainRequest and filtered by the
 * "condition" and "uid" fragment arguments. All fetching goes through loadList: state 2 resets
 * paging and reloads the first page (from loadData, swipe refresh, the reload button or a
 * "publish_dynamic" event), and state 1 is fired by the scroll listener near the list's end to
 * fetch the next page. The loadable flag allows one request at a time, and the lastPage and
 * lastDynamicId values from each response decide and seed the next request. EventBus payloads
 * patch, remove or reload adapter items in place; the global listener is added in onViewCreated
 * and removed in onDestroy.
 */
package com.solrilix.dralerel.main.ui

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amigo.together.pw.R
import com.solrilix.base.BaseFragment
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.FragmentAlldynamicBinding
import com.solrilix.dralerel.dynamic.common.ItemDataChangeBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.view.LoadDataLayout
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.adapter.AllDynamicAdapter
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import app.util.AppHelper
import com.google.protobuf.GeneratedMessageV3
import common.Common
import app.util2.MathUtils
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.dynamic.ui.MomentActions
import app.dynamic.nav.VoicePlayerHelper
import app.dynamic.nav.EventBus
import app.home.callbacks.AllDynamicTagCallback
import app.image.ImageLoader
import prilatro.Dynamic.DynamicListRes
import org.json.JSONObject

class AllDynamicFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    EventBus.EventListener, LoadDataLayout.OnReloadListener {
    lateinit var allDynamicBinding: FragmentAlldynamicBinding
    private var adapter: AllDynamicAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Copied from each successful response; once true, every loadList call returns early until an
     * idle state-2 call clears it.
     */
    private var lastPage = false
    /**
     * Replaced from the "condition" argument; it picks the log label, the adapter setup, the empty
     * text and whether "publish_dynamic" triggers a reload.
     */
    private var condition: Int = 1
    /**
     * Sent with every list request; -1 means the empty text is chosen from condition alone.
     */
    private var uid: Long = -1
    private val eventListener = EventBus.GlobalListener(this)
    /**
     * One-based; page 1 makes onSuccess replace the adapter data, and any higher page makes it
     * append.
     */
    private var page = 1
    /**
     * Cursor taken from the previous response and sent back with the next request; cleared to ""
     * on reset.
     */
    private var lastDynamicId = ""
    override fun loadData() {
        allDynamicBinding.srlDynamicList.isRefreshing = true
        loadList(2)
    }

    /**
     * False while a request is in flight and set back to true in both onFailed and onSuccess.
     */
    private var loadable = true
     /**
      * Example: idle with page 3, loadList(2) resets page to 1 and requests page 1; loadList(1)
      * with page 1 raises page to 2 and requests page 2.
      */
     fun loadList(state: Int) {
        // The reset happens only when idle, so a state-2 call made during a request skips it and
        // then stops at the loadable check below.
        if (state == 2 && loadable) {
            page = 1
            lastPage = false
            loadable = true
            lastDynamicId = ""
        }
        // Every idle state-2 call reaches this check with page 1. The return inside apply leaves
        // loadList itself, before loadable is cleared, so no request stays pending.
        if (state == 2 && page == 1) {
            context?.apply {
                val networkInfo =
                    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (networkInfo == null || !networkInfo.isAvailable) {
                    allDynamicBinding.ldlRoot.setDataStatus(14)
                    hideRefreshing()
                    return
                }
            }
        }
        if (lastPage) return
        if (!loadable) return
        loadable = false
        // Page is raised before the request, so the request asks for the next page.
        if (state == 1) page++
        MainRequest.getInstance().reqDynamicList(
            page,
            10,
            condition,
            uid,
            lastDynamicId,
            "",
            object : LoginAwareResponse<GeneratedMessageV3>() {
                // Unpacks the bytes in the response's data field into a DynamicListRes.
                override fun onDataReady(data: Any?): GeneratedMessageV3 {
                    val response = data as Common.Response?
                    return DynamicListRes.parseFrom(response?.data?.value)
                }

                // Page and cursor are left as they were; only the spinner and the loading gate are
                // reset.
                override fun onFailed(code: Int, info: String) {
                    hideRefreshing()
                    loadable = true
                }

                override fun onSuccess(res: GeneratedMessageV3) {
                    val response = res as DynamicListRes?
                    val timeStamp = serverTimeStamp
                    response?.apply {
                        val dataList = PbConvertUtil.convertToList(listList.iterator())
                        // First page: log the reload under the condition's label, clear the
                        // matching id set, replace the adapter data and set the status code.
                        if (page == 1) {
                            // Conditions other than 1, 2 and 3 log nothing here.
                            when (condition) {
                                1 -> AppHelper.logEntityWithExtras(
                                    "show",
                                    "Moment",
                                    "foryou",
                                    AliyunLogUtil, "Moment_list_reload"
                                )
                                2 -> AppHelper.logEntityWithExtras(
                                    "show",
                                    "Moment",
                                    "trend",
                                    AliyunLogUtil, "Moment_list_reload"
                                )
                                3 -> {
                                    MomentActions.admireIds.clear()
                                    AppHelper.logEntityWithExtras(
                                        "show",
                                        "Moment",
                                        "admired",
                                        AliyunLogUtil, "Moment_list_reload"
                                    )
                                }
                            }
                            if (condition == 1) {
                                MomentActions.foryouIds.clear()
                            }
                            adapter?.setData(dataList, timeStamp)
                            // Scrolling back to the top follows the replacement so the new first
                            // item is visible.
                            allDynamicBinding.rvDynamiclist.scrollToPosition(0)
                            // Status 12 is set for an empty first page and 11 for any other first
                            // page.
                            if (dataList.isEmpty()) {
                                allDynamicBinding.ldlRoot.setDataStatus(12)
                            } else {
                                allDynamicBinding.ldlRoot.setDataStatus(11)
                            }
                        } else {
                            adapter?.appendData(dataList, timeStamp)
                        }
                        // The fragment qualifier is needed because inside apply the bare names
                        // lastDynamicId and lastPage resolve to the response's fields; these lines
                        // copy them into fragment state.
                        this@AllDynamicFragment.lastDynamicId = lastDynamicId
                        this@AllDynamicFragment.lastPage = lastPage
                    }
                    // Runs even when the response is null, so the gate is always reopened after a
                    // success callback.
                    hideRefreshing()
                    loadable = true
                }
            }
        )
    }

    /**
     * Exceptions are printed and swallowed, so onFailed and onSuccess still go on to set loadable
     * back to true.
     */
    private fun hideRefreshing() {
        try {
            allDynamicBinding.srlDynamicList.isRefreshing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Prefers the top activity's resources, falls back to the application's
    private fun getAppString(id: Int): String {
        val latestActivity = ActivityTracker.instance.latestActivity()
        return if (latestActivity != null) {
            latestActivity.resources.getString(id)
        } else {
            DralerelApplication.instance.applicationContext.resources.getString(id)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_alldynamic, container, false)
        // Every other method uses this binding, so it must be set before loadData, the scroll
        // listener or any event touches it.
        allDynamicBinding = FragmentAlldynamicBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 when the key is absent, which replaces the default of 1 and
        // matches none of the condition branches.
        arguments?.apply {
            condition = getInt("condition")
            uid = getLong("uid",-1)
        }
        allDynamicBinding.srlDynamicList.setOnRefreshListener(this)
        allDynamicBinding.ldlRoot.setDataStatus(11)
        if (condition == 3) {
            allDynamicBinding.ldlRoot.setEmptyText(
                getAppString(
                    R.string.no_followed_hint
                )
            )
        } else {
            allDynamicBinding.ldlRoot.setEmptyText(
                getAppString(
                    R.string.No_have_any_moment
                )
            )
        }
        // The uid check runs after the condition check, so for any uid other than -1 it decides
        // the final empty text: the signed-in user's own uid gets no_have_moments_hint, any other
        // uid gets No_have_any_moment.
        if(uid != -1L){
            if(uid != User.getInstance().uid){
                allDynamicBinding.ldlRoot.setEmptyText(
                    getAppString(
                        R.string.No_have_any_moment
                    )
                )
            }else{
                allDynamicBinding.ldlRoot.setEmptyText(
                    getAppString(
                        R.string.no_have_moments_hint
                    )
                )
            }
        }
        allDynamicBinding.ldlRoot.setOnReloadListener(this)
        layoutManager = LinearLayoutManager(requireContext())
        allDynamicBinding.rvDynamiclist.layoutManager = layoutManager
        adapter = AllDynamicAdapter(requireActivity(), condition, 1)
        allDynamicBinding.rvDynamiclist.adapter = adapter
        // Total memory is read once per view creation and reused by every scroll-state callback.
        val am = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(memoryInfo)
        // Total RAM in GB
        val totalRam = MathUtils.divide(memoryInfo.totalMem, 1073741824)
        allDynamicBinding.rvDynamiclist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Low-memory devices: pause while scrolling, resume when idle
                if(totalRam < 4) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                            ImageLoader.pauseLoading()
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            ImageLoader.resumeLoading()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.apply {
                    val visibleItemCount = childCount
                    val totalItemCount = itemCount
                    val firstVisibleItemPosition = findFirstVisibleItemPosition()
                    // Example: 5 visible, first visible at 13, 20 items gives 5 + 13 + 2 = 20 >=
                    // 20, so the next page loads. This fires on every scroll step near the end,
                    // and the loadable and lastPage checks in loadList keep repeated calls from
                    // sending duplicate requests.
                    if (visibleItemCount + firstVisibleItemPosition + 2 >= totalItemCount) {
                        loadList(1)
                    }
                }
            }
        })
        // Paired with the removal in onDestroy; events arriving in between go to onEvent.
        EventBus.addGlobalListener(eventListener)
        MainRequest.getInstance().getTopicTagsList(this, 1, null,
            AllDynamicTagCallback(this)
        )
    }

    /**
     * When the fragment becomes hidden, the voice player is stopped; any exception from stop is
     * printed and ignored.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(!isVisibleToUser) {
            try {
                VoicePlayerHelper.player?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.removeListener(eventListener)
    }

    /**
     * Only EventPayload events are handled. A fresh ItemDataChangeBean is filled for each event
     * name. The casts of data require a String for the two removal names and a JSONObject for the
     * others.
     */
    override fun onEvent(dispatcher: Any, event: Any?) {
        event?.apply {
            if (this is EventBus.EventPayload) {
                val bean =
                    ItemDataChangeBean()
                when (eventName) {
                    "delete_own_dynamic" -> {
                        val dynamicId = data as String
                        bean.dynamicId = dynamicId
                        adapter?.removeItem(dynamicId)
                    }
                    "unlike_one_dynamic" -> {
                        val dynamicId = data as String
                        bean.dynamicId = dynamicId
                        adapter?.removeItem(dynamicId)
                    }
                    "pull_black_user" -> {
                        val json = data as JSONObject
                        bean.uid = json.optLong("key_uid")
                        // Items are removed by uid only when the payload flag is true; otherwise
                        // nothing changes.
                        if (json.optBoolean("key_is_pull_black")) {
                            adapter?.removeByUid(bean.uid)
                        }
                    }
                    "is_follow_user" -> {
                        val json = data as JSONObject
                        bean.uid = json.optLong("key_uid")
                        bean.isFollow = json.optBoolean("key_is_like")
                        adapter?.updateItem(dispatcher, bean)
                    }
                    "is_praise_dynamic" -> {
                        val json = data as JSONObject
                        bean.dynamicId = json.optString("key_dynamic_id")
                        bean.isPraise = json.optBoolean("key_is_praise")
                        adapter?.updateItem(dispatcher, bean)
                    }
                    "is_strike_user" -> {
                        val json = data as JSONObject
                        bean.uid = json.optLong("key_uid")
                        bean.isStrike = json.optBoolean("key_is_strike")
                        adapter?.updateItem(dispatcher, bean)
                    }
                    "comment_dynamic" -> {
                        val json = data as JSONObject
                        bean.dynamicId = json.optString("key_dynamic_id")
                        // The bean is passed with a comment count of -1 and the event's dispatcher
                        // to the adapter.
                        bean.commentCount = -1
                        adapter?.updateItem(dispatcher, bean)
                    }
                    "publish_dynamic" -> {
                        // Only a list created with condition 1 shows the spinner and reloads from
                        // page 1 after a publish.
                        if (condition == 1) {
                            allDynamicBinding.srlDynamicList.isRefreshing = true
                            loadList(2)
                        }
                    }
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // The player is stopped only when the adapter exists, as the stop runs inside the
        // adapter's apply block.
        adapter?.apply {
            try {
                VoicePlayerHelper.player?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRefresh() {
        loadList(2)
    }

    /**
     * On the first page, status 10 is set before the full reload; deeper pages keep their current
     * status.
     */
    override fun onReload(view: View?, status: Int) {
        if (page == 1) {
            allDynamicBinding.ldlRoot.setDataStatus(10)
        }
        loadList(2)
    }

    override fun onResume() {
        super.onResume()
        // Logs under the "Moment_list" label on every resume, separate from the
        // "Moment_list_reload" entry logged when a first page arrives.
        when (condition) {
            1 -> {
                AppHelper.logEntityWithExtras(
                    "show",
                    "Moment",
                    "foryou",
                    AliyunLogUtil, "Moment_list"
                )
            }
            2 -> {
                AppHelper.logEntityWithExtras(
                    "show",
                    "Moment",
                    "trend",
                    AliyunLogUtil, "Moment_list"
                )
            }
            3 -> {
                AppHelper.logEntityWithExtras(
                    "show",
                    "Moment",
                    "admired",
                    AliyunLogUtil, "Moment_list"
                )
            }
        }
    }
}
