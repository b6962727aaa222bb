/*
 * Click listener that forwards any click on its view to the admirer activity's showEndPage with
 * option number 3, passing the clicked view along.
 */
package app.chat.callbacks;

import android.view.View;

import com.solrilix.dralerel.chat.ui.AdmirerActivity;

// Click on secret admirer option 3.
public final class AdmirerOptionClickListener3 implements View.OnClickListener {
    public final AdmirerActivity activity;
    public AdmirerOptionClickListener3(AdmirerActivity a) { this.activity = a; }
    @Override public final void onClick(View v) { activity.showEndPage(v, 3); }
}
