/*
 * Shows a one-time hand gesture hint on the new match screen's front banner. run reads the guide
 * hand image and its container from the activity's frontBinding. If the stored flag
 * show_hand_guide is not yet set, it makes both visible, bounces the hand, queues them to be
 * hidden and records the flag; on every later run it hides both at once. The flag in MmkvStore is
 * the only state shared between runs.
 */
package app.chat.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrilix.dralerel.chat.ui.NewMatchActivity;
import com.solrilix.dralerel.databinding.NewMatchCenterBannerLayoutBinding;

import app.dynamic.ui.HideViewsRunnable;
import app.dynamic.ui.ShowParentClickListener;
import app.util2.DisplayUtils;
import app.util2.MmkvStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable which shows the hand guide animation once, or hides the guide if it was already shown
 */
public final class HandGuideRunnable implements Runnable {
    public final NewMatchActivity activity;

    public HandGuideRunnable(NewMatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NewMatchActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An unset binding throws through Intrinsics.throwUninitializedPropertyAccessException, so this must run only after the layout is
        // inflated.
        NewMatchCenterBannerLayoutBinding binding = activity.frontBinding;
        if (binding != null) {
            ImageView imageView = binding.ivGuideHand;
            Intrinsics.checkNotNullExpressionValue(imageView, "frontBinding.ivGuideHand");
            NewMatchCenterBannerLayoutBinding binding2 = activity.frontBinding;
            if (binding2 != null) {
                ViewGroup parent = binding2.clHandGuide;
                Intrinsics.checkNotNullExpressionValue(parent, "frontBinding.clHandGuide");
                Intrinsics.checkNotNullParameter(imageView, "ivGuideHand");
                Intrinsics.checkNotNullParameter(parent, "parent");
                try {
                    // On the first run the flag is unset and reads as false, so the guide is
                    // shown; once it is stored as true, every later run falls through to the GONE
                    // branch below.
                    if (!MmkvStore.getBoolean("show_hand_guide")) {
                        // While the guide is visible, the container gets a ShowParentClickListener
                        // built around itself.
                        parent.setOnClickListener(new ShowParentClickListener(parent));
                        parent.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setClickable(true);
                        Context context = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "ivGuideHand.context");
                        float dpToPx = DisplayUtils.dpToPx(context, 100);
                        // The keyframes are 1.5x, 1x and 0.5x the pixel size of 100 dp. For
                        // example, if dpToPx returns 300, translationY goes from 450 px to 300 px
                        // to 150 px.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "translationY", (float) (1.5d * dpToPx), dpToPx / 1, dpToPx / 2);
                        Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(\n                    v,\n                    \"translationY\",\n                    (px100 * 1.5).toFloat(),\n                    (px100 / 1).toFloat(),\n                    (px100 / 2).toFloat()\n                )");
                        animator.setDuration(1000);
                        animator.setRepeatMode(ValueAnimator.RESTART);
                        // A repeat count of 3 gives four passes of 1000 ms, about 4000 ms in all,
                        // while the hide task below is posted at 3000 ms.
                        animator.setRepeatCount(3);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(animator);
                        animatorSet.start();
                        imageView.postDelayed(new HideViewsRunnable(parent, imageView), 3000);
                        imageView.clearAnimation();
                        // The flag is saved only after the animation and hide task are set up; if
                        // anything above throws, the catch logs it and the flag stays unset, so
                        // the guide is tried again on the next run.
                        MmkvStore.put("show_hand_guide", true);
                        return;
                    }
                    parent.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("frontBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("frontBinding");
            throw null;
        }
    }
}
