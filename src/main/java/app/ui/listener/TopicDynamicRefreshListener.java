/*
 * On each click, calls followTagTopic on the held TopicDynamicListFragment. A null fragment makes
 * the null check throw before the call.
 */
package app.ui.listener;

import android.view.View;

import com.solrilix.dralerel.dynamic.ui.fragment.TopicDynamicListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDynamicRefreshListener implements android.view.View.OnClickListener {
    public final TopicDynamicListFragment fragment;

    public TopicDynamicRefreshListener(TopicDynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TopicDynamicListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.followTagTopic();
    }
}
