/*
 * Shows a paged list of dynamic posts for the profile uid passed in the arguments, and keeps the
 * shown items in step with app-wide events. `onViewCreated` may return early on a permission
 * check; otherwise it wires the RecyclerView, registers the global listener and starts a refresh.
 * Paging state (`page`, `lastDynamicId`, `isLastPage`) is advanced only by `loadDynamicList` and
 * its response callbacks. The `isRequestData` flag lets only one request be outstanding at a time.
 * `onEvent` turns event payloads into adapter updates, and `onDestroy` unregisters the listener.
 */
package com.solrilix.dralerel.usercenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dynamic.nav.EventBus
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import com.amigo.together.pw.R
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.checkAccountPermission
import com.solrilix.dralerel.databinding.FragmentDynamiclistBinding
import com.solrilix.dralerel.dynamic.common.ItemDataChangeBean
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.adapter.AllDynamicAdapter
import com.solrilix.dralerel.main.model.MainRequest
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic
import org.json.JSONObject

class DyanmicListFragment : Fragment(), EventBus.EventListener {
    private var binding: FragmentDynamiclistBinding? = null
    private var eventListener: EventBus.GlobalListener? = null
    /**
     * -1 means the "uid" argument was missing, and in that case no empty-state text is set.
     */
    private var profileUid = -1L

    private var page = 1  // 当前页数
    private var lastDynamicId = ""  // 下一页请求的dynamicId
    private var isLastPage = false  // 是否是最后一页
    private var isRequestData =  true //是否可请求数据
    /**
     * Assigned only when the activity is non-null in `onViewCreated`, yet `onSuccess` and
     * `onEvent` use it directly.
     */
    private lateinit var allDynamicAdapter: AllDynamicAdapter
    companion object{
        const val DEFAULT_REQUEST_TYPE = 0

        // onViewCreated reads the profile's uid from the "uid" argument.
        @JvmStatic
        fun newInstance(uid: Long) = DyanmicListFragment().apply { arguments = Bundle().apply { putLong("uid", uid) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDynamiclistBinding.inflate(inflater)
        return binding!!.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = this@DyanmicListFragment.activity

        // Any earlier wrapper is unregistered before a new one is made, so a recreated view does
        // not leave a stale listener behind.
        eventListener?.let { EventBus.removeListener(it) }
        eventListener = EventBus.GlobalListener(this)
        // profileUid is read from arguments before the early return, so the check compares the
        // profile's uid with the current user's uid.
        profileUid = arguments?.getLong("uid", -1L) ?: -1L
        // Returning here leaves the inflated view empty, with no adapter, no scroll listener, no
        // global listener and no request.
        if (profileUid != User.getInstance().uid
            && checkAccountPermission(AccountPermission.dyanmic)) return

        EventBus.addGlobalListener(eventListener!!)
        context?.let { fragmentContext ->
            var linearLayoutManager = LinearLayoutManager(fragmentContext)
            binding?.recyclerView?.layoutManager = linearLayoutManager
            allDynamicAdapter = AllDynamicAdapter(fragmentContext, -1, -1)
            binding?.recyclerView?.adapter = allDynamicAdapter
            binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val childCount = linearLayoutManager.childCount
                    val itemCount = linearLayoutManager.itemCount
                    val visibleItemPos = linearLayoutManager.findFirstVisibleItemPosition()
                    // Loads more when the visible window reaches within 2 items of the end; for
                    // example, with 4 children and 12 items, first position 5 gives 11 and does
                    // nothing, while position 6 gives 12 and loads. Repeated scroll callbacks are
                    // dropped by the guard in `loadDynamicList` while a request is in flight.
                    if (visibleItemPos + childCount + 2 >= itemCount ) {
                        loadDynamicList(1)
                    }
                }
            })
            // Another user's profile gets one empty-state string and the user's own profile
            // another; resources come from the latest tracked activity, falling back to the
            // application context.
            if (profileUid != -1L) {
                if (profileUid != User.getInstance().uid) {
                    binding?.emptyViewWrap?.textView?.let { tvEmptyView ->
                        val latestActivity = ActivityTracker.instance.latestActivity
                        tvEmptyView.text = if (latestActivity != null) {
                            latestActivity.resources.getString(R.string.No_have_any_moment)
                        } else {
                            DralerelApplication.instance.applicationContext.resources.getString(R.string.No_have_any_moment)
                        }
                    }

                }else{
                    binding?.emptyViewWrap?.textView?.let { tvEmptyView ->
                        val latestActivity = ActivityTracker.instance.latestActivity
                        tvEmptyView.text = if (latestActivity != null) {
                            latestActivity.resources.getString(R.string.no_have_moments_hint)
                        } else {
                            DralerelApplication.instance.applicationContext.resources.getString(R.string.no_have_moments_hint)
                        }
                    }
                }
            }
            // Request type 2 resets the paging state, so the first load always asks for page 1.
            loadDynamicList(2)
        }
    }

    /**
     * `requestType` 2 refreshes from page 1 and 1 loads the next page; any other value, such as 0,
     * requests the current page again without resetting or advancing it.
     */
    fun loadDynamicList(requestType:Int) {
        // 刷新
        if (requestType == 2) {
            page = 1
            isLastPage = false
            isRequestData = true
            lastDynamicId = ""
        }
        // Stops once the server has reported the last page, or while an earlier request has not
        // yet finished.
        if (isLastPage || !isRequestData) return
        isRequestData = false
        if (requestType == 1) {
            // Page is advanced before the request and rolled back in onFailed, so a failed
            // load-more asks for that page again on the next attempt.
            page++
        }

        /*topic*/
        var topicTitle = ""

        // `lastDynamicId` is the cursor returned by the previous response and is empty on the
        // first page; `topicTitle` is always sent empty.
        MainRequest.getInstance().reqDynamicList(
            page, 10, 4,
            profileUid, lastDynamicId,topicTitle,
            object : LoginAwareResponse<GeneratedMessageV3>() {
                override fun onDataReady(raw: Any?): GeneratedMessageV3 {
                    // Parses the data bytes of the raw `Common.Response` into a `DynamicListRes`.
                    return Dynamic.DynamicListRes.parseFrom((raw as Common.Response?)?.data?.value)
                }

                // Failure reopens the guard so that a later scroll or refresh can retry.
                override fun onFailed(error: Int, msg: String?) {
                    if (requestType == 1) {
                        page--
                    }
                    isRequestData = true
                }

                override fun onSuccess(pkt: GeneratedMessageV3?) {
                    val res = pkt as Dynamic.DynamicListRes?
                    if (res != null) {
                        val list = PbConvertUtil.convertToList(res.listList.iterator())
                        // Page 1 replaces the adapter contents and shows or hides the empty view;
                        // later pages only append, so the empty view is never changed by them.
                        if (page == 1) {
                            allDynamicAdapter.setData(list,res.serverTimeStamp)
                            if ( list.size == 0 ) {
                                binding?.emptyViewWrap?.root?.visibility =  View.VISIBLE
                            }else{
                                binding?.emptyViewWrap?.root?.visibility =  View.GONE
                            }
                        } else {
                            allDynamicAdapter.appendData(list,res.serverTimeStamp)
                        }
                        // The cursor and last-page flag are updated only from a non-null response,
                        // while the guard reopens in both cases.
                        lastDynamicId = res.lastDynamicId
                        isLastPage = res.lastPage
                    }
                    isRequestData = true
                }
            }
        )


    }
    /**
     * Each event fills a fresh `ItemDataChangeBean` with only the fields it needs. Its data is
     * cast to `String` or `JSONObject` by event name, so a payload of another type throws. Missing
     * JSON keys fall back to the `opt*` defaults of 0, false or "". Unknown event names are
     * ignored.
     */
    override fun onEvent(dispatcher: Any, event: Any?) {
        if (event is EventBus.EventPayload) {
            val bean = ItemDataChangeBean()
            when (event.eventName) {
                "delete_own_dynamic" -> {    //删除自己发布的动态
                    bean.dynamicId = event.data as String
                    allDynamicAdapter.removeItem(bean.dynamicId )
                }
                "unlike_one_dynamic" -> { //屏蔽
                    bean.dynamicId = event.data as String
                    allDynamicAdapter.removeItem(bean.dynamicId )
                }
                "pull_black_user" -> {  //拉黑
                    val jo = event.data as JSONObject
                    bean.uid = jo.optLong("key_uid")
                    val isPullBlack = jo.optBoolean("key_is_pull_black")
                    if (isPullBlack) {
                        // Items are removed only when the block flag is true; the reverse case
                        // changes nothing in this list.
                        allDynamicAdapter.removeByUid( bean.uid )
                    }
                }
                "is_follow_user" -> {   // 关注
                    val jo = event.data as JSONObject
                    bean.uid = jo.optLong("key_uid")
                    bean.isFollow = jo.optBoolean("key_is_like")
                    // The dispatcher is passed on with the bean so the adapter can use the event's
                    // source.
                    allDynamicAdapter.updateItem(dispatcher, bean )
                }
                "is_praise_dynamic" -> {    //点赞
                    val jo = event.data as JSONObject
                    bean.dynamicId = jo.optString("key_dynamic_id")
                    bean.isPraise = jo.optBoolean("key_is_praise")
                    bean.praiseCount = jo.optInt("key_praise_num")
                    allDynamicAdapter.updateItem(dispatcher,bean)
                }
                "is_strike_user" -> {
                    val jo = event.data as JSONObject
                    bean.uid = jo.optLong("key_uid")
                    bean.isStrike = jo.optBoolean("key_is_strike")
                    allDynamicAdapter.updateItem(dispatcher, bean )
                }
                "comment_dynamic" -> {   //评论
                    val jo = event.data as JSONObject
                    bean.dynamicId = jo.optString("key_dynamic_id")
                    bean.commentCount = jo.optInt("key_comment_num")
                    allDynamicAdapter.updateItem(dispatcher,bean)
                }
            }
        }
    }

    /**
     * The listener is removed in `onDestroy`, not when the view is destroyed, so events can still
     * arrive while no view exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        eventListener?.let {
            EventBus.removeListener(it)
        }
    }
}
