/*
 * When invoked, starts photo picking for the ModifyInfoActivity and hands the result to a
 * PhotoPickCallback that carries the same activity and the stored position. It returns null
 * because Function0 must yield a value.
 */
package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.utils.PhotoUtils;

import kotlin.jvm.functions.Function0;

public final class PhotoPermissionAction implements Function0 {
    public final ModifyInfoActivity activity;
    public final int position;

    @Override
    public final Object invoke() {
        PhotoUtils.pickPhoto(activity, new PhotoPickCallback(activity, this.position));
        return null;
    }

    public PhotoPermissionAction(ModifyInfoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
