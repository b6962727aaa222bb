/*
 * When invoked, starts photo picking from the profile edit screen and hands the picked result to
 * PhotoPickCallback2. It returns null to satisfy the Kotlin function type.
 */
package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.utils.PhotoUtils;

public final class PickPhotoAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        PhotoUtils.pickPhoto(this.activity, new PhotoPickCallback2(this.activity));
        return null;
    }

    public PickPhotoAction(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    public final UserInfoEditActivity activity;
}
