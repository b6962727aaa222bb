/*
 * Click listener that ignores every click; its static instance can be shared because it holds no
 * state.
 */
package app.ui.dialog;

import android.view.View;

public final class EmptyClick implements View.OnClickListener {
    public static final EmptyClick instance = new EmptyClick();

    @Override
    public final void onClick(View view) {
    }
}
