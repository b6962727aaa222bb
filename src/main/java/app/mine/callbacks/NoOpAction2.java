/*
 * Same as NoOpAction: a Function0 singleton whose invoke returns null with no side effects.
 */
package app.mine.callbacks;

import kotlin.jvm.functions.Function0;

public final class NoOpAction2 implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();
    @Override
    public final Object invoke() {
        return null;
    }
}
