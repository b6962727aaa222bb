/*
 * Receives a selected adapter position and, unless it is -1, previews that frame. It makes the
 * preview avatar and frame views visible, loads the frame's webp image into the frame view and
 * logs a stat carrying the frame's id.
 */
package app.dialog;

import android.view.View;

import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.belrilin.model.AvatarFrame;
import app.callback.ValueCallback;

public final class OwnerCallback implements ValueCallback {
    public OwnerCallback(AvatarFrameDialog avatarFrameDialog) {
        owner = avatarFrameDialog;
    }

    public final AvatarFrameDialog owner;

    @Override
    public final void onValue(Object obj) {
        // The value must be an Integer: any other type throws ClassCastException, and null throws
        // NullPointerException at intValue.
        Integer position = (Integer) obj;
        if (position.intValue() != -1) {
            AvatarFrame frame = owner.frames.get(position);
            // Only INVISIBLE views are switched on; a view set to GONE stays hidden.
            if (owner.binding.previewAvatar.getVisibility() == View.INVISIBLE) {
                owner.binding.previewAvatar.setVisibility(View.VISIBLE);
            }
            if (owner.binding.previewFrame.getVisibility() == View.INVISIBLE) {
                owner.binding.previewFrame.setVisibility(View.VISIBLE);
            }
            app.image.ImageLoader.loadWebp(owner.binding.previewFrame, frame.avatarFrameWep, true);
            AliyunLogUtil.INSTANCE.addEntityLog("pendant_enter", new StatEntity("click", "", "", frame.avatarFrameId));
        }
    }
}
