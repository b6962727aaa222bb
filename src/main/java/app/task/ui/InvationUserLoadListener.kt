package app.task.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrilix.dralerel.main.model.MainRequest

/**
 * Loads the next page of the invite list when its last row comes into view. noMoreData blocks
 * paging while a page is on its way and after an empty page; InviteListCallback clears it again.
 */
class InvationUserLoadListener(
    private val layoutManager: LinearLayoutManager,
    private val dialog: GroupInviteDialog
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0 || dialog.noMoreData) return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
            dialog.noMoreData = true
            dialog.page++
            MainRequest.getInstance().reqNewGrilList(dialog.page, InviteListCallback(dialog))
        }
    }
}
