/*
 * Click handler for random chat. It logs a "click" StatEntity under "random_chat" through
 * AliyunLogUtil, then starts RandomChatLoadingActivity from the host activity.
 */
package app.home.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.main.ui.RandomChatLoadingActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public final class RandomChatClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public RandomChatClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        AliyunLogUtil.INSTANCE.addEntityLog("random_chat", new StatEntity("click"));
        // requireActivity throws IllegalStateException when the fragment has no activity; the
        // activity then serves as the Context for the Intent.
        Context context = fragment.requireActivity();
        context.startActivity(new Intent(context, RandomChatLoadingActivity.class));
    }
}
