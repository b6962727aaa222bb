/*
 * Click listener whose onClick does nothing, exposed as one static instance that can be reused.
 */
package app.dynamic.nav;

import android.view.View;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    public final void onClick(View view) {
    }
}
