/*
 * Removes the RtcListener from DralerelAgoraManager and, for any code other than 0 or 18, resets
 * app state through AppStateReset and shows the order-failed toast.
 */
package app.home.callbacks;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;
import com.solrilix.dralerel.utils.agora.decorator.IRtcDecirator;
import com.solrilix.dralerel.widget.BunToast;

import app.splash.AppStateReset;

public final class RtcUnregisterRunnable implements Runnable {
    public final MainActivity.RtcListener listener;
    public final int code;

    public RtcUnregisterRunnable(MainActivity.RtcListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public final void run() {
        IRtcDecirator listener = this.listener;
        int code = this.code;
        DralerelAgoraManager.getInstance().unRegisterRtcEventListener(listener);
        // codes 0 and 18 are not reported as failures
        if (code != 0 && code != 18) {
            AppStateReset.reset();
            BunToast.showLong(R.string.order_failed);
        }
    }
}
