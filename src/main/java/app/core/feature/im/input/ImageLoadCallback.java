/*
 * Puts the avatar and, when the returned data has one, the pendant of the first user in an IM
 * user-info result into the two views passed to the constructor, through ImageLoader.
 */
package app.core.feature.im.input;

import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.dralerel.im.bean.IMUserInfo;

import java.util.List;

import app.image.ImageLoader;
import im.callback.UserInfoListener;

/**
 * Shows a chat partner's avatar and pendant once the IM user data arrives.
 */
public class ImageLoadCallback implements UserInfoListener {
    private final SimpleDraweeView avatarView;
    private final SimpleDraweeView pendantView;

    public ImageLoadCallback(SimpleDraweeView avatarView, SimpleDraweeView pendantView) {
        this.avatarView = avatarView;
        this.pendantView = pendantView;
    }

    @Override
    public void onUsersLoaded(Object data, List<? extends IMUserInfo> users) {
        // A null or empty list leaves both views as they are. Any users after the first are
        // ignored. An empty pendant keeps whatever that view already showed.
        if (users == null || users.isEmpty()) return;
        IMUserInfo user = users.get(0);
        ImageLoader.loadAvatarImage(avatarView, user.avatar);
        if (!TextUtils.isEmpty(user.pendant)) ImageLoader.loadWebp(pendantView, user.pendant, true);
    }
}
