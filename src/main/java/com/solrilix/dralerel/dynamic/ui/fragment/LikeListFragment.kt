/*
 * Shows who liked a post and loads more pages as the user scrolls. onViewCreated reads the post
 * id, wires a RecyclerView to a PraiseListAdapter, and calls loadLikes(2) for the first page; the
 * scroll listener calls loadLikes(1) near the end of the list. canLoad keeps one request in
 * flight, lastPage stops paging, and each response's lastLikeId is sent as the cursor with the
 * next request. Each request captures a sequence number, and a callback whose number is no longer
 * the latest is ignored.
 */
package com.solrilix.dralerel.dynamic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.FragmentDynamiclistBinding
import com.solrilix.dralerel.dynamic.adapter.PraiseListAdapter
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.net.DynamicRequest
import com.solrilix.dralerel.usercenter.UserCenterActivity
import common.Common
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.callback.ValueCallback
import prilatro.Dynamic

class LikeListFragment : Fragment() {
    private lateinit var fragmentBinding: FragmentDynamiclistBinding
    private lateinit var praiseListAdapter: PraiseListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var lastPage = false
    private var isRefreshing = false
    /**
     * Post id sent with every request; it is "-1" when the argument is missing.
     */
    private var dynamicId: String = ""
    private var page = 1
    /**
     * Cursor from the previous response; a type 2 reset clears it.
     */
    private var lastLikeId = ""
    /**
     * False while a request is pending, so scroll events cannot start parallel requests.
     */
    private var canLoad = true
    /**
     * Incremented for each request that passes the guards. A callback acts only if its number is
     * still the latest, so a late reply to a request superseded by a reload changes neither page,
     * canLoad nor the list.
     */
    private var loadSeq = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentDynamiclistBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dynamicId = arguments?.getString("parentId") ?: "-1"
        linearLayoutManager = LinearLayoutManager(requireContext())
        fragmentBinding.recyclerView.layoutManager = linearLayoutManager
        praiseListAdapter = PraiseListAdapter()
        fragmentBinding.recyclerView.adapter = praiseListAdapter
        fragmentBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val childCount: Int = linearLayoutManager.childCount
                val itemCount: Int = linearLayoutManager.itemCount
                val positon: Int = linearLayoutManager.findFirstVisibleItemPosition()
                // For example, with first visible 5, 7 on screen and 14 items, 5+7+2=14 ≥ 14
                // triggers a load. Repeated triggers while a request is pending return at the
                // canLoad check.
                if (positon + childCount + 2 >= itemCount) {
                    loadLikes(1)
                }
            }
        })
        // Only Long values open UserCenterActivity. Nothing happens when the fragment has no
        // activity.
        praiseListAdapter.itemClickListener = ValueCallback<Any?> { value ->
            val activity = activity
            if (value is Long && activity != null) {
                UserCenterActivity.start(activity, value, "2")
            }
        }
        fragmentBinding.emptyViewWrap.root.visibility = View.GONE
        loadLikes(2)
    }

    // type 2 restarts paging from the first page, type 1 requests the next page
    fun loadLikes(type: Int){
        if (type == 2){
            page = 1
            lastPage = false
            canLoad = true
            lastLikeId = ""
        }
        // A type 2 call always passes here, because the reset above just set canLoad and cleared
        // lastPage.
        if (lastPage || !canLoad){
            return
        }
        canLoad = false
        // Captured before the request so the callbacks can compare it. For example, if this is
        // request 4 and a reload starts request 5, request 4's reply sees 4 != 5 and returns.
        val seq = ++loadSeq
        if(type == 1){
            // The page is rolled back on failure, so a failed page number is requested again next
            // time.
            ++page
        }

        DynamicRequest.FollowRequests.instance.getDiscoveryLikeList(page, dynamicId, lastLikeId, object: LoginAwareResponse<Dynamic.DynamicLikeListRes>(){
            override fun onDataReady(data: Any?): Dynamic.DynamicLikeListRes {
                return Dynamic.DynamicLikeListRes.parseFrom((data as Common.Response?)?.data?.value)
            }

            override fun onSuccess(result: Dynamic.DynamicLikeListRes?) {
                if (seq != loadSeq) return
                result?.run {
                    val beanList = PbConvertUtil.convertToList(listList.iterator())
                    // On page 1 the items are replaced and the list scrolls to the top. An empty
                    // first page keeps the old items and shows the empty view instead.
                    if (page == 1){
                        praiseListAdapter.referenceTime = serverTimeStamp
                        if (beanList.size > 0) {
                            praiseListAdapter.items.clear()
                            praiseListAdapter.items.addAll(beanList)
                            praiseListAdapter.notifyDataSetChanged()
                        }
                        fragmentBinding.recyclerView.scrollToPosition(0)
                        if (beanList.size == 0) {
                            fragmentBinding.emptyViewWrap.root.visibility = View.VISIBLE
                            fragmentBinding.emptyViewWrap.textView.text =
                                ActivityTracker.instance.getTopActivity()?.resources?.getString(R.string.no_have_nothing_hint)
                                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.no_have_nothing_hint)
                        } else{
                            fragmentBinding.emptyViewWrap.root.visibility = View.GONE
                        }
                        if (isRefreshing) {
                            isRefreshing = false
                        }
                    } else{
                        praiseListAdapter.referenceTime = serverTimeStamp
                        if (beanList.size > 0) {
                            praiseListAdapter.items.addAll(beanList)
                            praiseListAdapter.notifyDataSetChanged()
                        }
                    }
                    // These are updated only for a non-null result, while canLoad reopens
                    // regardless.
                    this@LikeListFragment.lastLikeId = result.lastLikeId
                    this@LikeListFragment.lastPage = result.lastPage
                }
                canLoad = true
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (seq != loadSeq) return
                --page
                // Reopening canLoad lets the next scroll event retry the request.
                canLoad = true
                isRefreshing = false
            }

        })
    }

    companion object {

        const val DEFAULT_VALUE = 0

        // onViewCreated reads the post's id from the "parentId" argument.
        @JvmStatic
        fun newInstance(dynamicId: String) = LikeListFragment().apply { arguments = Bundle().apply { putString("parentId", dynamicId) } }
    }

}
