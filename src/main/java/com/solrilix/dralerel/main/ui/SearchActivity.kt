/*
 * Searches users by keyword a page at a time. The search button starts again at page 1, and
 * scrolling to the list's end asks for the next page. The keyword, page and loading state sit in
 * fields, and the scroll listener and the response callbacks share them. Each response is checked
 * against the keyword and page current when it arrives, so a late answer to an older search
 * changes nothing.
 */
package com.solrilix.dralerel.main.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivitySearchBinding
import com.solrilix.dralerel.dynamic.view.LoadDataLayout
import com.solrilix.dralerel.main.adapter.SearchAdapter
import com.solrilix.dralerel.mine.network.MineRequest
import app.common.session.LoginAwareResponse
import app.home.callbacks.SearchBackClickListener
import app.home.callbacks.SearchClearClickListener
import app.home.callbacks.SearchRefreshListener
import common.Common
import dralerel_user.User

/**
 * User search (opened from the home filter dialog): results page by page, pull to search again.
 */
class SearchActivity : BaseActivity() {

    lateinit var binding: ActivitySearchBinding

    @JvmField
    var keyword = ""

    @JvmField
    var page = 1

    /**
     * Set from the server's lastPage flag. The search button clears it.
     */
    @JvmField
    var noMoreData = false

    private val adapter = SearchAdapter()
    /**
     * True while a request is out. The scroll listener asks for no page while it is set.
     */
    private var loading = false

    override fun isFullActivity(): Boolean = false

    override fun initView() {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapter
        binding.cancelText.setOnClickListener(SearchBackClickListener(this))
        binding.clearImage.setOnClickListener(SearchClearClickListener(this))
        binding.refreshLayout.setOnRefreshListener(SearchRefreshListener(this))
        // A new search from the button restarts at page 1 and clears noMoreData before the request
        // goes out.
        binding.searchButton.setOnClickListener {
            page = 1
            noMoreData = false
            search(binding.searchEdit.text.toString().trim())
        }
        // The next page is asked for once the list cannot scroll further down.
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !noMoreData && !loading) {
                    // The page number is raised before the request. If that page fails, onFailed
                    // lowers it again.
                    page++
                    search(keyword)
                }
            }
        })
    }

    fun search(keyword: String) {
        this.keyword = keyword
        // An empty keyword sends nothing and only stops the refresh spinner. The loading flag
        // keeps its value.
        if (keyword.isEmpty()) {
            binding.refreshLayout.isRefreshing = false
            return
        }
        loading = true
        // Records the page this request is for, so an answer that another search or page has
        // overtaken can be recognised.
        val requestPage = page
        MineRequest.getInstance().requestSearchUser(keyword, requestPage, object : LoginAwareResponse<User.SearchUserResp>() {
            override fun onDataReady(data: Any?): User.SearchUserResp =
                User.SearchUserResp.parseFrom((data as Common.Response?)?.data?.value)

            override fun onFailed(code: Int, message: String?) {
                super.onFailed(code, message)
                // A stale answer returns at once. It leaves the loading flag and the page number
                // to the newer request.
                if (keyword != this@SearchActivity.keyword || requestPage != page) return
                loading = false
                binding.refreshLayout.isRefreshing = false
                // For example, if page 3 fails, page goes back to 2 and the next scroll asks for 3
                // again. A failed first page shows the error view instead.
                if (requestPage > 1) page--
                if (requestPage == 1) binding.loadDataLayout.setDataStatus(LoadDataLayout.ERROR)
            }

            override fun onSuccess(resp: User.SearchUserResp?) {
                if (keyword != this@SearchActivity.keyword || requestPage != page) return
                loading = false
                binding.refreshLayout.isRefreshing = false
                if (resp == null) return
                // Page 1 replaces the items and later pages append to them. adapter.items is the
                // list the adapter draws.
                if (requestPage == 1) adapter.items.clear()
                adapter.items.addAll(resp.listList)
                adapter.notifyDataSetChanged()
                noMoreData = resp.lastPage
                // The status is EMPTY only when no page so far has brought any user.
                binding.loadDataLayout.setDataStatus(if (adapter.items.isEmpty()) LoadDataLayout.EMPTY else LoadDataLayout.SUCCESS)
            }
        })
    }
}
