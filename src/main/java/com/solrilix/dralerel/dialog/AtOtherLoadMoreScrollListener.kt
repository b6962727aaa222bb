package com.solrilix.dralerel.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.AtOtherListDialog

/**
 * Loads the next page of the @-user search once the end of the result list is visible; the
 * dialog's lastPage flag (also set while no search has run) stops it.
 */
class AtOtherLoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val dialog: AtOtherListDialog
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || dialog.lastPage) return
        if (layoutManager.findLastVisibleItemPosition() + 1 >= layoutManager.itemCount) {
            dialog.page++
            dialog.search(dialog.searchText)
        }
    }
}
