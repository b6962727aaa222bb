/*
 * Shows a short toast with the copy-success string when a copy reports success, using the given
 * MineActivity to read the string.
 */
package app.mine.callbacks;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.MineActivity;
import com.solrilix.dralerel.widget.BunToast;

public final class MineCopyCallback implements app.util2.CopyCallback {
    public final MineActivity activity;

    @Override
    public final void onSuccess() {
        BunToast.showShort(activity.getString(R.string.copy_succ));
    }

    public MineCopyCallback(MineActivity activity) {
        this.activity = activity;
    }

}
