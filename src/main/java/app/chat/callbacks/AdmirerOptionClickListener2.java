/*
 * Click listener that forwards any click on its view to the admirer activity's showEndPage with
 * option number 2, passing the clicked view along.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.ui.AdmirerActivity;

// Click on secret admirer option 2.
public final class AdmirerOptionClickListener2 implements View.OnClickListener {
    public final AdmirerActivity activity;
    public AdmirerOptionClickListener2(AdmirerActivity a) { this.activity = a; }
    @Override public final void onClick(View v) { activity.showEndPage(v, 2); }
}
