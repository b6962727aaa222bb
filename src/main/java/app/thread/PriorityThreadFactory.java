/*
 * Creates threads named "PriorityThreadFactory-<prefix>-<n>", where n counts up from 0 for each
 * factory. Each thread sets its own OS priority when it starts. Any throwable from the task is
 * caught and printed, so it never reaches the thread's uncaught-exception handler.
 */
package app.thread;

import android.os.Process;

import app.util.AppHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityThreadFactory implements ThreadFactory {

    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger();
    public int priority;

    public PriorityThreadFactory(String namePrefix, int priority) {
        this.namePrefix = namePrefix;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, AppHelper.newBuilderString("PriorityThreadFactory-")
                .append(namePrefix)
                .append('-')
                .append(threadCounter.getAndIncrement()).toString()) {
            @Override
            public void run() {
                // The priority is set inside run, on the new thread, because
                // Process.setThreadPriority applies to the calling thread. The field is read when
                // the thread starts, so changing it later affects threads that have not started
                // yet.
                Process.setThreadPriority(priority);
                try {
                    super.run();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        };
    }
}
