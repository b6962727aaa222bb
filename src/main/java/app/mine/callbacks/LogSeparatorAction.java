/*
 * A shared no-argument Kotlin function that shows a dashed separator line as a long toast and
 * returns null.
 */
package app.mine.callbacks;

import com.solrilix.dralerel.widget.BunToast;

public final class LogSeparatorAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        BunToast.showLong("------------------------------");
        return null;
    }

    public static final LogSeparatorAction INSTANCE = new LogSeparatorAction();
}
