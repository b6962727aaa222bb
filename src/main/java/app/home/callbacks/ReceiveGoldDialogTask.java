/*
 * Task that shows the coin-reward dialog for a finished-task message, on the latest activity
 * ActivityTracker reports. It inflates the reward layout and checks each required view in turn. It
 * wires the submit button to ReceiveGoldClickListener and builds the subtitle from a leading
 * string, the award amount in bold red, and an ending string. The dialog is centred, as wide as
 * the screen less 60dp, wraps its content height, and closes on outside taps. Nothing happens if
 * the activity is null or finishing; a missing view throws NullPointerException naming it.
 */
package app.home.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.databinding.ReceiveGoldDialogLayoutBinding;
import com.solrilix.dralerel.im.custom.TaskFinishMsg;

import app.common.lifecycle.ActivityTracker;
import app.dynamic.nav.ReceiveGoldClickListener;
import app.util.AppHelper;
import app.util2.DisplayUtils;

public final class ReceiveGoldDialogTask implements Runnable {
    /**
     * Supplies task_id, which goes to the submit handler, and award_num, which is shown in the
     * subtitle.
     */
    public final TaskFinishMsg taskMsg;

    public ReceiveGoldDialogTask(TaskFinishMsg taskFinishMsg) {
        this.taskMsg = taskFinishMsg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskFinishMsg taskMsg = this.taskMsg;
        ActivityTracker tracker = ActivityTracker.Holder.INSTANCE;
        Activity activity = tracker.getLatestActivity();
        // No dialog is built for a null or finishing activity, since showing a Dialog on a
        // finishing activity's window can fail with a token error.
        if (activity != null && !activity.isFinishing()) {
            String taskId = taskMsg.task_id;
            String awardNum = taskMsg.award_num;
            Dialog dialog = new Dialog(activity, R.style.DialogStyle_Dark_Background);
            // Inflated with a null parent and attachToRoot false, so the root is returned
            // unattached and becomes the dialog's content view.
            View view = LayoutInflater.from(activity).inflate(R.layout.receive_gold_dialog_layout, null, false);
            // id of the view looked up last, reported when the layout lacks it
            int missingId = R.id.atv_common_submit;
            // Lookups go submit, subtitle, title, image, and each success moves missingId on to
            // the next id. Example: if submit is found but subtitle is absent, missingId is
            // atv_common_subtitle when the throw below runs.
            AppCompatTextView submitView = (AppCompatTextView) view.findViewById(R.id.atv_common_submit);
            if (submitView != null) {
                missingId = R.id.atv_common_subtitle;
                AppCompatTextView subtitleView = (AppCompatTextView) view.findViewById(R.id.atv_common_subtitle);
                if (subtitleView != null) {
                    missingId = R.id.atv_common_title;
                    AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.atv_common_title);
                    if (titleView != null) {
                        missingId = R.id.iv_center_img;
                        ImageView centerImage = (ImageView) view.findViewById(R.id.iv_center_img);
                        if (centerImage != null) {
                            // Assumes the layout root is a ConstraintLayout; any other root type
                            // throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The binding object is not stored; later steps use the local view
                            // references directly.
                            new ReceiveGoldDialogLayoutBinding(root, submitView, subtitleView, titleView, centerImage);
                            dialog.setContentView(root);
                            // The submit handler receives the activity, the task id and this
                            // dialog.
                            submitView.setOnClickListener(new ReceiveGoldClickListener(activity, taskId, dialog));
                            String content = activity.getString(R.string.get_some_coings_content);
                            SpannableStringBuilder builder = new SpannableStringBuilder(content);
                            int red = Color.parseColor("#ff0000");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(red);
                            // A null award_num would throw here, since SpannableString needs a
                            // source text.
                            SpannableString award = new SpannableString(awardNum);
                            // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; both spans cover the whole
                            // award text, from 0 to its length.
                            award.setSpan(colorSpan, 0, award.length(), 17);
                            // Style 1 is Typeface.BOLD, so the amount shows in bold red.
                            award.setSpan(new StyleSpan(1), 0, award.length(), 17);
                            builder.append(award);
                            // The tracker is asked again; if it now returns null, the ending
                            // string comes from the application instead, so the text is still
                            // completed.
                            BaseActivity latestActivity = tracker.getLatestActivity();
                            builder.append(latestActivity != null
                                    ? AppHelper.getStringChecked(latestActivity, R.string.get_some_coings_content_end,
                                    "latestActivity.resources.getString(id)")
                                    : AppHelper.getAppStringChecked(DralerelApplication.Companion,
                                    R.string.get_some_coings_content_end,
                                    "DralerelApplication.instance.applicationContext.resources.getString(id)"));
                            subtitleView.setText(builder);
                            Window window = dialog.getWindow();
                            WindowManager.LayoutParams params;
                            // getWindow can return null; params then stays null, and the size and
                            // gravity steps are skipped.
                            if (window == null) {
                                params = null;
                            } else {
                                params = window.getAttributes();
                            }
                            if (params != null) {
                                // Example: on a 1080px-wide screen where dpToPx returns 180 for
                                // 60, the dialog is 900px wide.
                                params.width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 60);
                            }
                            if (params != null) {
                                // -2 is LayoutParams.WRAP_CONTENT, so the height follows the
                                // content.
                                params.height = -2;
                            }
                            if (window != null) {
                                window.setGravity(Gravity.CENTER);
                            }
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();
                            // Returning here skips the missing-view throw below.
                            return;
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns missingId into its
            // full resource name for the message.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
