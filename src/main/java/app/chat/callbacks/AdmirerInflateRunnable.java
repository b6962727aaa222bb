/*
 * Builds the secret-admirer choice panel at run time. It inflates the binding, stores it on the
 * activity and adds its root to the activity's root layout, filling it. It then hooks the three
 * option containers to listeners that pass options 1 to 3 on to showEndPage. Last it plays a 400
 * ms pop-in on the whole root layout and logs a show event.
 */
package app.chat.callbacks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrilix.dralerel.chat.ui.AdmirerActivity;
import com.solrilix.dralerel.databinding.LayoutSercetAdmirerBinding;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.util.AppHelper;

// Inflates the secret admirer layout into the root layout, wires the option
// click listeners and runs the reveal animation.
public final class AdmirerInflateRunnable implements Runnable {
    public final AdmirerActivity activity;
    public AdmirerInflateRunnable(AdmirerActivity a) { this.activity = a; }
    @Override public final void run() {
        AdmirerActivity activity = this.activity;
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = null;
        LayoutSercetAdmirerBinding binding =
            LayoutSercetAdmirerBinding.inflate(inflater);
        view = binding.getRoot();
        // The binding is stored before the listeners are set, because the listener setup below
        // reads the containers back through activity.secretBinding.
        activity.secretBinding = binding;
        ConstraintLayout root =
            (ConstraintLayout) view;
        activity.activityAdmirerBinding.rootLayout.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The animators target the activity's root layout, not the inflated panel, so the whole
        // screen scales up from half size, overshoots to 1.2 and settles at 1.0 while fading in
        // from 0.2 alpha.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(
            activity.activityAdmirerBinding.rootLayout, "scaleX", 0.5f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(
            activity.activityAdmirerBinding.rootLayout, "scaleY", 0.5f, 1.2f, 1.0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(
            activity.activityAdmirerBinding.rootLayout, "alpha", 0.2f, 1.0f);
        activity.secretBinding.containerOne.setOnClickListener(
            new AdmirerOptionClickListener(activity));
        activity.secretBinding.containerTwo.setOnClickListener(
            new AdmirerOptionClickListener2(activity));
        activity.secretBinding.containerThree.setOnClickListener(
            new AdmirerOptionClickListener3(activity));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(400);
        set.addListener(new ClearFirstViewListener(activity));
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        // All three animators share the set's 400 ms duration and eased interpolator because they
        // play together.
        set.playTogether(scaleX, scaleY, alpha);
        set.start();
        AppHelper.logEntity("show", AliyunLogUtil.INSTANCE, "admier_active_Select");
    }
}
