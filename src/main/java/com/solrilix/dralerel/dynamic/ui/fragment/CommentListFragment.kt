/*
 * Shows one post's comments and loads more pages as the user scrolls. onViewCreated reads the post
 * id, wires a RecyclerView to a CommentListAdapter, and calls loadComments(2) for the first page;
 * the scroll listener calls loadComments(1) near the end of the list. loadComments keeps one
 * request in flight with canLoad and stops after the server reports the last page. Each response's
 * lastCommentId becomes the cursor for the next request. Tapping an item whose value is a Long
 * opens that user's profile.
 */
package com.solrilix.dralerel.dynamic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.FragmentDynamiclistBinding
import com.solrilix.dralerel.dynamic.adapter.CommentListAdapter
import com.solrilix.dralerel.dynamic.common.PbConvertUtil
import com.solrilix.dralerel.dynamic.net.DynamicRequest
import com.solrilix.dralerel.usercenter.UserCenterActivity
import common.Common
import app.common.session.LoginAwareResponse
import app.common.lifecycle.ActivityTracker
import app.callback.ValueCallback
import prilatro.DynamicComment

class CommentListFragment : Fragment() {
    /**
     * Post id sent with every request; it is "-1" when the argument is missing.
     */
    private lateinit var parentId: String
    private lateinit var commentListAdapter: CommentListAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var isRefreshing = false
    /**
     * Nullable and set in onCreateView. onViewCreated dereferences it with !!, while the request
     * callbacks use safe calls.
     */
    var binding: FragmentDynamiclistBinding? = null
    /**
     * Copied from the last successful response. While it is true, loadComments(1) returns at once
     * until a type 2 reset.
     */
    private var lastPage: Boolean = false
    /**
     * Page number sent to getCommentList. Page 1 replaces the list and higher pages append to it.
     */
    private var page = 1
    /**
     * Cursor taken from the previous response and sent with the next request; a reset clears it.
     */
    private var lastCommentId = ""
    /**
     * False while a request is pending, so repeated scroll events cannot start parallel requests.
     * Both callbacks set it back to true.
     */
    private var canLoad = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentDynamiclistBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        parentId = arguments?.getString("parentId") ?: "-1"
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.layoutManager = linearLayoutManager
        commentListAdapter = CommentListAdapter()
        binding!!.recyclerView.adapter = commentListAdapter
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount: Int = linearLayoutManager.childCount
                val itemCount: Int = linearLayoutManager.itemCount
                val positon: Int = linearLayoutManager.findFirstVisibleItemPosition()
                // Loads when two or fewer items lie past the visible ones. For example, with first
                // visible 10, 8 on screen and 20 items, 10+8+2=20 ≥ 20. This fires on every scroll
                // step, and canLoad drops the extra calls.
                if (positon + childCount + 2 >= itemCount) {
                    loadComments(1)
                }
            }
        })
        // Only Long values open UserCenterActivity. Nothing happens once the fragment is detached
        // and activity is null.
        commentListAdapter.itemListener = object: ValueCallback<Any?> {
            override fun onValue(value: Any?) {
                val activity = activity
                if(value is Long && activity != null) {
                    UserCenterActivity.start(activity, value, "2")
                }
            }

        }
        // The empty view stays hidden until the first page's result decides whether to show it.
        binding?.emptyViewWrap?.root?.visibility = View.GONE
        loadComments(2)
    }

    // type 2 restarts paging from the first page, type 1 requests the next page
    fun loadComments(type: Int) {
        if (type == 2){
            page = 1
            lastPage = false
            canLoad = true
            lastCommentId = ""
        }

        // A type 2 call always passes here, even with a request pending, because the reset just
        // set canLoad and cleared lastPage.
        if (lastPage || !canLoad){
            return
        }
        canLoad = false
        if (type == 1){
            // The page is advanced before the request and rolled back in onFailed, so a failed
            // page is requested again on the next attempt.
            ++page
        }

        DynamicRequest.FollowRequests.instance.getCommentList(page, parentId, lastCommentId, object : LoginAwareResponse<DynamicComment.DynamicCommentListRes>() {
            override fun onDataReady(data: Any?): DynamicComment.DynamicCommentListRes {
                // Casts the raw result to Common.Response and parses its data bytes as a
                // DynamicCommentListRes.
                return DynamicComment.DynamicCommentListRes.parseFrom((data as Common.Response?)?.data?.value)
            }

            override fun onSuccess(result: DynamicComment.DynamicCommentListRes?) {
                result?.run {
                    val beanList = PbConvertUtil.convertToList(listList.iterator())
                    // On page 1 the items are replaced and the list scrolls to the top. An empty
                    // first page leaves the adapter's items as they were and shows the empty view
                    // instead.
                    if (page == 1){
                        commentListAdapter.currentTime = serverTimeStamp
                        if (beanList.size > 0) {
                            commentListAdapter.beans.clear()
                            commentListAdapter.beans.addAll(beanList)
                            commentListAdapter.notifyDataSetChanged()
                        }
                        binding?.recyclerView?.scrollToPosition(0)
                        if (beanList.size == 0) {
                            binding?.emptyViewWrap?.root?.visibility = View.VISIBLE
                            binding?.emptyViewWrap?.textView?.text =
                                    ActivityTracker.instance.getTopActivity()?.resources?.getString(R.string.no_have_nothing_hint)
                                            ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.no_have_nothing_hint)
                        } else{
                            binding?.emptyViewWrap?.root?.visibility = View.GONE
                        }
                        if (isRefreshing) {
                            isRefreshing = false
                        }
                    } else {
                        commentListAdapter.currentTime = serverTimeStamp
                        if (beanList.size > 0) {

                            commentListAdapter.beans.addAll(beanList)
                            commentListAdapter.notifyDataSetChanged()
                        }
                    }
                    // The cursor and last-page flag change only when result is non-null, but
                    // canLoad is reopened either way.
                    this@CommentListFragment.lastCommentId = result.lastCommentId
                    this@CommentListFragment.lastPage = result.lastPage
                }
                canLoad = true
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                if (type == 1) {
                    // For example, a failed request for page 3 sets page back to 2, so the next
                    // scroll asks for page 3 again.
                    --page
                }
                canLoad = true
                isRefreshing = false
            }

        })
    }
    companion object{
        const val DEFAULT_VALUE = 0

        // onViewCreated reads the post's id from the "parentId" argument.
        @JvmStatic
        fun newInstance(dynamicId: String) = CommentListFragment().apply { arguments = Bundle().apply { putString("parentId", dynamicId) } }
    }
}
