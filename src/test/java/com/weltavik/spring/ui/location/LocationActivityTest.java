/*
 * Exercises the city picker's two-level list: provinces first, then the cities of the tapped
 * province, with back stepping up a level before it closes anything. Only a served city is
 * accepted. Accepting one finishes the picker with RESULT_OK, stores the region in AppSession and
 * sends a broadcast, which switched() reads back from the application's sent broadcasts.
 */
package com.weltavik.spring.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.createaddr.AreaNode;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import session.AppSession;

@RunWith(AppTestRunner.class)
public class LocationActivityTest {

    private LocationActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TestSupport.settle();
        list = (ListView) activity.findViewById(R.id.effect_scroll);
    }

    private void tap(String name) {
        // The row is found by its AreaNode name, not by position, then bound with getView and
        // clicked; a name that is not listed fails the test with an AssertionError.
        for (int i = 0; i < activity.areaAdapter.getCount(); i++) {
            if (name.equals(((AreaNode) activity.areaAdapter.getItem(i)).getName())) {
                list.performItemClick(activity.areaAdapter.getView(i, null, list), i, i);
                TestSupport.settle();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static boolean switched() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast counts, so an earlier broadcast of this action followed by
        // another one would not satisfy the check.
        return !sent.isEmpty() && "action_switch_cur_location".equals(sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void choosesAProvinceThenAnOpenCity() {
        assertEquals(4, activity.areaAdapter.getCount());
        tap("广东省");
        // Tapping a province replaces the four provinces in the adapter with that province's two
        // cities.
        assertEquals(2, activity.areaAdapter.getCount());

        // a city that is not served stays on the list
        tap("深圳市");
        assertEquals(activity.getString(R.string.location_bad_city), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // back walks up the drill-down first
        activity.onBackPressed();
        assertEquals(4, activity.areaAdapter.getCount());
        tap("广东省");

        tap("广州市");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("[广东省, 广州市, ]", Arrays.toString(AppSession.getInstance().getRegion()));
        assertTrue(switched());
    }

    @Test
    public void choosesTheLocatedCity() {
        TextView header = (TextView) activity.findViewById(R.id.effect_scroll_header_text);
        // The header shows the located province and city and picks them in one tap, without the
        // drill-down.
        assertEquals("当前定位：上海市 上海市 ", header.getText().toString());

        header.performClick();
        TestSupport.settle();
        assertTrue(activity.isFinishing());
        assertEquals("[上海市, 上海市, ]", Arrays.toString(AppSession.getInstance().getRegion()));
        assertTrue(switched());
    }
}
