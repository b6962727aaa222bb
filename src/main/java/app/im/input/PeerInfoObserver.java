/*
 * Uses the observed user-info list to fill in the conversation header. Only the first element is
 * read. An empty or null list is treated as having no info. In a P2P chat with someone other than
 * the system helper or official account, the header shows the peer's avatar and pendant and the
 * title is left as it is. In every other case the avatar is left unchanged and the title text is
 * set instead.
 */
package app.im.input;

import android.view.View;

import androidx.lifecycle.Observer;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.im.bean.IMUserInfo;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;

import app.im.convert.IMCore;

import java.util.List;

public final class PeerInfoObserver implements Observer {
    public final ConversationActivity activity;

    public PeerInfoObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        String title = null;
        IMUserInfo info;
        if (list == null || list.isEmpty()) {
            info = null;
        } else {
            info = (IMUserInfo) list.get(0);
        }
        // Both IMCore checks are given a null account when info is missing.
        if (activity.getType() == ConversationType.P2P
                && !IMCore.getInstance().isSystemHelper(info == null ? null : info.account)
                && !IMCore.getInstance().isSystemOfficial(info == null ? null : info.account)) {
            String avatar;
            // A missing info object or avatar becomes "", and that value is stored on
            // activity.peerAvatar before it is drawn.
            if (info == null || (avatar = info.avatar) == null) {
                avatar = "";
            }
            activity.peerAvatar = avatar;
            activity.getDataBinding().avatarView.setVisibility(View.VISIBLE);
            // title is still null at this point, so the pendant is null when info is missing.
            activity.getDataBinding().avatarView.setAvatar(activity.peerAvatar, info != null ? info.pendant : title);
        } else {
            // The system helper always gets the localized app_helper title, even if it has a name.
            // Other users get info.name. With no info at all, null is set.
            if (IMCore.getInstance().isSystemHelper(info == null ? null : info.account)) {
                title = activity.getString(R.string.app_helper);
            } else if (info != null) {
                title = info.name;
            }
            activity.getTitleBinding().titleText.setText(title);
        }
    }
}
