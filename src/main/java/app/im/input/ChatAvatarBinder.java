/*
 * Fills an avatar image and its pendant overlay when user info for a chat arrives. The avatar
 * view's tag remembers the last URL it loaded, so repeated callbacks with the same URL skip
 * reloading, while the pendant is reloaded on every callback.
 */
package app.im.input;

import com.amigo.together.pw.R;
import im.callback.UserInfoListener;
import com.solrilix.dralerel.im.bean.IMUserInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public final class ChatAvatarBinder implements UserInfoListener {

    public final SimpleDraweeView avatarView;
    public final SimpleDraweeView pendantView;

    public ChatAvatarBinder(SimpleDraweeView avatarView, SimpleDraweeView pendantView) {
        this.avatarView = avatarView;
        this.pendantView = pendantView;
    }

    @Override
    public final void onUsersLoaded(Object key, List list) {
        SimpleDraweeView avatarView = this.avatarView;
        SimpleDraweeView pendantView = this.pendantView;
        int headBg = R.drawable.ic_head_bg;
        String text = "";
        // Only the first entry of the list is used; a null or empty list yields "" for both the
        // avatar and the pendant URL.
        String avatarUrl = (list == null || list.size() <= 0) ? text : ((IMUserInfo) list.get(0)).avatar;
        Object tag = avatarView.getTag();
        // The tag caches the last loaded URL so the same avatar is not loaded twice
        if (tag == null || !(tag instanceof String) || !((String) tag).equalsIgnoreCase(avatarUrl)) {
            app.image.ImageLoader.loadImage(avatarView, avatarUrl, headBg, headBg);
            avatarView.setTag(avatarUrl);
        }
        String pendantUrl = (list == null || list.size() <= 0) ? text : ((IMUserInfo) list.get(0)).pendant;
        app.image.ImageLoader.loadWebp(pendantView, pendantUrl, true);
    }
}
