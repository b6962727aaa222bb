package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;

/**
 * A function with no effect. It reads a constant and returns null.
 */
public final class CertificationStaticAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        int REQUEST_TAKE_PHOTO = CertificationCenterActivity.DEFAULT_CODE;
        return null;
    }

    public static final CertificationStaticAction INSTANCE = new CertificationStaticAction();
}
