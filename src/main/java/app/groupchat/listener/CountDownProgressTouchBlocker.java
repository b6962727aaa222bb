/*
 * Touch listener that consumes every touch by returning true, so the view it is set on never
 * reacts to touches; the passed view is not stored.
 */
package app.groupchat.listener;

import android.view.MotionEvent;
import android.view.View;

import com.solrilix.dralerel.ghost.widget.CountDownProgressView;

public class CountDownProgressTouchBlocker implements View.OnTouchListener {
    public CountDownProgressTouchBlocker(CountDownProgressView progressView) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
