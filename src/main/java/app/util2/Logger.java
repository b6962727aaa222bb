/*
 * Routes debug and error messages to logcat and, once initialized with file logging on, also
 * appends them to a log file through a background worker. Every message gets a process and thread
 * id prefix. prepareLog decides whether the file path handles a message; when it does, logcat
 * receives it at verbose level instead of debug or error. Shared static flags control the routing,
 * and LoggerInitTask sets initialized; until then, messages reach only logcat. logFile must be
 * assigned before file output is used, because the write task reads it.
 */
package app.util2;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.thread.PriorityThreadFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能：将日志信息输出到logcat和日志文件
 */

public class Logger {
    static {
        SystemClock.elapsedRealtime();
    }
    /**
     * 是否可以输出日志到logcat
     */
    public static AtomicBoolean logcatEnabled = new AtomicBoolean(true);
    /**
     * 是否可以输出日志到文件
     */
    public static AtomicBoolean fileLogEnabled = new AtomicBoolean(false);
    /**
     * Turns file logging on in a release build too; nothing sets it, so it stays off.
     */
    public static AtomicBoolean forceEnabled = new AtomicBoolean(false);
    /**
     * Set by LoggerInitTask; until it is true, prepareLog writes nothing to the file even when
     * fileLogEnabled is set.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Set by LoggerInitTask to true when either output is enabled.
     */
    public static AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Target of every file write; if it is null, the write task throws inside the worker and only
     * prints the stack trace.
     */
    public static File logFile;
    /**
     * Created lazily by writeToFile with one thread and an unbounded queue, so writes run in the
     * order they are submitted.
     */
    public static ThreadPoolExecutor logExecutor;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA);

    /**
     * 给日志添加进程号和线程号信息
     *
     * @param logString 日志内容
     */
    public static String threadInfo(String logString) {
        // For example, pid 1234 on thread 7 turns "hi" into "1234 7: hi".
        return Process.myPid() + " " + Thread.currentThread().getId() + ": " + logString;
    }

    /**
     * 打印出debug日志
     *
     * @param tag 日志类型
     * @param log 日志内容
     * @return Log 的返回值
     */
    public static int log(String tag, String log) {
        try {
            String message = null;
            if (fileLogEnabled.get()) {
                // 写日志到文件
                LogResult result = prepareLog(tag, log, null);
                // A handled message already went to logcat at verbose level, so its code is
                // returned and no debug line is added.
                if (result.handled) {
                    return result.code;
                }
                message = result.message;
            }
            if (logcatEnabled.get()) {
                // An unhandled prepared message already carries the thread prefix; otherwise the
                // prefix is added here.
                return Log.d(tag, TextUtils.isEmpty(message) ? threadInfo(log) : message);
            }
        } catch (Exception e) {
            //ignore
        }
        // Returns 0 when logcat output is off or an exception was swallowed.
        return 0;
    }

    /**
     * 是否已经就绪
     *
     * @return ready 的值
     */
    public static boolean isReady() {
        return ready.get();
    }

    /**
     * 打印输出错误日志
     *
     * @param tag 错误日志tag
     * @param log 错误日志内容
     * @return Log 的返回值
     */
    public static int logError(String tag, String log) {
        try {
            String message = null;
            // Same routing as log, except that logcat output is at error level and exceptions
            // print their stack trace.
            if (fileLogEnabled.get()) {
                LogResult result = prepareLog(tag, log, null);
                if (result.handled) {
                    return result.code;
                }
                message = result.message;
            }
            if (logcatEnabled.get()) {
                return Log.e(tag, TextUtils.isEmpty(message) ? threadInfo(log) : message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 写日志内容到文件中
     *
     * @param logFile   日志文件
     * @param tag       日志标志
     * @param log       日志内容
     * @param throwable 异常信息
     */
    public static synchronized void writeToFile(final File logFile, final String tag, final String log, final Throwable throwable) {
        // 初始化日志输出线程
        if (logExecutor == null) {
            // Builds the single worker on the first write.
            synchronized ("LogUtils") {
                if (logExecutor == null) {
                    logExecutor = new ThreadPoolExecutor(1, 1,
                            5000, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<Runnable>(), new PriorityThreadFactory("LogUtils", Process.THREAD_PRIORITY_LOWEST));
                    // Lets the worker end after 5000 ms idle; the next execute call starts a new
                    // one.
                    logExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }

        // 异步执行文件日志写入
        logExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PrintStream printStream = null;
                try {
                    // Creates missing parent directories before the file is opened.
                    UriFileUtil.ensureDirectory(logFile.getParentFile().getPath());
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }
                    // Opened in append mode and closed after each entry, so earlier content is
                    // kept and no handle stays open between writes.
                    printStream = new PrintStream(new FileOutputStream(logFile, true));
                    Date nowTime = new Date(System.currentTimeMillis());
                    String time = null;
                    try {
                        // A formatting failure leaves time null, and the line is still written.
                        time = dateFormat.format(nowTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    printStream.printf("%S[%s] %s\n", time, tag, log);
                    if (throwable != null) {
                        // The stack trace follows the line in the same file.
                        throwable.printStackTrace(printStream);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (printStream != null) {
                        printStream.close();
                    }
                }
            }
        });
    }

    /**
     * 已初始化且允许写文件时，将日志写入文件并输出到logcat；否则只返回带线程信息的日志
     *
     * @param tag       日志标志
     * @param log       日志内容
     * @param throwable 异常
     */
    public static LogResult prepareLog(String tag, String log, Throwable throwable) {
        LogResult result = new LogResult();
        // The prefixed text is what gets logged and also what is returned as message.
        log = threadInfo(log);
        if (initialized.get()) {
            if (fileLogEnabled.get()) {
                if (throwable != null) {
                    writeToFile(logFile, tag, log, throwable);
                    result.code = Log.v(tag, log, throwable);
                } else {
                    writeToFile(logFile, tag, log, null);
                    result.code = Log.v(tag, log);
                }
                // handled tells the caller not to log the message again.
                result.handled = true;
                result.message = log;
            }
        } else {
            // Before initialization nothing is written; the caller logs message to logcat itself.
            result.message = log;
        }
        return result;
    }

    /**
     * Outcome of prepareLog: whether the message was handled, the logcat return code, and the
     * prefixed message for the caller to reuse.
     */
    public static class LogResult {
        public boolean handled;
        public int code;
        public String message;
    }
}
