/*
 * Closes the hosting activity from the chat title's back button. It does nothing once the title is
 * detached or when its context is not an Activity.
 */
package app.groupchat.listener

import android.app.Activity
import android.view.View
import com.solrilix.dralerel.ghost.widget.GroupChatTitle

class TitleBackClickListener(val title: GroupChatTitle) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!title.detached) {
            if (title.context is Activity) {
                (title.context as Activity).finish()
            }
        }
    }
}
