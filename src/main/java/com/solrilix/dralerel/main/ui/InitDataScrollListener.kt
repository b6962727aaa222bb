package com.solrilix.dralerel.main.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Loads the next page of the home list (loadList(1)) when the user scrolls down to within two
 * items of its end; loadList itself drops the call while a page is loading or after the last one.
 */
class InitDataScrollListener(
    private val layoutManager: StaggeredGridLayoutManager,
    private val fragment: HomeCityFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val lastPositions = layoutManager.findLastVisibleItemPositions(null)
        val last = lastPositions.maxOrNull() ?: return
        if (last + 2 >= layoutManager.itemCount) {
            fragment.loadList(1)
        }
    }
}
