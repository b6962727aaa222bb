package app.im.dispatch;

import app.im.callback.ImListener;

import com.netease.nimlib.sdk.NIMSDK;

/**
 * The IM login side: IMCore logs in through it and LoginManager logs out through it.
 */
public class DefaultListenerImpl implements ImListener {
    @Override
    public void logout() {
        NIMSDK.getAuthService().logout();
    }
}
