/*
 * Listener that declares no methods of its own and only holds an OvalTimeCountView.
 * OvalCountDownTimer casts the view's listener to this type to reach that view's countdown text
 * and finish listener.
 */
package app.groupchat.listener;

import com.solrilix.dralerel.ghost.widget.OvalProgressView;
import com.solrilix.dralerel.ghost.widget.OvalTimeCountView;

public class OvalTimeCountListener implements OvalProgressView.OnCountDownListener {
    public final OvalTimeCountView timeCountView;

    public OvalTimeCountListener(OvalTimeCountView timeCountView) {
        this.timeCountView = timeCountView;
    }
}
