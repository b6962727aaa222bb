package app.im.callback;

/**
 * 回调
 */
public interface ImListener {
}
