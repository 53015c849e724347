/*
 * Follows a feedback draft through PostAdviceActivity. An empty submit is refused, and a
 * logged-out submit sends the user to log in while the text is kept. After logging in, a reopened
 * screen restores the draft and posts it. open() builds and settles a new activity each time, so a
 * restored draft cannot come from the old view. The posted entry is read back from ShopServer's
 * shop.
 */
package com.weltavik.spring.ui.postadvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.login.LoginActivity;
import com.weltavik.stub.ShopServer;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class PostAdviceActivityTest {

    private static PostAdviceActivity open() {
        PostAdviceActivity activity = Robolectric.buildActivity(PostAdviceActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static TextView view(PostAdviceActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    @Test
    public void keepsTheDraftUntilLoggedInThenPostsIt() {
        PostAdviceActivity activity = open();
        view(activity, R.id.advice_submit).performClick();
        // An empty content field stops the submit with the error_advice_empty toast.
        assertEquals(activity.getString(R.string.error_advice_empty), ShadowToast.getTextOfLatestToast());

        // The & in this text is later checked to reach the shop unchanged as the stored detail.
        view(activity, R.id.advice_content).setText("希望多上些水果&蔬菜");
        view(activity, R.id.advice_submit).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        OrdersFixture.logInWithAddress("13800003004");
        activity = open();
        assertEquals("希望多上些水果&蔬菜", view(activity, R.id.advice_content).getText().toString());
        view(activity, R.id.advice_contact).setText("13812345678");
        view(activity, R.id.advice_submit).performClick();
        TestSupport.settle();

        assertTrue(activity.isFinishing());
        // Exactly one entry must be stored, with the content as detail and the contact field as
        // user_phone.
        List<Map<String, String>> stored = ShopServer.get().shop().feedback();
        assertEquals(1, stored.size());
        assertEquals("希望多上些水果&蔬菜", stored.get(0).get("detail"));
        assertEquals("13812345678", stored.get(0).get("user_phone"));
        // the draft is gone once posted
        assertEquals("", view(open(), R.id.advice_content).getText().toString());
    }
}
