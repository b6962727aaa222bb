/*
 * Flips a member's selection in the invite list on each click, keeping the row icon, the shared
 * BooleanRef and bean.selected in step.
 */
package app.chat.adapter

import android.view.View
import app.group.model.MemberBean
import com.amigo.together.pw.R
import com.solrilix.dralerel.ghost.adapter.InviteGroupAdapter
import kotlin.jvm.internal.Ref.BooleanRef

class SelectToggleListener(val selected: BooleanRef, val holder: InviteGroupAdapter.InviteGroupHolder, val bean: MemberBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The icon is picked from the old value before the flip: false shows ic_s_circle, then
        // becomes true.
        if (selected.element) {
            holder.binding.itemSelect.setImageResource(R.drawable.ic_not_s_circle)
        } else {
            holder.binding.itemSelect.setImageResource(R.drawable.ic_s_circle)
        }
        selected.element = !selected.element
        bean.selected = selected.element
    }
}
