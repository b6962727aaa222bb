/*
 * An observer that ignores every value it receives; the one shared instance serves all callers.
 */
package app.im.input;

import androidx.lifecycle.Observer;

public final class BooleanNoopObserver implements Observer {
    public static final BooleanNoopObserver instance = new BooleanNoopObserver();
    @Override
    public final void onChanged(Object obj) {
    }
}
