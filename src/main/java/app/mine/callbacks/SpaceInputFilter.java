/*
 * Drops a single typed space from text input. Returning null keeps any other input as it is.
 */
package app.mine.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

public final class SpaceInputFilter implements InputFilter {
    public static final SpaceInputFilter INSTANCE = new SpaceInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a source exactly equal to one space matches, so pasted text such as "a b" passes
        // unchanged.
        if (source.equals(" ")) {
            return "";
        }
        return null;
    }
}
