package app.common;

/**
 * Who asked for a cache clear (CacheClearTask): told on the task's thread once the files are gone.
 */
public interface ClearCallback {
    void onCleared();
}
