package app.common;

/**
 * Who asked for a cache clear (CacheClearTask). It declares nothing: the asker is only held, its
 * screen reads the cache size again itself.
 */
public interface ClearCallback {
}
