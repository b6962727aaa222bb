package app.mine.callbacks;

/**
 * Runs when the certification camera permissions are denied: it does nothing and returns null.
 */
public final class CertificationDeniedAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return null;
    }

    public static final CertificationDeniedAction INSTANCE = new CertificationDeniedAction();
}
