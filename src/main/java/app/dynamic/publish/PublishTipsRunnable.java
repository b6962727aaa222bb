/*
 * Shows the first-time publish guide on the publish screen. When run, it checks a stored flag; if
 * the flag is unset and the title bar's right button is visible, it builds one tip anchored to
 * that button, stores the flag and hands the tip queue to GuideManager. The guide text comes from
 * the top activity's resources, or from the application's resources when no activity is tracked.
 */
package app.dynamic.publish;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.databinding.ActivityPublishDynamicBinding;
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;

import app.common.lifecycle.ActivityTracker;
import app.guide.popup.GuideManager;
import app.util.AppHelper;
import app.util2.MmkvStore;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class PublishTipsRunnable implements Runnable {
    public final PublishDynamicActivity activity;

    public PublishTipsRunnable(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int flag = PublishDynamicActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GuideManager guideManager = GuideManager.instance;
        ActivityPublishDynamicBinding activityPublishDynamicBinding = activity.binding;
        // If the binding was never set, the code after this block throws through Intrinsics.throwUninitializedPropertyAccessException.
        if (activityPublishDynamicBinding != null) {
            View rightView = activityPublishDynamicBinding.titleBarLayout.tvRight;
            Intrinsics.checkNotNullExpressionValue(rightView, "binding.titleBarLayout.tvRight");
            Intrinsics.checkNotNullParameter(rightView, "view");
            // Tips are gathered in a queue that is passed to GuideManager.showGuideFor, and here
            // it holds at most one tip.
            ArrayDeque<GuideManager.TipItem> tips = new ArrayDeque<>();
            // The publish tip is shown only once, and only while the button is visible
            if (!MmkvStore.getBoolean("tips_dynamic_post")) {
                // A visibility of 0 is View.VISIBLE. When the button is hidden, the method returns
                // without storing the flag, so a later run can still show the tip.
                boolean isRightVisible = rightView.getVisibility() == 0;
                if (!isRightVisible) {
                    return;
                }
                ActivityTracker tracker;
                BaseActivity topActivity;
                BaseActivity topActivity1;
                // The title and content strings both come from the top activity when the tracker
                // has one and from the application context otherwise, and both lookups use the
                // same tracker instance.
                GuideManager.TipItem tipItem = new GuideManager.TipItem(rightView,
                        (topActivity = (tracker = ((ActivityTracker.Holder) null).instance).getTopActivity()) != null
                                ? AppHelper.getStringChecked(topActivity, R.string.dynamic_post_title_tips, "latestActivity.resources.getString(id)")
                                : AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.dynamic_post_title_tips,
                                "DralerelApplication.instance.applicationContext.resources.getString(id)"),
                        (topActivity1 = tracker.getTopActivity()) != null
                                ? AppHelper.getStringChecked(topActivity1, R.string.dynamic_post_content_tips,
                                "latestActivity.resources.getString(id)")
                                : AppHelper.getAppStringChecked(DralerelApplication.Companion, R.string.dynamic_post_content_tips,
                                "DralerelApplication.instance.applicationContext.resources.getString(id)"), 4);
                tips.addLast(tipItem);
                // The flag is stored as soon as the tip is queued, before the tip is shown.
                MmkvStore.put("tips_dynamic_post", Boolean.TRUE);
            }
            // Only a non-empty queue reaches GuideManager, and once the flag is set the queue
            // stays empty and nothing is shown.
            if (tips.size() != 0) {
                guideManager.showGuideFor(tips, true, true, null);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
