package app.common.session;

import java.util.Comparator;

/**
 * Orders the request's sign fields by key, so the signed string is the same for the same fields.
 */
public final class StringComparator implements Comparator<String> {

    public static final StringComparator instance = new StringComparator();

    private StringComparator() {
    }

    @Override
    public int compare(String a, String b) {
        return a.compareTo(b);
    }
}
