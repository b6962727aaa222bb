/*
 * Declares itself a countdown-finished listener for the oval time count view and keeps the bottom
 * oval-count binding passed to its constructor.
 */
package app.group.callback.team;

import com.solrilix.dralerel.databinding.BottomOvalCountGroupchatBinding;
import com.solrilix.dralerel.ghost.widget.OvalTimeCountView;

public final class OvalCountListener implements OvalTimeCountView.OnCountDownFinishedListener {
    public final BottomOvalCountGroupchatBinding binding;

    public OvalCountListener(BottomOvalCountGroupchatBinding binding) {
        this.binding = binding;
    }
}
