/*
 * Provides one shared click listener that shows the has_vertif string as a long toast on every
 * click.
 */
package app.ui.usercenter;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BunToast;

public final class VerifiedToastClickListener implements View.OnClickListener {

    public static final VerifiedToastClickListener INSTANCE = new VerifiedToastClickListener();

    @Override
    public final void onClick(View view) {
        BunToast.showLong(R.string.has_vertif);
    }

}
