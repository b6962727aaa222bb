/*
 * Shows a one-time guide tip anchored to the given view on a conversation screen. It runs only
 * when the "im_avatar_frame" flag in MmkvStore is unset and GuideManager has no current or pending
 * guide. It loads the title and text from the top activity's resources, or from the application
 * when no activity is tracked, and queues a single TipItem. The flag is stored before the activity
 * check, so the tip is marked as shown even when it is not displayed.
 */
package app.guide.popup;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.im.ui.ConversationActivity;

import app.common.lifecycle.ActivityTracker;
import app.util.AppHelper;
import app.util2.MmkvStore;
import kotlin.collections.ArrayDeque;

public final class ImAvatarTipTask implements Runnable {
    public final View view;

    public ImAvatarTipTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        ArrayDeque<GuideManager.TipItem> tips = new ArrayDeque<>();

        // Checking for both a current and a pending guide keeps this tip from overlapping or
        // queueing behind another guide.
        if (!MmkvStore.getBoolean("im_avatar_frame")
                && GuideManager.currentGuide == null
                && GuideManager.pendingGuide == null) {
            // The top activity is read separately for the title and for the content, and again
            // before showing, so each step uses whatever activity is current at that moment.
            BaseActivity latestActivity = ActivityTracker.Holder.instance.getTopActivity();
            String title =
                    latestActivity != null
                            ? AppHelper.getStringChecked(latestActivity, R.string.im_avatar_title,
                            "latestActivity.resources.getString(id)")
                            : AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.im_avatar_title,
                            "DralerelApplication.instance.applicationContext.resources.getString(id)");
            BaseActivity latestActivity2 = ActivityTracker.Holder.instance.getTopActivity();
            String content =
                    latestActivity2 != null
                            ? AppHelper.getStringChecked(latestActivity2, R.string.im_avatar_tips,
                            "latestActivity.resources.getString(id)")
                            : AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.im_avatar_tips,
                            "DralerelApplication.instance.applicationContext.resources.getString(id)");
            tips.addLast(new GuideManager.TipItem(view, title, content, 2));
            // Set before the ConversationActivity check: if another screen is on top at this
            // point, the tip is skipped and later runs do not try again.
            MmkvStore.put("im_avatar_frame", Boolean.TRUE);
            if (tips.size() != 0) {
                BaseActivity activity = ActivityTracker.Holder.instance.getTopActivity();
                // Displays only under a ConversationActivity, with a NoopClickListener for the
                // tip.
                if (activity != null && activity instanceof ConversationActivity) {
                    GuideManager.instance.showGuideFor(
                            tips,
                            true,
                            true,
                            new NoopClickListener());
                }
            }
        }
    }
}
