/*
 * Makes the current User instance the recipient. It logs a click stat with value "0" and fills
 * currentId, goldText, sendText and askForText from that user's uid, avatar, name and Yunxin
 * account. It then shows the self check and highlight and hides the target ones.
 */
package app.dialog;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public final class LoginClickListener implements View.OnClickListener {
    public LoginClickListener(AvatarFrameDialog avatarFrameDialog) {
        owner = avatarFrameDialog;
    }

    public final AvatarFrameDialog owner;

    @Override
    public final void onClick(View view) {
        AliyunLogUtil.INSTANCE.addEntityLog("pendant_enter", new StatEntity("click", "", "", "0"));
        owner.currentId = User.getInstance().getUid();
        owner.goldText = User.getInstance().getAvatar();
        owner.sendText = User.getInstance().getName();
        owner.askForText = User.getInstance().getYunxinAccount();
        owner.binding.targetCheck.setVisibility(View.INVISIBLE);
        owner.binding.targetHighlight.setVisibility(View.INVISIBLE);
        owner.binding.selfCheck.setVisibility(View.VISIBLE);
        owner.binding.selfHighlight.setVisibility(View.VISIBLE);
        // Unlike HideClickListener, this reloads the preview avatar without checking whether it is
        // visible.
        app.image.ImageLoader.loadImage(owner.binding.previewAvatar, User.getInstance().getAvatar(), R.drawable.bg_f3f5f8_oval,
                R.drawable.bg_f3f5f8_oval);
    }
}
