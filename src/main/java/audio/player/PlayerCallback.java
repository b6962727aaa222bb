package audio.player;

/**
 * Callbacks from AudioPlayer.
 */
public interface PlayerCallback {
    // 准备完毕
    void onPrepared();

    // 播放中，回调当前进度
    void onPlaying(long position);

    // 播放中断
    void onInterrupt();

    // 播放完毕
    void onCompletion();

    // 播放错误
    void onError(String error);
}
