/*
 * FrameLayout that inflates a count-down layout made of a seek bar and a text view and keeps them
 * in a view binding. The one- and two-argument constructors lead to the three-argument one, which
 * builds the binding and hands seek-bar touches to a CountDownProgressTouchBlocker wrapping this
 * view. A CountDownTimer and a listener can be attached to it.
 */
package com.solrilix.dralerel.ghost.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.CountDownLayoutBinding;

import app.groupchat.listener.CountDownProgressTouchBlocker;

public class CountDownProgressView extends FrameLayout {

    public CountDownLayoutBinding binding = null;
    public int initialValue = -1;
    public int currentValue = -1;
    public CountDownTimer countDownTimer;
    public boolean detached = false;
    public OnCountDownListener listener = null;
    public int lastValue = -1;
    public CountDownProgressView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set before the timer is cancelled and never cleared in this class, even if the view is
        // attached again.
        detached = true;
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setOnCountDownListener(OnCountDownListener listener){
        this.listener = listener;
    }

    public CountDownProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CountDownProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added as this layout's only child, so the root's XML
        // layout parameters are not applied.
        View root = LayoutInflater.from(context).inflate(R.layout.count_down_layout, null, false);
        int i = R.id.asb;
        AppCompatSeekBar asb = root.findViewById(i);
        if (asb != null) {
            i = R.id.tv_count_down;
            AppCompatTextView tvCountDown = root.findViewById(i);
            if (tvCountDown != null) {
                this.binding = new CountDownLayoutBinding((FrameLayout) root, asb, tvCountDown);
                this.addView(binding.getRoot());
                binding.asb.setOnTouchListener(new CountDownProgressTouchBlocker(this));
                return;
            }
        }
        // i still holds the id of the first view that was not found, so the message names that
        // exact view.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
    }

    public interface OnCountDownListener{
        public void onTick(long millisUntilFinished);

        public void onProgress(int progress);
    }
}
