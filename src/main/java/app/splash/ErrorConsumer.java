/*
 * Handles errors that reach RxJava's global handler, exposed as one shared instance. An
 * UndeliverableException is first unwrapped to its cause. IOException and InterruptedException are
 * dropped. NullPointerException, IllegalArgumentException and IllegalStateException are passed to
 * the current thread's uncaught-exception handler. Any other throwable falls through every branch
 * and is also dropped.
 */
package app.splash;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {

    public static final ErrorConsumer instance = new ErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        if (e instanceof UndeliverableException) {
            // The wrapper must carry a cause; one without a cause throws here instead of being
            // sorted into a branch.
            Intrinsics.checkNotNull(e.getCause());
            e = e.getCause();
        }
        if (e instanceof IOException) {
            // ignored
            return;
        } else if (e instanceof InterruptedException) {
            // ignored
            return;
        } else if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
            Thread currentThread = Thread.currentThread();
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
        } else if (e instanceof IllegalStateException) {
            Thread currentThread = Thread.currentThread();
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
        }
    }
}
