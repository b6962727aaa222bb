/*
 * A shared no-argument Kotlin function that does nothing and returns null.
 */
package app.mine.callbacks;

public final class EmptyAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return null;
    }

    public static final EmptyAction INSTANCE = new EmptyAction();
}
