/*
 * Shows a two-column staggered grid of users for one of three list kinds chosen by the "type"
 * argument: kinds 1 and 3 fetch a recommend list into a HomeCityAdapter, and kind 2 fetches a near
 * list into a HomeNearAdapter. Swipe-to-refresh, the LoadDataLayout reload, refreshToTop and
 * loadData all call loadList(2), which restarts paging, while loadList(1) asks for the next page.
 * The fields page, isLastPage and defaultMode are shared between each request and its callbacks.
 * EventBus events patch or remove single users in the adapter, and onResume may post a strike
 * guide tip for female users on kind 1.
 */
package com.solrilix.dralerel.main.ui

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amigo.together.pw.R
import com.solrilix.base.BaseFragment
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.FragmentHomeListBinding
import com.solrilix.dralerel.dynamic.common.ItemDataChangeBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.view.LoadDataLayout
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.adapter.HomeCityAdapter
import com.solrilix.dralerel.main.adapter.HomeNearAdapter
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.StaggeredDividerItemDecoration
import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.util.AppHelper
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.dynamic.ui.MomentActions
import app.dynamic.nav.EventBus
import app.guide.popup.GuideManager
import app.home.callbacks.BeansRunnable
import app.util2.DisplayUtils
import app.util2.MathUtils
import app.util2.MmkvStore
import app.common.util.CommonUtils

import prilatro.UserOuterClass
import prilatro.UserOuterClass.NearListResp
import prilatro.UserOuterClass.RecommendListResp

import java.util.ArrayList

import org.json.JSONObject

/**
 * Registered three ways: onViewCreated makes it the SwipeRefreshLayout refresh listener and the
 * LoadDataLayout reload listener, and it wraps it in a GlobalListener on EventBus, which feeds
 * onEvent.
 */
class HomeCityFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, EventBus.EventListener,
    LoadDataLayout.OnReloadListener {
    /**
     * Assigned in onCreateView. refreshToTop and stopRefreshing tolerate it being unassigned; the
     * other methods assume it is set.
     */
    lateinit var homeListBinding: FragmentHomeListBinding
    /**
     * Created once in loadData for kinds 1 and 3. It stays null for kind 2, so every cityAdapter?.
     * call is skipped there.
     */
    private var cityAdapter: HomeCityAdapter? = null
    /**
     * Created once in loadData for kind 2 only; null for the other kinds.
     */
    private var nearAdapter: HomeNearAdapter? = null
    /**
     * Wrapper around this fragment. It is added to EventBus in onViewCreated and removed in
     * onDestroy, or before a replacement is added.
     */
    private lateinit var listener: EventBus.GlobalListener
    /**
     * Set from lastPage == 1 on each non-null success. While it is true, loadList(1) returns
     * without a request; only loadList(2) clears it.
     */
    private var isLastPage = false
    /**
     * List kind, -1 until onViewCreated reads the argument. 1 and 3 pick the recommend request, 2
     * the near request, and any other value sends nothing.
     */
    private var type = -1
    /**
     * Out-array for findFirstCompletelyVisibleItemPositions, with one slot per span of the
     * two-span grid.
     */
    private val positions = IntArray(2)
    /**
     * Page of the latest request, starting at 1. Success callbacks compare it with their own
     * reqPage to drop stale results.
     */
    private var page = 1
    /**
     * True while no list request is pending. loadList sets it false before requesting; successes
     * that are not dropped, and every failure, set it back to true.
     */
    private var defaultMode = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter,
        // without attaching to container.
        homeListBinding = FragmentHomeListBinding.inflate(layoutInflater, container, false)
        return homeListBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment destroyed before its view was ever created, in which case
        // listener was never assigned.
        if (this::listener.isInitialized) {
            EventBus.removeListener(listener)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stores the current time under first_lanuch_time only once isRestored is set. onResume
        // reads this key and skips the strike tip while CommonUtils.isToday accepts it.
        if (DralerelApplication.instance.isRestored) {
            MmkvStore.put("first_lanuch_time", System.currentTimeMillis())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment instance can outlive its view, so a listener from an earlier view is
        // removed first, leaving one EventBus registration per fragment.
        if (this::listener.isInitialized) {
            EventBus.removeListener(listener)
        }
        listener = EventBus.GlobalListener(this)
        EventBus.addGlobalListener(listener)
        val arguments = arguments
        // With no arguments the kind defaults to 1. With arguments that lack the key,
        // Bundle.getInt returns 0, which matches no kind.
        type = arguments?.getInt("type") ?: 1
        // Two vertical spans; the positions array and the divider decoration both rely on this
        // count of 2.
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        homeListBinding.rvHomeType.layoutManager = layoutManager
        homeListBinding.rvHomeType.addItemDecoration(
            StaggeredDividerItemDecoration(
                2,
                DisplayUtils.dpToPx(requireContext(), 2)
            )
        )
        homeListBinding.srlHomeList.setOnRefreshListener(this)
        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw items without
        // animation.
        homeListBinding.rvHomeType.itemAnimator = null
        val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        // getMemoryInfo fills info.totalMem with the device's total memory in bytes.
        activityManager.getMemoryInfo(info)
        // total memory in GB
        val totalGb = MathUtils.divide(info.totalMem, 1073741824)
        // Only devices reporting under 3 get the LowMemoryScrollListener, added once per created
        // view.
        if (totalGb < 3) {
            homeListBinding.rvHomeType.addOnScrollListener(LowMemoryScrollListener())
        }
        homeListBinding.srlHomeList.measure(0, 0)
        homeListBinding.ldlRoot.setOnReloadListener(this)
    }

    /**
     * Shows the spinner before requesting. The callbacks, or the offline branch of loadList, turn
     * it off again.
     */
    override fun loadData() {
        homeListBinding.srlHomeList.isRefreshing = true
        if (type == 1 || type == 3) {
            // The activity check keeps requireActivity from throwing when detached. Because the
            // adapter is built only once, later calls reuse it and its current items.
            if (cityAdapter == null && activity != null) {
                cityAdapter = HomeCityAdapter(
                    requireActivity(),
                    type == 3
                )
                homeListBinding.rvHomeType.adapter = cityAdapter
            }
        } else if (type == 2) {
            if (nearAdapter == null && activity != null) {
                nearAdapter = HomeNearAdapter(requireActivity())
                homeListBinding.rvHomeType.adapter = nearAdapter
            }
        }
        val layoutManager = homeListBinding.rvHomeType.layoutManager as StaggeredGridLayoutManager
        // A new scroll listener is added on every loadData call, so repeated calls stack listeners
        // on the same RecyclerView.
        homeListBinding.rvHomeType.addOnScrollListener(InitDataScrollListener(layoutManager, this))
        loadList(2)
    }

    override fun onRefresh() {
        // Swipe-to-refresh always restarts from page 1.
        loadList(2)
    }

    fun refreshToTop() {
        // Guards calls that arrive before onCreateView has assigned the binding; nothing is loaded
        // then.
        if (this::homeListBinding.isInitialized) {
            homeListBinding.srlHomeList.isRefreshing = true
            homeListBinding.rvHomeType.scrollToPosition(0)
            loadList(2)
        }
    }

    // type 2 reloads from the first page, type 1 loads the next page
    fun loadList(type: Int) {
        // A reload resets paging and the in-flight guard, so it can start a new request even while
        // an earlier one is still pending; an earlier success callback that finds the page changed
        // is then dropped.
        if (type == 2) {
            page = 1
            isLastPage = false
            defaultMode = true
        }
        // Connectivity is checked only while page is 1, that is, for reloads and for a load-more
        // made from page 1, and only while attached. activeNetworkInfo is null when no network is
        // active.
        if (page == 1 && context != null) {
            val cwnMgr = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ni = cwnMgr.activeNetworkInfo
            if (ni == null || !ni.isAvailable) {
                // This return comes before defaultMode is cleared, so the guard stays open and a
                // later reload can proceed.
                homeListBinding.ldlRoot.setDataStatus(14)
                stopRefreshing()
                return
            }
        }
        // isLastPage is tested before the pending-request guard. Neither return touches the
        // spinner.
        if (isLastPage) {
            return
        } else if (!defaultMode) {
            return
        }
        defaultMode = false
        // page is incremented before the request, so the callbacks read the page number that was
        // actually requested; on a failed load-more it is rolled back, so the next load-more asks
        // for the same page again.
        if (type == 1) {
            page++
        }
        // Captured per request. Example: on page 3 a load-more makes page and reqPage 4; a reload
        // before the reply sets page to 1, so the page-4 success returns early.
        val reqPage = page
        if (this.type == 1 || this.type == 3) {
            MainRequest.getInstance().reqRecommendList(page, 0, 0, this.type == 3,
                object : LoginAwareResponse<GeneratedMessageV3>() {
                    override fun onDataReady(data: Any?): GeneratedMessageV3 {
                        // Parses the bytes in the response's data value into a RecommendListResp.
                        return UserOuterClass.RecommendListResp.parseFrom((data as Common.Response?)?.data?.value)
                    }

                    override fun onSuccess(message: GeneratedMessageV3?) {
                        // A stale reply leaves every field alone, including defaultMode, which the
                        // newer request has set.
                        if (reqPage != page) return
                        val result = message as UserOuterClass.RecommendListResp?
                        if (result != null) {
                            // Items built here are later read back through oriBean as
                            // RecommendListResp.User in onEvent.
                            val dataList = PbConvertUtil.convertToList(result.usersList.iterator())
                            if (page == 1) {
                                // The shared uid set in MomentActions is cleared on every
                                // first-page success, whether or not the page is empty.
                                MomentActions.amigoUids.clear()
                                AppHelper.logEntityWithExtra("click", "Home", AliyunLogUtil, "Home_List_reload")
                                cityAdapter?.let { adapter ->
                                    if (dataList.isNotEmpty()) {
                                        adapter.items.clear()
                                        adapter.items.addAll(dataList)
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                if (dataList.isEmpty()) {
                                    // The hint string comes from the top tracked activity when
                                    // there is one, otherwise from the application.
                                    homeListBinding.ldlRoot.setEmptyText(
                                        if (ActivityTracker.instance.topActivity != null) ActivityTracker.instance.topActivity!!
                                            .getString(R.string.no_have_nothing_hint)
                                        else DralerelApplication.instance.getString(
                                            R.string.no_have_nothing_hint
                                        )
                                    )
                                    homeListBinding.ldlRoot.setDataStatus(12)
                                } else {
                                    homeListBinding.ldlRoot.setDataStatus(11)
                                }
                            } else {
                                // Later pages are appended as they arrive, with no duplicate
                                // check, unlike the near list.
                                cityAdapter?.let { adapter ->
                                    if (dataList.isNotEmpty()) {
                                        adapter.items.addAll(dataList)
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            // Updated only when a result arrived; a null result keeps the previous
                            // value.
                            isLastPage = result.lastPage == 1
                        }
                        // Runs even for a null result, so the spinner stops and the guard reopens.
                        stopRefreshing()
                        defaultMode = true
                    }

                    override fun onFailed(code: Int, message: String?) {
                        stopRefreshing()
                        defaultMode = true
                        // Tests the current page, not reqPage. The empty state appears only if the
                        // adapter exists and holds no items; with no adapter, size is null and the
                        // test fails, so earlier items stay visible.
                        if (page == 1) {
                            val size = cityAdapter?.let { adapter ->
                                try {
                                    adapter.items.size
                                } catch (e: Exception) {
                                    0
                                }
                            }
                            if (size == 0) {
                                homeListBinding.ldlRoot.setEmptyText(
                                    if (ActivityTracker.instance.topActivity != null) ActivityTracker.instance.topActivity!!
                                        .getString(R.string.no_have_nothing_hint)
                                    else DralerelApplication.instance.getString(
                                        R.string.no_have_nothing_hint
                                    )
                                )
                                homeListBinding.ldlRoot.setDataStatus(12)
                            }
                        }
                        // reqPage > 1 excludes first-page loads, and reqPage == page skips the
                        // rollback when a reload has moved page back to 1 in the meantime.
                        if (reqPage > 1 && reqPage == page) page--
                    }
                })
        } else if (this.type == 2) {
            MainRequest.getInstance().reqNearList(page, 0, 0,
                object : LoginAwareResponse<GeneratedMessageV3>() {
                    override fun onDataReady(data: Any?): GeneratedMessageV3 {
                        // Same parsing as the recommend request, but into NearListResp.
                        return NearListResp.parseFrom((data as Common.Response?)?.data?.value)
                    }

                    override fun onSuccess(message: GeneratedMessageV3?) {
                        if (reqPage != page) return
                        val result = message as NearListResp?
                        if (result != null) {
                            val dataList = PbConvertUtil.convertToList(result.usersList.iterator())
                            if (page == 1) {
                                MomentActions.nearbyUids.clear()
                                nearAdapter?.let { adapter ->
                                    if (dataList.size > 0) {
                                        adapter.items.clear()
                                        // seenKeys is rebuilt from the first page and holds each
                                        // shown user's uid as a string.
                                        adapter.seenKeys.clear()
                                        adapter.items.addAll(dataList)
                                        for (bean in dataList) {
                                            val user = bean.oriBean as NearListResp.User
                                            adapter.seenKeys.add(user.uid.toString())
                                        }
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                if (dataList.isEmpty()) {
                                    homeListBinding.ldlRoot.setEmptyText(
                                        if (ActivityTracker.instance.topActivity != null) ActivityTracker.instance.topActivity!!
                                            .getString(R.string.no_one_nearby_hint)
                                        else DralerelApplication.instance.getString(
                                            R.string.no_one_nearby_hint
                                        )
                                    )
                                    homeListBinding.ldlRoot.setDataStatus(12)
                                } else {
                                    homeListBinding.ldlRoot.setDataStatus(11)
                                }
                            } else {
                                nearAdapter?.let { adapter ->
                                    if (dataList.size > 0) {
                                        // Load-more skips uids already in seenKeys. Example: page
                                        // 1 showed uids 5 and 7 and page 2 returns 7 and 9, so
                                        // only 9 is appended.
                                        for (bean in dataList) {
                                            val user = bean.oriBean as NearListResp.User
                                            if (!adapter.seenKeys.contains(user.uid.toString())) {
                                                adapter.seenKeys.add(user.uid.toString())
                                                adapter.items.add(bean)
                                            }
                                        }
                                        // Notifies even when every user was a duplicate and
                                        // nothing was added.
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            isLastPage = result.lastPage == 1
                        }
                        stopRefreshing()
                        defaultMode = true
                    }

                    override fun onFailed(code: Int, message: String?) {
                        stopRefreshing()
                        defaultMode = true
                        if (page == 1) {
                            // Same empty-state rule as the recommend failure: no adapter means no
                            // empty state.
                            val size = nearAdapter?.let { adapter ->
                                try {
                                    adapter.items.size
                                } catch (e: Exception) {
                                    0
                                }
                            }
                            if (size == 0) {
                                homeListBinding.ldlRoot.setEmptyText(
                                    if (ActivityTracker.instance.topActivity != null) ActivityTracker.instance.topActivity!!
                                        .getString(R.string.no_one_nearby_hint)
                                    else DralerelApplication.instance.getString(
                                        R.string.no_one_nearby_hint
                                    )
                                )
                                homeListBinding.ldlRoot.setDataStatus(12)
                            }
                        }
                        if (reqPage > 1 && reqPage == page) page--
                    }
                })
        }
    }

    /**
     * Anchors the tip on the strike icon of the first fully visible item in the first column. If
     * that item or icon is not laid out, no tip is posted.
     */
    fun showStrikeTip() {
        var anchorView: View? = null
        val layoutManager = homeListBinding.rvHomeType.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            // positions[0] is the first column's index. When nothing there is fully visible it is
            // RecyclerView.NO_POSITION, and findViewByPosition then returns null.
            layoutManager.findFirstCompletelyVisibleItemPositions(positions)
            val pos = positions[0]
            val viewHolder = layoutManager.findViewByPosition(pos)
            anchorView = viewHolder?.findViewById(R.id.iv_item_home_list_stricke)
        }
        if (anchorView != null) {
            // A one-tip queue handed to BeansRunnable; the trailing 12 is passed to TipItem
            // unchanged.
            val beanBundle = ArrayDeque<GuideManager.TipItem>()
            beanBundle.addLast(
                GuideManager.TipItem(
                    anchorView,
                    if (ActivityTracker.instance.topActivity != null) ActivityTracker.instance.topActivity!!
                        .getString(R.string.strike_title_tips)
                    else DralerelApplication.instance.getString(
                        R.string.strike_title_tips
                    ),
                    if (ActivityTracker.instance.topActivity != null) ActivityTracker.instance.topActivity!!
                        .getString(R.string.strike_invite_content_tips)
                    else DralerelApplication.instance.getString(
                        R.string.strike_invite_content_tips
                    ),
                    12
                )
            )
            // Posted on the anchor view, so BeansRunnable runs on the UI thread after an 800 ms
            // pause.
            anchorView.postDelayed(BeansRunnable(beanBundle), 800)
        }
    }

    fun stopRefreshing() {
        // Reading the lateinit binding before onCreateView throws
        // UninitializedPropertyAccessException; the catch turns that into a printed stack trace.
        try {
            homeListBinding.srlHomeList.isRefreshing = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEvent(dispatcher: Any, data: Any?) {
        // Only EventPayload data is handled, and only the two event names below; anything else is
        // ignored.
        if (data is EventBus.EventPayload) {
            var itemDataChangeBean = ItemDataChangeBean()
            when (data.eventName) {
                "is_strike_user" -> {
                    val jsonObject = data.data as JSONObject
                    // optLong and optBoolean return 0 and false for missing keys, so a payload
                    // without them matches uid 0 and sets isChatUp to 0.
                    itemDataChangeBean.uid = jsonObject.optLong("key_uid")
                    itemDataChangeBean.isStrike = jsonObject.optBoolean("key_is_strike")
                    //strike like
                    cityAdapter?.let { adapter ->
                        for (index in 0 until adapter.itemCount) {
                            // Only the first item with the uid is changed. Protobuf messages are
                            // immutable, so a rebuilt copy replaces oriBean and just that index is
                            // redrawn.
                            val bean = adapter.getItem(index)
                            val user = bean.oriBean as RecommendListResp.User
                            if (user.uid == itemDataChangeBean.uid) {
                                val newBean = user.toBuilder()
                                if (null != itemDataChangeBean.isStrike) {
                                    if (itemDataChangeBean.isStrike) {
                                        newBean.isChatUp = 1
                                    } else {
                                        newBean.isChatUp = 0
                                    }
                                }
                                bean.oriBean = newBean.build()
                                adapter.notifyItemChanged(index)
                                break
                            }
                        }
                    }
                    // The same event patches whichever adapter this fragment holds; the other is
                    // null.
                    nearAdapter?.let { adapter ->
                        for (index in 0 until adapter.itemCount) {
                            val bean = adapter.getItem(index)
                            val user = bean.oriBean as NearListResp.User
                            if (user.uid == itemDataChangeBean.uid) {
                                val newBean = user.toBuilder()
                                if (null != itemDataChangeBean.isStrike) {
                                    if (itemDataChangeBean.isStrike) {
                                        newBean.isChatUp = 1
                                    } else {
                                        newBean.isChatUp = 0
                                    }
                                }
                                bean.oriBean = newBean.build()
                                adapter.notifyItemChanged(index)
                                break
                            }
                        }
                    }
                }
                "pull_black_user" -> {
                    val jsonObject = data.data as JSONObject
                    itemDataChangeBean.uid = jsonObject.optLong("key_uid")
                    // Removal happens only when key_is_pull_black is true. Every item with the uid
                    // is dropped, and the adapter gets a new ArrayList instead of an in-place
                    // edit.
                    if (jsonObject.optBoolean("key_is_pull_black")) {
                        cityAdapter?.apply {
                            val filterResult = items.filter { item ->
                                val user = item.oriBean as RecommendListResp.User
                                user.uid != itemDataChangeBean.uid
                            }
                            items = ArrayList(filterResult)
                            notifyDataSetChanged()
                        }
                        // seenKeys is left as is, so the removed uid stays there and later near
                        // pages will not add that user back.
                        nearAdapter?.apply {
                            val filterResult = items.filter { item ->
                                val user = item.oriBean as NearListResp.User
                                user.uid != itemDataChangeBean.uid
                            }
                            items = ArrayList(filterResult)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onReload(view: View?, status: Int) {
        // Status 10 is set only while on the first page; a full reload follows in every case.
        if (page == 1) {
            homeListBinding.ldlRoot.setDataStatus(10)
        }
        loadList(2)
    }

    override fun onResume() {
        super.onResume()
        // Logs a show event with the user's gender, labelled by list kind; other kinds log
        // nothing.
        if (type == 1) {
            AliyunLogUtil.addEntityLog("Home_List", StatEntity("show", "amigo", User.getInstance().gender.toString()))
        } else if (type == 2) {
            AliyunLogUtil.addEntityLog("Home_List", StatEntity("show", "nearby", User.getInstance().gender.toString()))
        } else if (type == 3) {
            AliyunLogUtil.addEntityLog("Home_List", StatEntity("show", "new", User.getInstance().gender.toString()))
        }
        var youngGirl = false
        if (User.getInstance().gender == User.GENDER_FEMALE) { //是女生，显示strike引导
            youngGirl = true
        }
        // The strike guide is considered only for female users on kind 1.
        if (youngGirl && type == 1) {
            var strikeTip = false
            val lanuchTimeIsToday = CommonUtils.isToday(
                if (MmkvStore.mmkv == null) -1L else MmkvStore.mmkv!!.decodeLong(
                    "first_lanuch_time",
                    -1L
                )
            )
            if (MmkvStore.mmkv != null) {
                strikeTip = MmkvStore.mmkv!!.decodeBool("tips_home_stirke", false)
            }
            // Returns when the stored launch time counts as today, or when tips_home_stirke is
            // false or missing. With no MMKV instance the time is -1 and the flag false, so it
            // also returns.
            if (lanuchTimeIsToday || !strikeTip) {
                return
            }
            var diamond = 0
            val startTime = DralerelApplication.instance.startTime
            val isRestored = DralerelApplication.instance.isRestored
            val diffentTime = System.currentTimeMillis() - startTime
            // True only when lastEventTime has been set and at least 180000 ms, which is three
            // minutes, have passed since then.
            val eventDiffentTime = DralerelApplication.instance.lastEventTime != -1L && System.currentTimeMillis() - DralerelApplication.instance
                .lastEventTime >= 180000L
            try {
                // If the conversion throws, diamond stays 0, which counts as having no diamonds
                // below.
                diamond = User.getInstance().diamondNum.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
                //strike tips
                if (diamond == 0 && eventDiffentTime && isRestored) {
                    // Repeat tip, reached only after isRestored is set. A user with 0 diamonds
                    // sees it again three minutes after lastEventTime, and storing the launch time
                    // makes later resumes that day return early.
                    showStrikeTip()
                    MmkvStore.put("first_lanuch_time", System.currentTimeMillis())
                } else if (diffentTime >= 300000L && !isRestored) { //第一次显示引导
                    // First-time branch, at least 300000 ms (five minutes) after startTime.
                    // Setting isRestored and lastEventTime arms the repeat branch: a resume at 6
                    // minutes shows the tip, and one at 10 minutes with 0 diamonds shows it again.
                    DralerelApplication.instance.isRestored = true
                    DralerelApplication.instance.lastEventTime = System.currentTimeMillis()
                    showStrikeTip()
                }
        }
    }

}
