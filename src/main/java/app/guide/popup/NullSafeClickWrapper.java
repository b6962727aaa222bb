/*
 * Forwards each click to the wrapped listener when one was given; with a null delegate, clicks are
 * silently ignored.
 */
package app.guide.popup;

import android.view.View;

public final class NullSafeClickWrapper implements View.OnClickListener {
    public final View.OnClickListener delegate;

    public NullSafeClickWrapper(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onClick(view);
        }
    }
}
