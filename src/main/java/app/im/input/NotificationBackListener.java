/*
 * Back button of the notification center. It finishes the activity through
 * supportFinishAfterTransition, which plays a shared-element return transition when one is set up
 * and otherwise simply finishes.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.ui.NotificationCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationBackListener implements View.OnClickListener {
    public final NotificationCenterActivity activity;
    public NotificationBackListener(NotificationCenterActivity notificationCenterActivity) {
        this.activity = notificationCenterActivity;
    }
    @Override
    public final void onClick(View view) {
        NotificationCenterActivity notificationCenterActivity = this.activity;
        Intrinsics.checkNotNullParameter(notificationCenterActivity, "this$0");
        notificationCenterActivity.supportFinishAfterTransition();
    }
}
