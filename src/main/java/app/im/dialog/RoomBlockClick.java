/*
 * Blocks the user shown in MoreDialog. If a user ID is set, it notifies the dialog's listener and
 * logs the block with both the current and target user IDs. The dialog is always dismissed.
 */
package app.im.dialog;

import android.view.View;

import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.util.AppHelper;

public final class RoomBlockClick implements View.OnClickListener {

    public final MoreDialog dialog;

    public RoomBlockClick(MoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MoreDialog dialog = this.dialog;
        String userId = dialog.userId;
        if (userId != null) {
            MoreDialog.ActionListener actionListener = dialog.listener;
            // A missing listener skips the callback, but the click is still logged.
            if (actionListener != null) {
                actionListener.onAction(userId);
            }
            AliyunLogUtil.INSTANCE.addEntityLog("Message_Room_Block", new StatEntity("click", "", AppHelper.getCurrentUserId(), userId));
        }
        dialog.dismiss();
    }
}
