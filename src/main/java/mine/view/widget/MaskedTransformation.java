/*
 * Masks text by returning a view of the source in which every character reads as a bullet. The
 * length follows the source, so edits to a mutable source stay reflected.
 */
package mine.view.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskedTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    public static class MaskedSequence implements CharSequence {
        public final CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            // The length follows the source, so the number of bullets always matches the number of
            // characters typed.
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '•';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Returns the source slice, still masked.
            return new MaskedSequence(source.subSequence(start, end));
        }
    }
}
