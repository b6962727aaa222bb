/*
 * Shared stateless listener that calls CommonUtils.openMeetFriend with the tapped view's
 * application context, so it keeps no reference to any activity.
 */
package app.dynamic.ui;

import android.view.View;

import app.common.util.CommonUtils;

public final class ApplicationContextClickListener implements View.OnClickListener {
    public static final app.dynamic.ui.ApplicationContextClickListener instance = new app.dynamic.ui.ApplicationContextClickListener();

    @Override
    public final void onClick(View view) {
        CommonUtils.openMeetFriend(view.getContext().getApplicationContext());
    }
}
