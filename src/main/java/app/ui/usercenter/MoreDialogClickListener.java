/*
 * Handles the profile "more" button and does nothing until the profile data is loaded. It logs the
 * click, then builds a bottom dialog whose follow and block rows show the profile's current state.
 * One DynamicMoreClickListener is shared by all five option rows. That listener receives the
 * dialog, the activity, the blocked flag, a DynamicInfo built from the profile, and the shared
 * defaultSelection. The dialog spans the screen width, slides from the bottom and closes on an
 * outside touch.
 */
package app.ui.usercenter;

import android.app.Dialog;
import android.graphics.Point;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dynamic.nav.ActivityDialogDismissListenerB;
import app.dynamic.nav.DynamicMoreDialogs;
import app.util.AppHelper;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.DynamicMoreDialogBinding;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import common.CommonUser;

import prilatro.Dynamic;

import dralerel_user.User;

import kotlin.jvm.internal.Intrinsics;

public final class MoreDialogClickListener implements View.OnClickListener {

    public final UserCenterActivity activity;

    @Override
    public final void onClick(View view) {
        UserCenterActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        User.UserHomeResp userHome = activity.userHome;
        if (userHome != null) {
            String ext = activity.isSelf ? "0" : "1";
            AppHelper.logEntityWithExtras("click", "", ext, AliyunLogUtil.INSTANCE, "ProfilePage_More");
            // The static selection is reset before the dialog is built, so the position read
            // further down is -1 on this path.
            DynamicMoreDialogs.defaultSelection = -1;
            Dialog dialog = new Dialog(activity, R.style.DialogStyle_Dark_Background);
            DynamicMoreDialogBinding binding = DynamicMoreDialogBinding.inflate(LayoutInflater.from(activity));
            binding.cancel.setOnClickListener(new ActivityDialogDismissListenerB(activity, dialog));
            // The profile's uid, IM account and follow flag are packed into UserInfo and
            // DynamicInfo messages, the form the dialog listener takes. The follow row is then
            // chosen from that same flag.
            CommonUser.UserInfo userInfo = CommonUser.UserInfo.newBuilder()
                    .setUid(userHome.getUid())
                    .setImAccount(userHome.getImAccount())
                    .build();
            Dynamic.DynamicInfo dynamicInfo = Dynamic.DynamicInfo.newBuilder()
                    .setIsFollow(userHome.getAlreadyFollow())
                    .setUserInfo(userInfo)
                    .build();
            if (dynamicInfo.getIsFollow()) {
                binding.followText.setText(activity.getString(R.string.cancel_attention));
                binding.followIcon.setImageResource(R.drawable.ic_followed);
            } else {
                binding.followText.setText(activity.getString(R.string.admire));
                binding.followIcon.setImageResource(R.drawable.ic_follow_dy_more_dialog);
            }
            // blacklist status 1 or 3 means the user is already blocked
            boolean isBlocked;
            // Status 1 or 3 shows the unblock label and sets isBlocked. Status 4 labels the row as
            // block. Any other status keeps the layout's own text and icon. Every status other
            // than 1 and 3 leaves isBlocked false; for example, status 4 and status 0 both give
            // false.
            if (userHome.getBlacklistStatus() != 1 && userHome.getBlacklistStatus() != 3) {
                if (userHome.getBlacklistStatus() == 4) {
                    binding.blockText.setText(activity.getString(R.string.im_block));
                    binding.blockIcon.setImageResource(R.drawable.ic_pblack_dy_more_dialog);
                }
                isBlocked = false;
            } else {
                binding.blockText.setText(activity.getString(R.string.im_unblock));
                binding.blockIcon.setImageResource(R.drawable.ic_pblack_dy_more_dialog);
                isBlocked = true;
            }
            int position = DynamicMoreDialogs.defaultSelection;
            DynamicMoreDialogs.DynamicMoreClickListener listener =
                    new DynamicMoreDialogs.DynamicMoreClickListener(dialog, activity, isBlocked, dynamicInfo, position);
            binding.firstOption.setOnClickListener(listener);
            binding.secondOption.setOnClickListener(listener);
            binding.fifthOption.setOnClickListener(listener);
            // The fifth option is hidden even though a listener is attached.
            binding.fifthOption.setVisibility(View.GONE);
            binding.thirdOption.setOnClickListener(listener);
            binding.fourthOption.setOnClickListener(listener);
            dialog.setContentView(binding.rootView);
            Point point = new Point();
            // The display size supplies the full screen width, which is applied below to stretch
            // the dialog.
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params;
            // The dialog may have no window, so each window step is guarded. Without a window the
            // dialog keeps its default width, gravity and animation.
            if (window == null) {
                params = null;
            } else {
                params = window.getAttributes();
            }
            if (params != null) {
                params.width = point.x;
            }
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            if (window != null) {
                window.setWindowAnimations(R.style.BottomPopupAnimation);
            }
            dialog.setCanceledOnTouchOutside(true);
            // The dialog is shown only while the activity is not finishing, since its window is
            // going away.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        }
    }

    public MoreDialogClickListener(UserCenterActivity activity) {
        this.activity = activity;
    }
}
