/*
 * Opens the current logged-in user's own user-center page from an IntimacyView.
 */
package app.im.input;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.im.ui.IntimacyView;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

public final class IntimacyProfileClickListener implements View.OnClickListener {
    public final IntimacyView intimacyView;

    public IntimacyProfileClickListener(IntimacyView intimacyView) {
        this.intimacyView = intimacyView;
    }

    @Override
    public final void onClick(View view) {
        Context context = intimacyView.getContext();
        // The uid comes from the current User singleton, not from the view's target uid.
        long uid = User.getInstance().getUid();
        UserCenterActivity.start(context, uid, "4");
    }
}
