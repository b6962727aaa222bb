/*
 * Handles the conversation's "more" button. It logs the click, then opens a MoreDialog for the
 * activity's uid and hands the dialog a BlockUserCallback tied to the same activity. The label of
 * the dialog's block button follows the activity's current defaultMode.
 */
package app.im.input;

import android.content.Context;
import android.view.View;

import app.im.dialog.MoreDialog;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationMoreClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public ConversationMoreClickListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }
    @Override
    public final void onClick(View view) {
        ConversationActivity conversationActivity = this.activity;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        // records the click on the "more" button
        AliyunLogUtil.INSTANCE.addEntityLog("Message_Room_More", new StatEntity("click"));
        String uid = conversationActivity.uid;
        // The dialog is built on the clicked view's context, not on the activity directly.
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        BlockUserCallback blockUserCallback = new BlockUserCallback(conversationActivity);
        MoreDialog moreDialog = new MoreDialog(context, uid, blockUserCallback);
        int mode = conversationActivity.defaultMode;
        // Modes 4 and 2 get the pull_black_more text. Every other mode, including 0, gets
        // cancel_blackout.
        moreDialog.binding.blockButton.setText((mode == 4 || mode == 2) ? moreDialog.getContext().getString(R.string.pull_black_more) : moreDialog.getContext().getString(R.string.cancel_blackout));
        moreDialog.show();
    }
}
