/*
 * Opens the user center for the peer whose avatar was tapped, using the source label "4", and logs
 * the tap under "Message_Room_TaAvatar".
 */
package app.im.input;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import app.util.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TaAvatarClickListener implements View.OnClickListener {

    public final Object uid;

    public TaAvatarClickListener(Object uid) {
        this.uid = uid;
    }

    @Override
    public final void onClick(View view) {
        Object uid = this.uid;
        Context context = view.getContext();
        // The uid is held as an Object but must be an Integer here; any other type throws
        // ClassCastException on tap.
        long longValue = ((Integer) uid).longValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("4", "fromLable");
        UserCenterActivity.start(context, longValue, "4");
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "Message_Room_TaAvatar");
    }
}
