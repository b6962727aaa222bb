/*
 * Receives a value from the like list and opens UserCenterActivity for it, but only when the value
 * is a Long id and the fragment still has an activity. The from label passed along is always "3".
 */
package app.ui.listener;

import androidx.fragment.app.FragmentActivity;

import app.callback.ValueCallback;

import com.solrilix.dralerel.dynamic.ui.fragment.LikeListFragment;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

// 跳转个人中心
public final class LikeListClickListener implements ValueCallback{
    public final LikeListFragment likeListFragment;
    public LikeListClickListener(LikeListFragment likeListFragment) {
        this.likeListFragment = likeListFragment;
    }

    @Override 
    public final void onValue(Object obj) {
        LikeListFragment fragment = this.likeListFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // Any other value type, or a detached fragment, makes the call do nothing. An Integer id
        // is also ignored, even though the value is then read as a Number.
        if (obj instanceof Long && activity != null) {
            Number number = (Number)obj;
            long userId = number.longValue();
            Intrinsics.checkNotNullParameter(activity, "context");
            String fromLabel = "3";
            Intrinsics.checkNotNullParameter(fromLabel, "fromLable");
            UserCenterActivity.start(activity, userId, fromLabel);
        }
    }
}
