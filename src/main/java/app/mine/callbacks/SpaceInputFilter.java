package app.mine.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops input that is exactly one space; a longer inserted string that contains spaces is let
 * through.
 */
public final class SpaceInputFilter implements InputFilter {
    public static final SpaceInputFilter INSTANCE = new SpaceInputFilter();

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        if (charSequence.equals(" ")) {
            return "";
        }
        // Null accepts the input as it is, per InputFilter.
        return null;
    }
}
