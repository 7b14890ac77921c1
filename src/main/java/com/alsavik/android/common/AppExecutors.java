package com.alsavik.android.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the app: one disk thread (database writes run in order), a network pool and
 * the main thread.
 */
public class AppExecutors {
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    /**
     * At most three network tasks run at once; the rest wait in the queue.
     */
    private final Executor networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post queues the task on the main looper, so it runs later even when called from the
            // main thread.
            handler.post(command);
        }
    };

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
