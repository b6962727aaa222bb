/*
 * Shows a one-time guide tip for the message tab view. It runs only when the "tips_msg_tab" flag
 * is unset and no guide is current or pending in GuideManager. The title and text come from the
 * top activity's resources, or from the application when no activity is tracked. The single tip
 * goes to GuideManager only when MainActivity is on top.
 */
package app.guide.popup;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.main.ui.MainActivity;

import app.common.lifecycle.ActivityTracker;
import app.util.AppHelper;
import app.util2.MmkvStore;
import kotlin.collections.ArrayDeque;

public final class MsgTabTipTask implements Runnable {
    public final View view;

    public MsgTabTipTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        ArrayDeque<GuideManager.TipItem> tips = new ArrayDeque<>();
        // Checking both guide slots keeps this tip from colliding with a guide that is already
        // showing or waiting.
        if (!MmkvStore.getBoolean("tips_msg_tab")
                && GuideManager.currentGuide == null
                && GuideManager.pendingGuide == null) {
            // Each string lookup reads the top activity again and falls back to application
            // resources when none is tracked, so the text resolves even with no activity on
            // screen.
            BaseActivity latestActivity = ActivityTracker.Holder.instance.getTopActivity();
            String title =
                    latestActivity != null
                            ? AppHelper.getStringChecked(latestActivity, R.string.msg_tab_content_title,
                            "latestActivity.resources.getString(id)")
                            : AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.msg_tab_content_title,
                            "DralerelApplication.instance.applicationContext.resources.getString(id)");
            BaseActivity latestActivity2 = ActivityTracker.Holder.instance.getTopActivity();
            String content =
                    latestActivity2 != null
                            ? AppHelper.getStringChecked(latestActivity2, R.string.msg_tab_content_tips,
                            "latestActivity.resources.getString(id)")
                            : AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.msg_tab_content_tips,
                            "DralerelApplication.instance.applicationContext.resources.getString(id)");
            tips.addLast(new GuideManager.TipItem(view, title, content, 2));
            // The flag is written before the MainActivity check, so if another screen is on top
            // the tip counts as shown and is never retried.
            MmkvStore.put("tips_msg_tab", Boolean.TRUE);
            if (tips.size() != 0) {
                BaseActivity activity = ActivityTracker.Holder.instance.getTopActivity();
                // The tip is shown with a BlankClickListener and only under MainActivity; with any
                // other activity on top, the queued tip is dropped.
                if (activity != null && activity instanceof MainActivity) {
                    GuideManager.instance.showGuideFor(
                            tips,
                            true,
                            true,
                            new BlankClickListener());
                }
            }
        }
    }
}
