/*
 * Click handler on the group title that shows the group's topic in a dialog on the top tracked
 * activity. The dialog shows the title's current text, and in debug builds also the team id. It is
 * sized and placed through its window, then put in the shared DialogQueue. Shown dialogs come off
 * the queue's head one at a time, so this dialog may wait behind earlier ones. The click is logged
 * in every case.
 */
package app.groupchat.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.GhostTopicDialogLayoutBinding;
import com.solrilix.dralerel.ghost.widget.GroupChatTitle;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.common.lifecycle.ActivityTracker;
import app.core.feature.mine.PreferenceKeys;
import app.groupchat.dialog.DismissDialogListener;
import app.ui.dialog.ContextDialog;
import app.ui.dialog.DialogQueue;
import app.util.AppHelper;

public final class GroupChatTitleTopicListener implements View.OnClickListener {
    public final GroupChatTitle chatTitle;

    public GroupChatTitleTopicListener(GroupChatTitle chatTitle) {
        this.chatTitle = chatTitle;
    }

    @Override
    public final void onClick(View view) {
        // The board text is whatever the title view shows at click time, copied before any dialog
        // is built.
        String content = chatTitle.getBinding().titleTv.getText().toString();
        String teamId = chatTitle.teamId;
        Activity activity = ActivityTracker.INSTANCE.getTopActivity();
        // Without a live top activity no dialog is built, but the click is still logged at the
        // end.
        if (activity != null && !activity.isFinishing()) {
            ContextDialog dialog = new ContextDialog(activity, R.style.DialogStyle_Dark_Background);
            // The layout is inflated with no parent, so its root size comes from the window
            // attributes set below.
            View root = LayoutInflater.from(activity).inflate(R.layout.ghost_topic_dialog_layout, null, false);
            AppCompatTextView submitView = (AppCompatTextView) root.findViewById(R.id.atv_common_submit);
            if (submitView == null) {
                // A layout missing any of the three views fails right away, with the missing
                // view's resource name in the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(R.id.atv_common_submit)));
            }
            AppCompatTextView contentView = (AppCompatTextView) root.findViewById(R.id.tv_content);
            if (contentView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(R.id.tv_content)));
            }
            AppCompatTextView titleView = (AppCompatTextView) root.findViewById(R.id.tv_title);
            if (titleView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(R.id.tv_title)));
            }
            // The layout's root must be a RelativeLayout, or this cast throws.
            RelativeLayout layout = (RelativeLayout) root;
            new GhostTopicDialogLayoutBinding(layout, submitView, contentView, titleView);
            // The team id replaces the title text only when debug is enabled; otherwise the title
            // keeps its text from the layout.
            if (PreferenceKeys.isDebugEnabled() && teamId != null) {
                titleView.setText(teamId);
            }
            contentView.setText(content);
            dialog.setContentView(layout);
            // The submit button only closes the dialog.
            submitView.setOnClickListener(new DismissDialogListener(dialog));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params;
            // A dialog without a window skips the size and gravity changes but is still queued.
            if (window == null) {
                params = null;
            } else {
                params = window.getAttributes();
            }
            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            dialog.setCanceledOnTouchOutside(true);
            // Adding at the tail keeps first-in, first-out order.
            DialogQueue.dialogs.addLast(dialog);
            // Show the next queued dialog unless one is already on screen
            Dialog current = DialogQueue.currentDialog;
            // If another dialog is showing, this one stays queued and this call shows nothing.
            if (current == null || !current.isShowing()) {
                // The head may be a dialog queued earlier, not the one built here.
                Dialog next = DialogQueue.dialogs.removeFirstOrNull();
                DialogQueue.currentDialog = next;
                if (next instanceof ContextDialog) {
                    Context owner = ((ContextDialog) next).context;
                    // Only a dialog whose owner is an unfinished activity is shown.
                    if (owner instanceof Activity && !((Activity) owner).isFinishing()) {
                        try {
                            // If show throws, the error is printed and currentDialog still points
                            // at the dialog.
                            next.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A finishing owner drops the whole queue, including dialogs queued for
                        // other screens.
                        DialogQueue.dialogs.clear();
                        DialogQueue.currentDialog = null;
                    }
                }
            }
        }
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "textGroup_titleName_board");
    }
}
