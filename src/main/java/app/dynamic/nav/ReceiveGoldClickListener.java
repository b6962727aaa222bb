/*
 * On click, asks MainRequest to receive gold for the stored user id with a new
 * RewardResultCallback, then dismisses the dialog without waiting for the result.
 */
package app.dynamic.nav;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.solrilix.dralerel.main.model.MainRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveGoldClickListener implements android.view.View.OnClickListener {
    public final Activity activity;
    public final String userId;
    public final Dialog dialog;

    public ReceiveGoldClickListener(Activity activity, String userId, Dialog dialog) {
        this.activity = activity;
        this.userId = userId;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Activity activity = this.activity;
        String userId = this.userId;
        Dialog dialog = this.dialog;
        // Only activity and dialog are null-checked here; userId is passed on as given.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MainRequest mainRequest = MainRequest.getInstance();
        RewardResultCallback resultCallback = new RewardResultCallback();
        mainRequest.receiveGold(userId, resultCallback);
        // Dismissal follows the request call immediately, so the dialog closes whether the request
        // later succeeds or fails.
        dialog.dismiss();
    }
}
