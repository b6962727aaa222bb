/*
 * Divides a long by an int in floating point; for example, 5 and 2 give 2.5.
 */
package app.util2;

public final class MathUtils {
    // 被除数为负数时返回 -1
    public static double divide(long a, int till) {
        return a < 0 ? -1 : a / (double) till;
    }
}
