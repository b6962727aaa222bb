/*
 * A Runnable that calls loadComments(2) on the given fragment, so the load can be posted for
 * later.
 */
package app.ui.listener

import com.solrilix.dralerel.dynamic.ui.fragment.CommentListFragment

class CommentListLoader(private val fragment: CommentListFragment): Runnable {
    override fun run() {
        fragment.loadComments(2)
    }
}
