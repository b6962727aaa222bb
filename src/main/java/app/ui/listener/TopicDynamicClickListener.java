/*
 * Forwards each click to followTagTopic on the held TopicDynamicListFragment. The reference is
 * fixed at construction and must be non-null when a click arrives.
 */
package app.ui.listener;

import android.view.View;

import com.solrilix.dralerel.dynamic.ui.fragment.TopicDynamicListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TopicDynamicClickListener implements android.view.View.OnClickListener {
    public final TopicDynamicListFragment fragment;

    public TopicDynamicClickListener(TopicDynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TopicDynamicListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.followTagTopic();
    }
}
