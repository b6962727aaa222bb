/*
 * Routes a tap on the gold view to one of two task screens. Male users always get the task web
 * page. Other users get the native task page while their progress is partial or they have finished
 * but unclaimed rewards, and the web page otherwise. Both web-page routes log the same two click
 * events before opening; the native route logs nothing.
 */
package app.task.gold;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.task.NewTaskPageActivity;
import com.solrilix.dralerel.task.view.NewGoldView;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.common.lifecycle.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;

public final class GoldClickListener implements View.OnClickListener {
    public final NewGoldView goldView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewGoldView goldView = this.goldView;
        Intrinsics.checkNotNullParameter(goldView, "this$0");
        // Male users skip the progress check entirely, so this branch is the same as the fallback
        // at the end of the method.
        if (User.getInstance().getGender() == User.GENDER_MALE) {
            AliyunLogUtil aliyunLogUtil = AliyunLogUtil.INSTANCE;
            aliyunLogUtil.addEntityLog("TaskButton", new StatEntity("click"));
            aliyunLogUtil.addEntityLog("TaskCenter", new StatEntity("click", "flyButton"));
            Context context = goldView.getContext();
            String taskUrl = CommonConfigs.INSTANCE.getTASK_URL();
            Intrinsics.checkNotNullParameter(taskUrl, "url");
            // With no context the clicks are still logged but no page opens.
            if (context != null) {
                CommonWebviewActivity.Companion.startMe(context, taskUrl);
                return;
            }
            return;
        }
        // Progress in [0, 100), or any unclaimed count above zero, picks the native page. For
        // example, progress 100 with 0 unclaimed falls through to the web page, and so does a
        // negative progress.
        if ((User.getInstance().getRateProgress() >= 0.0f && User.getInstance().getRateProgress() < 100.0f) || User.getInstance().getFinishNotReceived() > 0.0f) {
            Activity topActivity = ActivityTracker.Holder.instance.getTopActivity();
            // Nothing happens when the top activity is closing or is already the native task page,
            // so repeated taps don't open a second copy.
            if (topActivity.isFinishing() || (topActivity instanceof NewTaskPageActivity)) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(topActivity, "latestActivity");
            NewTaskPageActivity.launch(topActivity);
            return;
        }
        AliyunLogUtil aliyunLogUtil = AliyunLogUtil.INSTANCE;
        aliyunLogUtil.addEntityLog("TaskButton", new StatEntity("click"));
        aliyunLogUtil.addEntityLog("TaskCenter", new StatEntity("click", "flyButton"));
        Context context = goldView.getContext();
        String taskUrl = CommonConfigs.INSTANCE.getTASK_URL();
        Intrinsics.checkNotNullParameter(taskUrl, "url");
        if (context != null) {
            CommonWebviewActivity.Companion.startMe(context, taskUrl);
        }
    }

    public GoldClickListener(NewGoldView newGoldView) {
        this.goldView = newGoldView;
    }
}
