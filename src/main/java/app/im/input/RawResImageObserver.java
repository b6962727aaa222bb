/*
 * Plays a full-screen effect whose name arrives as a string. The name is resolved to a raw
 * resource id, which the activity's effect view then starts.
 */
package app.im.input;

import androidx.lifecycle.Observer;

import com.solrilix.dralerel.im.ui.ConversationActivity;

public final class RawResImageObserver implements Observer {
    public final ConversationActivity activity;

    public RawResImageObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String name = (String) obj;
        try {
            // getIdentifier returns 0 when no raw resource has this name. That 0 is passed on
            // without a check.
            int identifier = activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
            activity.getDataBinding().effectView.setImgResId(identifier);
            activity.getDataBinding().effectView.start(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
