/*
 * Helpers that tests call between a UI action and its assertions. countBackgroundTasks, called by
 * the runner before each test, routes every AsyncTask through a shared counter. settle() then
 * idles the main looper until that counter is zero and nothing is due, so results that worker
 * threads post back have reached the views. tapLoadMore and confirmDialog each perform one click
 * and then settle. logIn builds a session through real requests.
 */
package com.weltavik.spring;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.weltavik.spring.common.LoginType;
import com.weltavik.stub.ShopServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import bean.User;
import bean.response.ServiceApi;
import bean.response.ServiceResponse;
import session.AppSession;

/**
 * Small helpers for tests run with AppTestRunner: log a user in through the app's own requests,
 * tap a list's "load more" footer, confirm a dialog, and let background tasks finish.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Logs phone in as the login screen does: asks the stand-in server for an SMS code, logs in
     * with the code the server sent (its cookies land in the app's cookie store) and keeps the user
     * in the session.
     */
    public static User logIn(String phone) {
        ServiceResponse sms = ServiceApi.requestSmsCode(phone);
        // Fails early with the server's message, rather than letting a later step fail for no
        // visible reason.
        if (!sms.success) {
            throw new AssertionError("SMS code request failed: " + sms.message);
        }
        // The code is read directly from ShopServer, so no SMS has to arrive.
        ServiceResponse login = ServiceApi.login(phone, ShopServer.get().smsCode(phone));
        if (!login.success) {
            throw new AssertionError("login failed: " + login.message);
        }
        User user = (User) login.getData();
        // loginType is set before saveUser, so the stored session records a phone login.
        user.loginType = LoginType.PHONE;
        AppSession.getInstance().saveUser(user);
        return user;
    }

    /** Taps the "load more" footer of an XListView, as a user does, and lets the load finish. */
    public static void tapLoadMore(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // The footer is the adapter's last position. A fresh view is built with a null convertView
        // and the click goes to its footer content view.
        adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.xlistview_footer_content).performClick();
        settle();
    }

    /** Confirms the dialog on screen with its positive button and lets what it starts finish. */
    public static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** AsyncTasks handed to the pool and not yet done (see countBackgroundTasks). */
    private static final AtomicInteger pending = new AtomicInteger();

    /**
     * Called by AppTestRunner before each test: AsyncTasks go to their pool through a counter, so
     * settle() knows when they are done (the pool's own counts miss a task whose thread has not
     * started yet).
     */
    public static void countBackgroundTasks() {
        // Starts every test from zero, since the runner calls this before each one.
        pending.set(0);
        ShadowPausedAsyncTask.overrideExecutor(command -> {
            // Counted when the task is submitted, before any pool thread runs it, so a queued task
            // already holds settle() back. The finally block lowers the count even if the task
            // throws.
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
     * Idles the main looper until no AsyncTask is running and the looper has nothing due (at most
     * 15 s).
     */
    public static void settle() {
        // Wall-clock limit of 15000 ms, so a task that never ends fails the test instead of
        // hanging it.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling runs due main-thread messages, and these may submit new tasks, so both
            // conditions are checked again on every pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("background tasks still running after 15 s");
            }
            try {
                // A 10 ms pause gives pool threads time to finish before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
