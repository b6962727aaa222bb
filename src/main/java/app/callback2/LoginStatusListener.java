/*
 * Callback interface for a start notice, integer status updates and a stop notice.
 */
package app.callback2;

public interface LoginStatusListener {
    void onStart();

    void onStatus(int i);

    void onStop();
}
