/*
 * Sets Logger.ready when file or logcat output is enabled, then marks Logger initialized.
 */
package app.util2;

/**
 * 1、initialized 代表当前是否初始化
 * 2、ready 当前是否可以输出日志
 */

public class LoggerInitTask implements Runnable {
    @Override
    public void run() {
        boolean tempReady = Logger.fileLogEnabled.get() || Logger.logcatEnabled.get();
        Logger.ready.set(tempReady);
        Logger.initialized.set(true);
    }
}
