/*
 * Creates threads named from a prefix plus a per-factory counter, and runs each one at a fixed
 * Android process-level priority.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    /**
     * Starts at 0 and is atomic, so threads built concurrently still get distinct suffixes: prefix
     * "io" yields "io-0", then "io-1".
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    private final String namePrefix;
    private final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.namePrefix = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, namePrefix + "-" + threadCount.getAndIncrement()) {
            @Override
            public void run() {
                // Set inside run because Process.setThreadPriority(int) changes the calling
                // thread, which here is the new thread itself.
                android.os.Process.setThreadPriority(NamedThreadFactory.this.priority);
                super.run();
            }
        };
    }
}
