/*
 * Builds an XListView with forty text rows in a plain activity and counts how often its listener
 * asks to refresh or to load more. Refresh is driven by synthetic pull gestures and load more by
 * clicks on the footer row. stopRefresh and stopLoadMore are called between steps to end the
 * running request. The last test reads the list's adapter to check its own header and footer rows.
 */
package component.xlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The pull to refresh and load more rules the list screens rely on: one request per gesture or tap,
 * none while one runs, again after stop; the list's own header and footer take no item clicks.
 */
@RunWith(AppTestRunner.class)
public class XListViewTest {

    private XListView list;
    /**
     * Counters raised by Recorder; they start at zero in every test because JUnit makes a new
     * instance for each test.
     */
    private int refreshes;
    private int loads;

    private class Recorder implements XListViewListener {
        @Override
        public void onRefresh() {
            refreshes++;
        }

        @Override
        public void onLoadMore() {
            loads++;
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new XListView(activity);
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < 40; i++) {
            rows.add("row " + i);
        }
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, rows));
        list.setXListViewListener(new Recorder());
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * DOWN at y 100, a MOVE halfway, a MOVE at the full distance and UP there, all in one gesture:
     * a downward pull of that many pixels.
     */
    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 100 + distance / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 100 + distance, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, 100 + distance, 0));
    }

    /**
     * The list's last adapter position is its footer row, inside which xlistview_footer_content is
     * looked up.
     */
    private View footer() {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.xlistview_footer_content);
    }

    @Test
    public void pullPastTheHeaderRefreshesOnceUntilStopped() {
        // Ends any refresh state before the first pull. A 20-pixel pull is too short to trigger a
        // refresh; 400 pixels is far enough.
        list.stopRefresh();
        pull(20);
        assertEquals("a short pull does not refresh", 0, refreshes);

        pull(400);
        assertEquals(1, refreshes);
        pull(400);
        // While a refresh runs, a second full pull is ignored. After stopRefresh one pull starts
        // it again, and with pull refresh disabled none does.
        assertEquals("no second refresh while one runs", 1, refreshes);

        list.stopRefresh();
        pull(400);
        assertEquals(2, refreshes);

        list.stopRefresh();
        list.setPullRefreshEnable(false);
        pull(400);
        assertEquals("pull to refresh off", 2, refreshes);
    }

    @Test
    public void footerLoadsMoreOnceUntilStopped() {
        // Load more is off until setPullLoadEnable(true) shows the footer. A click then asks once,
        // and further clicks are ignored until stopLoadMore.
        assertEquals("load more starts off", View.GONE, footer().getVisibility());
        list.stopLoadMore();

        list.setPullLoadEnable(true);
        assertEquals(View.VISIBLE, footer().getVisibility());
        footer().performClick();
        assertEquals(1, loads);
        footer().performClick();
        assertEquals("no second load while one runs", 1, loads);

        list.stopLoadMore();
        footer().performClick();
        assertEquals(2, loads);

        list.stopLoadMore();
        list.setPullLoadEnable(false);
        assertEquals(View.GONE, footer().getVisibility());
    }

    @Test
    public void ownHeaderAndFooterAreNotSelectable() {
        ListAdapter adapter = list.getAdapter();
        // Position 0 is the list's own header and the last position its footer. Both report
        // disabled, so item clicks never reach them.
        assertFalse(adapter.isEnabled(0));
        assertFalse(adapter.isEnabled(adapter.getCount() - 1));
    }
}
