/*
 * Drives the mine tab of MainActivity under Robolectric and checks what it shows logged in and
 * logged out, which screen each row starts, the log-out dialog and the server-address setting.
 * Each test starts a fresh MainActivity and switches to tab 3. The view and tap helpers look rows
 * up inside the tab content, so ids resolve against the fragment being shown. Login state,
 * AppSession values and AppConfig statics are set before openMineTab, because the tab reads them
 * as it is built.
 */
package com.weltavik.spring.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import analytics.AppConfig;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.addresslist.AddressListActivity;
import com.weltavik.spring.ui.login.LoginActivity;
import com.weltavik.spring.ui.orderlist.OrderListActivity;
import com.weltavik.spring.ui.postadvice.PostAdviceActivity;
import com.weltavik.spring.ui.webbrowser.WebBrowserActivity;
import com.weltavik.stub.ShopServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.CookieHandler;
import java.net.CookieManager;

import session.AppSession;

/**
 * The mine tab: the user or "log in", its rows, log out and the debug server address.
 */
@RunWith(AppTestRunner.class)
public class UserFragmentTest {

    /**
     * The phone number the tests log in with, which is expected back as the shown user name.
     */
    private static final String PHONE = "13800138000";

    private MainActivity activity;

    /**
     * AppConfig.debug is a static field, so its value outlives a test in the same JVM; resetting
     * it here keeps the debug test from leaving the long-click menu on for the tests that follow.
     */
    @After
    public void debugOff() {
        AppConfig.debug = false;
    }

    private void openMineTab() {
        activity = MainActivityTest.startMain();
        MainActivityTest.tapTab(activity, 3);
    }

    /**
     * Searches under R.id.realtabcontent, the container that holds the current tab's fragment, and
     * casts the result to TextView, so only text rows can be passed.
     */
    private TextView view(int id) {
        return (TextView) activity.findViewById(R.id.realtabcontent).findViewById(id);
    }

    /** Taps a row and returns the class name of the screen it opened (null if none). */
    private String tap(int id) {
        view(id).performClick();
        // Settling lets queued work finish before the started intent is read.
        TestSupport.settle();
        // getNextStartedActivity removes the intent it returns, so each call sees a given start
        // only once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheUserAndItsRowsOpenTheirScreens() {
        TestSupport.logIn(PHONE);
        openMineTab();

        assertEquals(PHONE, view(R.id.text_user_name).getText().toString());
        assertTrue(view(R.id.text_user_logout).isShown());
        // When logged in, the log-in row is kept but its text is empty.
        assertEquals("", view(R.id.text_user_login).getText().toString());

        assertEquals(OrderListActivity.class.getName(), tap(R.id.text_user_order));
        assertEquals(AddressListActivity.class.getName(), tap(R.id.text_user_address));
        assertEquals(PostAdviceActivity.class.getName(), tap(R.id.text_user_advice));
        // The feedback row is read without tap so that the intent's key_url extra can also be
        // checked against AppConfig.PAGE_FEEDBACK.
        view(R.id.text_user_feedback).performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(AppConfig.PAGE_FEEDBACK, feedback.getStringExtra("key_url"));
    }

    @Test
    public void loggedOutTheRowsThatNeedAUserAskForALogin() {
        openMineTab();

        assertEquals("立即登录", view(R.id.text_user_login).getText().toString());
        assertFalse(view(R.id.text_user_name).isShown());
        assertFalse(view(R.id.text_user_logout).isShown());

        // Each of these rows, the log-in row included, must start LoginActivity and nothing else;
        // the null check after each tap confirms that no second screen was queued.
        for (int id : new int[] {R.id.text_user_order, R.id.text_user_favorites, R.id.text_user_nickname,
                R.id.text_user_address, R.id.text_user_login}) {
            assertEquals(LoginActivity.class.getName(), tap(id));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // The version row needs no user and opens the web browser even when logged out.
        assertEquals(WebBrowserActivity.class.getName(), tap(R.id.text_user_version));
    }

    @Test
    public void logOutAsksThenReturnsTheTabToLogIn() {
        TestSupport.logIn(PHONE);
        openMineTab();

        view(R.id.text_user_logout).performClick();
        // getLatestDialog returns the last dialog shown, which here is the log-out confirmation.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.settle();

        assertFalse(dialog.isShowing());
        assertEquals("立即登录", view(R.id.text_user_login).getText().toString());
        assertFalse(view(R.id.text_user_logout).isShown());
        assertFalse(view(R.id.text_user_name).isShown());
        // Logging out must also clear the default CookieManager's store and the session user, not
        // only the tab's labels.
        assertTrue(((CookieManager) CookieHandler.getDefault()).getCookieStore().getCookies().isEmpty());
        assertNull(AppSession.getInstance().getUser());
    }

    /**
     * The address is saved by the dialog's OK, which then ends the process; this test stops before
     * that and starts as the next run does, from the saved address.
     */
    @Test
    public void debugBuildsTakeTheSavedServerAddressAndOfferToChangeIt() {
        String saved = ShopServer.get().baseUrl().replace("127.0.0.1", "localhost");
        AppSession.getInstance().putString("sp_debug_ip", saved);
        AppConfig.debug = true;
        openMineTab();

        assertEquals(saved, AppConfig.BASE_URL);
        view(R.id.text_user_version).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content view is the EditText, prefilled with the saved address.
        EditText address = (EditText) shadowOf(dialog).getView();
        assertEquals(saved, address.getText().toString());
    }

    @Test
    public void releaseBuildsOfferNoServerAddress() {
        // An address is saved, yet with debug off BASE_URL must stay the server's own baseUrl.
        AppSession.getInstance().putString("sp_debug_ip", "http://localhost:1");
        openMineTab();

        assertEquals(ShopServer.get().baseUrl(), AppConfig.BASE_URL);
        // performLongClick returns false when no long-click listener handles the press, so release
        // builds offer no address dialog.
        assertFalse(view(R.id.text_user_version).performLongClick());
    }
}
