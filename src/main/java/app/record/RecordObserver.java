package app.record;

/**
 * 语音观察类
 */
public interface RecordObserver {

    //注册RecordView
    void registerView(RecordView view);

    //注销语音View
    void unregisterView(RecordView view);
}
