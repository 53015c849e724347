package com.weltavik.spring;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Small helpers for tests run with AppTestRunner: let background tasks finish (logIn follows once
 * the app's request layer compiles).
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** AsyncTasks handed to the pool and not yet finished. */
    private static final java.util.concurrent.atomic.AtomicInteger pending =
            new java.util.concurrent.atomic.AtomicInteger();

    /**
     * Sends every AsyncTask through the pool counted from the moment it is handed over, so that
     * settle never misses a task whose thread has not started yet. AppTestRunner calls it before
     * each test.
     */
    public static void install() {
        pending.set(0);
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(command -> {
            pending.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    command.run();
                } finally {
                    pending.decrementAndGet();
                }
            });
        });
    }

    /**
     * Idles the main looper until the AsyncTask pool has nothing running or queued and the looper
     * has nothing due, several times in a row (at most 15 s).
     */
    public static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long deadline = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pending.get() > 0 || pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()
                    || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("background tasks still running after 15 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
