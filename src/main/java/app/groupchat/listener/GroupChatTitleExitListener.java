/*
 * Click handler for the group title's exit control. It logs the click, then shows a confirm-style
 * DraleRelDialog with the leave-group hint as its title. The confirm button runs
 * GroupChatTitleExitConfirmListener, which does the actual leave; the cancel button shows a text
 * label and has no listener.
 */
package app.groupchat.listener;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public final class GroupChatTitleExitListener implements View.OnClickListener {
    public final GroupChatTitle chatTitle;

    public GroupChatTitleExitListener(GroupChatTitle chatTitle) {
        this.chatTitle = chatTitle;
    }

    @Override
    public final void onClick(View view) {
        // This logs "group_exit" when the dialog opens, while the confirm listener logs
        // "group_exit_confirm", so the two events can be told apart.
        AliyunLogUtil.INSTANCE.addEntityLog("group_exit", new StatEntity("click", "Group_room"));
        DraleRelDialog.Builder builder = new DraleRelDialog.Builder();
        builder.title = chatTitle.getContext().getResources().getString(R.string.leave_group_hint);
        builder.cancelable = true;
        builder.cancelText = chatTitle.getContext().getResources().getString(R.string.say_hi_1);
        builder.cancelListener = null;
        String confirmText = chatTitle.getContext().getResources().getString(R.string.leave_group);
        // The listener keeps the title itself, so the team id is read when confirm is clicked, not
        // when the dialog is built.
        GroupChatTitleExitConfirmListener confirmListener = new GroupChatTitleExitConfirmListener(chatTitle);
        builder.confirmText = confirmText;
        builder.confirmListener = confirmListener;
        builder.style = DraleRelDialog.DialogStyle.CONFIRM;
        // Dialog strings and the dialog itself both use the title view's context.
        builder.build(chatTitle.getContext()).show();
    }
}
