package app.im.callback;

/**
 * 回调
 */
public interface ImListener {
    /** Ends the IM session of the logged-in account. */
    void logout();
}
