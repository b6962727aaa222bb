package app.task.invite

import android.view.View
import com.amigo.together.pw.R
import com.solrilix.dralerel.task.adapter.TaskInviteVeriAdapter
import common.CommonUser
import kotlin.jvm.internal.Ref

/**
 * Toggles one user's selection: the checkbox icon and the adapter's selectedUsers map keyed by
 * uid. isSelected is flipped on each click.
 */
class InviteVerifyClickListener(
    val isSelected: Ref.BooleanRef,
    val holder: TaskInviteVeriAdapter.InviteGroupHolder,
    val adapter: TaskInviteVeriAdapter,
    val bean: CommonUser.UserInfo
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isSelected.element) {
            holder.select.setImageResource(R.drawable.ic_not_s_circle)
            adapter.selectedUsers.remove(bean.uid)
        } else {
            holder.select.setImageResource(R.drawable.ic_s_circle)
            adapter.selectedUsers[bean.uid] = bean
        }
        isSelected.element = !isSelected.element
    }
}
