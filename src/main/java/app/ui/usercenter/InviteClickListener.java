/*
 * Sends an inviteImprove request for the profile's uid with the fixed argument 2. An
 * InviteResponseCallback handles the reply; the view passed to onClick is not used.
 */
package app.ui.usercenter;

import android.view.View;

import app.dynamic.ui.InviteResponseCallback;

import com.solrilix.dralerel.main.model.MainRequest;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

public final class InviteClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    @Override
    public final void onClick(View view) {
        MainRequest.getInstance().inviteImprove(this.activity, this.activity.uid, 2, new InviteResponseCallback());
    }

    public InviteClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }

}
