/*
 * A Function0 whose invoke does nothing and returns null, used through its shared INSTANCE field.
 */
package app.mine.callbacks;

import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    @Override
    public final Object invoke() {
        return null;
    }
}
