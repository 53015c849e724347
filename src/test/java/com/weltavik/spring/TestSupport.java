package com.weltavik.spring;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Small helpers for tests run with AppTestRunner: let background tasks finish (logIn follows once
 * the app's request layer compiles).
 */
public final class TestSupport {

    /** AsyncTask work handed out since track() and not finished yet. */
    private static final AtomicInteger pending = new AtomicInteger();

    private TestSupport() {
    }

    /**
     * Counts the app's AsyncTask work from now on (AppTestRunner calls it before each test), so
     * that settle() also waits for a task handed to a pool thread that has not woken up yet.
     */
    public static void track() {
        final Executor pool = AsyncTask.THREAD_POOL_EXECUTOR;
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(final Runnable task) {
                pending.incrementAndGet();
                pool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            task.run();
                        } finally {
                            pending.decrementAndGet();
                        }
                    }
                });
            }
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
