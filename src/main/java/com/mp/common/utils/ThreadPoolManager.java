package com.mp.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background pool for short jobs off the main thread (e.g. clearing the cache).
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    /**
     * Cached pool: threads grow with demand and idle ones end after 60 s, so each long job holds
     * its own thread.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolManager get() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
