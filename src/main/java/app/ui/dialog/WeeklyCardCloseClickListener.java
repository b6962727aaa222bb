/*
 * Close handler for the weekly card dialog. If CommonUtils.allowClick permits, it also requests
 * the card coins before dismissing with state loss allowed; a blocked click does nothing.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.GetWeeklyCardDialog;

import kotlin.jvm.internal.Intrinsics;

import app.common.util.CommonUtils;

public final class WeeklyCardCloseClickListener implements View.OnClickListener {
    public final GetWeeklyCardDialog dialog;

    public WeeklyCardCloseClickListener(GetWeeklyCardDialog getWeeklyCardDialog) {
        this.dialog = getWeeklyCardDialog;
    }

    @Override
    public final void onClick(View view) {
        GetWeeklyCardDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (CommonUtils.allowClick()) {
            // The request is issued before dismissing, so it starts while the fragment is still
            // attached.
            dialog.requestCardCoin();
            dialog.dismissAllowingStateLoss();
        }
    }
}
