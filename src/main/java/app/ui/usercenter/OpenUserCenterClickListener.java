/*
 * Opens another UserCenterActivity for the fixed uid given at construction. It starts the new
 * screen from the current user-center activity and passes the uid as the "uid" extra and an empty
 * string as the "from" extra.
 */
package app.ui.usercenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUserCenterClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    public final long uid;

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, UserCenterActivity.class);
        intent.putExtra("uid", this.uid);
        intent.putExtra("from", "");
        activity.startActivity(intent);
    }

    public OpenUserCenterClickListener(UserCenterActivity activity, long uid) {
        this.activity = activity;
        this.uid = uid;
    }

}
