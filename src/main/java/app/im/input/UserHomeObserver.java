/*
 * Shows the intimacy view with the peer's avatar when the peer's home profile arrives. This
 * happens only in one-to-one conversations, and only when the peer's IM account is neither a
 * system helper nor a pro account. The small avatar URL is stored in activity.pendingText, which
 * ConversationAmigoClickListener later passes to IntimacyDialog. The avatar frame's webp URL is
 * passed to the view as a second image.
 */
package app.im.input;

import android.view.View;

import androidx.lifecycle.Observer;

import app.im.convert.IMCore;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.IntimacyView;

import common.CommonUser;

import dralerel_user.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserHomeObserver implements Observer {

    public final ConversationActivity activity;

    public UserHomeObserver(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        ConversationActivity activity = this.activity;
        User.UserHomeResp resp = (User.UserHomeResp) o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getType() == ConversationType.P2P) {
            IMCore core = IMCore.getInstance();
            // imAccount starts as null and is reused later to hold the frame's webp URL. It
            // therefore stays null when the response or its frame is missing.
            String imAccount = null;
            String imAccountText = resp == null ? null : resp.getImAccount();
            if (!core.isSystemHelper(imAccountText)) {
                IMCore imCore = IMCore.getInstance();
                if (resp == null) {
                    imAccountText = imAccount;
                } else {
                    imAccountText = resp.getImAccount();
                }
                if (!imCore.isProAccount(imAccountText)) {
                    String avatarSmall;
                    // A missing response or small avatar becomes "", so pendingText is never null
                    // after this assignment.
                    if (resp == null || (avatarSmall = resp.getAvatarSmall()) == null) {
                        avatarSmall = "";
                    }
                    activity.pendingText = avatarSmall;

                    activity.getDataBinding().intimacyView.setVisibility(View.VISIBLE);
                    IntimacyView amigoLayout = activity.getDataBinding().intimacyView;
                    String pendingAvatarUrl = activity.pendingText;
                    if (resp != null) {
                        CommonUser.AvatarFrame avatarFrame = resp.getAvatarFrame();
                        if (avatarFrame != null) {
                            imAccount = avatarFrame.getWebp();
                        }
                    }
                    amigoLayout.bindAvatars(pendingAvatarUrl, imAccount);
                }
            }
        }
    }
}
