/*
 * Makes the target user the recipient. It logs a click stat with value "1" and copies targetId and
 * the target fields that UserHomeCallback fills into the four fields ConfirmClickListener sends.
 * It then shows the target check and highlight and hides the self ones.
 */
package app.dialog;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public final class HideClickListener implements View.OnClickListener {
    public HideClickListener(AvatarFrameDialog avatarFrameDialog) {
        owner = avatarFrameDialog;
    }

    public final AvatarFrameDialog owner;

    @Override
    public final void onClick(View view) {
        AliyunLogUtil.INSTANCE.addEntityLog("pendant_enter", new StatEntity("click", "", "", "1"));
        owner.currentId = owner.targetId;
        owner.goldText = owner.avatarUrl;
        owner.sendText = owner.nickname;
        owner.askForText = owner.goldNumText;
        owner.binding.targetCheck.setVisibility(View.VISIBLE);
        owner.binding.targetHighlight.setVisibility(View.VISIBLE);
        owner.binding.selfCheck.setVisibility(View.INVISIBLE);
        owner.binding.selfHighlight.setVisibility(View.INVISIBLE);
        // The preview avatar is reloaded only while it is visible, which OwnerCallback sets once a
        // frame is chosen.
        if (owner.binding.previewAvatar.getVisibility() == View.VISIBLE) {
            app.image.ImageLoader.loadImage(owner.binding.previewAvatar, owner.avatarUrl, R.drawable.bg_f3f5f8_oval, R.drawable.bg_f3f5f8_oval);
        }
    }
}
