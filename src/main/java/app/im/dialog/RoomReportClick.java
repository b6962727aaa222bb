/*
 * Opens the report web page for the user shown in MoreDialog and logs the report click with the
 * current and target user IDs. The dialog is dismissed whether or not a user ID was set.
 */
package app.im.dialog;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.util.AppHelper;

public final class RoomReportClick implements View.OnClickListener {

    public final MoreDialog dialog;

    public RoomReportClick(MoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MoreDialog dialog = this.dialog;
        String userId = dialog.userId;
        if (userId != null) {
            Context context = view.getContext();
            // The report URL is the configured base, a slash, then the user ID; base B and ID 42
            // give B/42.
            String url = CommonConfigs.INSTANCE.getREPORT_DYNAMIC_URL() + '/' + userId;
            if (context != null) {
                CommonWebviewActivity.Companion.startMe(context, url);
            }
            AliyunLogUtil.INSTANCE.addEntityLog("Message_Room_Report", new StatEntity("click", "", AppHelper.getCurrentUserId(), userId));
        }
        dialog.dismiss();
    }
}
