/*
 * Opens UserCenterActivity from the FansFragment's host activity for the uid given to onValue. The
 * value must be an Integer, because the cast and unboxing fail on anything else, including null.
 */
package dralerel.fans.callback;

import com.solrilix.dralerel.mine.ui.fragment.FansFragment;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import app.callback.ValueCallback;

public final class UserCenterOpener implements ValueCallback {
    public final FansFragment fragment;

    public UserCenterOpener(FansFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValue(Object value) {
        FansFragment target = fragment;
        Integer uid = (Integer) value;
        UserCenterActivity.start(target.getActivity(), uid.intValue(), "6");
    }

}
