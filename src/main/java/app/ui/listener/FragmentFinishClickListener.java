/*
 * Finishes the host activity of the held TopicDynamicListFragment when clicked. If the fragment is
 * detached, getActivity() returns null and the click does nothing.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrilix.dralerel.dynamic.ui.fragment.TopicDynamicListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFinishClickListener implements android.view.View.OnClickListener {
    public final TopicDynamicListFragment fragment;

    public FragmentFinishClickListener(TopicDynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The fragment must be non-null, or this check throws at click time.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
