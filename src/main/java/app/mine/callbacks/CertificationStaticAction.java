package app.mine.callbacks;

/**
 * A function with no effect. It returns null.
 */
public final class CertificationStaticAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return null;
    }

    public static final CertificationStaticAction INSTANCE = new CertificationStaticAction();
}
