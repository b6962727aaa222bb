/*
 * Asks the IM service for the chat condition of the profile's user, sending the uid as a decimal
 * string. A ChatConditionCallback that holds the activity receives the reply.
 */
package app.ui.usercenter;

import android.view.View;

import com.solrilix.dralerel.im.network.ImRequest;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    @Override
    public final void onClick(View view) {
        UserCenterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImRequest.getInstance().getChatCondition(String.valueOf(activity.uid), new ChatConditionCallback(activity));
    }

    public SendMessageClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }
}
