package app.common.lifecycle;

/**
 * Told when the app as a whole becomes visible (its first activity starts) or hidden (its last
 * started activity stops).
 */
public interface VisibilityListener {
    void show();

    void hide();
}
