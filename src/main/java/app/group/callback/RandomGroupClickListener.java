/*
 * On click, logs a TextGroup_create_random stat event and then asks the publish group chat screen
 * to pick a random topic. The log call runs first, so the event is recorded before any work in
 * pickRandomTopic.
 */
package app.group.callback;

import android.view.View;

import com.solrilix.dralerel.ghost.ui.PublishGroupChatActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class RandomGroupClickListener implements View.OnClickListener {
    public final PublishGroupChatActivity activity;

    public RandomGroupClickListener(PublishGroupChatActivity publishGroupChatActivity) {
        this.activity = publishGroupChatActivity;
    }

    @Override
    public final void onClick(View view) {
        PublishGroupChatActivity publishGroupChatActivity = this.activity;
        Intrinsics.checkNotNullParameter(publishGroupChatActivity, "this$0");
        AliyunLogUtil.INSTANCE.addEntityLog("TextGroup_create_random", new StatEntity("click"));
        publishGroupChatActivity.pickRandomTopic();
    }
}
