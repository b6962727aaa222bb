/*
 * Handles dismissal of the dynamic banner in a conversation. It records the moment of dismissal in
 * MMKV storage and hides the banner.
 */
package app.im.input;

import android.view.View;

import app.util2.MmkvStore;

import com.solrilix.dralerel.im.ui.ConversationActivity;

public final class DynamicBannerDismissListener implements View.OnClickListener {
    public final ConversationActivity activity;

    public DynamicBannerDismissListener(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onClick(View view) {
        // The stored value is epoch milliseconds under the key "im_show_dy_time", so other code
        // can compare it against the current time.
        MmkvStore.putLong("im_show_dy_time", System.currentTimeMillis());
        // GONE, not INVISIBLE, so the banner also gives up its layout space.
        activity.getDataBinding().dynamicBanner.setVisibility(View.GONE);
    }
}
