/*
 * Opens the user-center page of the user that an IntimacyView points at, identified by its target
 * uid.
 */
package app.im.input;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.im.ui.IntimacyView;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

public final class IntimacyOpenListener implements View.OnClickListener {
    public final IntimacyView intimacyView;

    public IntimacyOpenListener(IntimacyView intimacyView) {
        this.intimacyView = intimacyView;
    }

    @Override
    public final void onClick(View view) {
        Number targetUid = intimacyView.getToUid();
        // With no target uid the click is ignored. "4" is passed to UserCenterActivity.start
        // exactly as written here.
        if (targetUid != null) {
            long uid = targetUid.longValue();
            Context context = intimacyView.getContext();
            UserCenterActivity.start(context, uid, "4");
        }
    }
}
