/*
 * Opens OrdersActivity through the main activity's activityLauncher and then logs the click as
 * "admier_passive_MoreList".
 */
package app.home.callbacks;

import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.chat.ui.OrdersActivity;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.util.AppHelper;

public final class MainOrdersClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainOrdersClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        // Launching through the launcher rather than startActivity is what sends the orders page's
        // result back to the launcher's callback.
        activity.activityLauncher.launch(new Intent(activity, OrdersActivity.class));
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "admier_passive_MoreList");
    }
}
