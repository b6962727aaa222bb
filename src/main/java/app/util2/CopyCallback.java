/*
 * Single-method callback that tells its caller an operation succeeded.
 */
package app.util2;

public interface CopyCallback {
    void onSuccess();
}
