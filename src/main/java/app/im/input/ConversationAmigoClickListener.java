/*
 * Handles a tap on the intimacy area of a conversation screen. It first closes any open guide
 * popups, then opens an IntimacyDialog built from the current user's avatar, the activity's
 * pendingText (which UserHomeObserver fills with the peer's small avatar URL) and the score shown
 * in the intimacy view. Finally it logs the click with that score.
 */
package app.im.input;

import android.content.Context;
import android.view.View;

import app.guide.popup.GuideManager;
import app.im.dialog.IntimacyDialog;
import com.binioter.guideview.Guide;

import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationAmigoClickListener implements View.OnClickListener {

    public final ConversationActivity activity;

    public ConversationAmigoClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Close any guide popups that are still open
        Guide currentGuide = GuideManager.currentGuide;
        if (currentGuide != null) {
            currentGuide.dismiss();
            GuideManager.currentGuide = null;
        }
        Guide pendingGuide = GuideManager.pendingGuide;
        if (pendingGuide != null) {
            pendingGuide.dismiss();
            GuideManager.pendingGuide = null;
        }
        // The score string from the view is used both for the dialog and as the third value of the
        // logged entity.
        String score = activity.getDataBinding().intimacyView.getScore();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        String avatar = User.getInstance().getAvatar();
        Intrinsics.checkNotNullExpressionValue(avatar, "getInstance().avatar");
        String pendingText = activity.pendingText;
        new IntimacyDialog(context, avatar, pendingText, score).show();
        StatEntity entity = new StatEntity("click", "", score);
        AliyunLogUtil.INSTANCE.addEntityLog("Message_Room_Amigo+", entity);
    }
}
