/*
 * Builds a WheelView in a plain activity with five visible rows and a ten-item text adapter whose
 * size can change. Every change and scroll callback is recorded as a string in one shared list.
 * Tests set items directly, feed synthetic touch gestures or shrink the adapter, then compare the
 * recorded list or the current item. Change strings hold the old and new index, so the expected
 * lists spell out every one-step move.
 */
package component.wheelview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.weltavik.spring.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks the address form's region wheels rely on: every change of the current item is
 * told, the end of a drag is told once, and a shorter list keeps the current item inside it.
 */
@RunWith(AppTestRunner.class)
public class WheelViewTest {

    private WheelView wheel;
    private Names names;
    private List<String> events = new ArrayList<String>();

    /**
     * Adapter whose item count can change after it is attached. setCount notifies the wheel, which
     * is what makes the wheel recheck its current item.
     */
    static class Names extends AbstractWheelTextAdapter {
        int count;

        Names(Context context, int count) {
            super(context);
            this.count = count;
        }

        void setCount(int count) {
            this.count = count;
            notifyDataChangedEvent();
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return "area " + index;
        }
    }

    /**
     * Writes every callback into the shared events list in the order the wheel makes them;
     * finished also records the item the wheel settled on.
     */
    private class Recorder implements OnWheelChangedListener, OnWheelScrollListener {
        @Override
        public void onChanged(WheelView w, int oldValue, int newValue) {
            events.add("changed " + oldValue + ">" + newValue);
        }

        @Override
        public void onScrollingStarted(WheelView w) {
            events.add("started");
        }

        @Override
        public void onScrollingFinished(WheelView w) {
            events.add("finished " + w.getCurrentItem());
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        wheel = new WheelView(activity);
        wheel.setVisibleItems(5);
        names = new Names(activity, 10);
        wheel.setViewAdapter(names);
        Recorder recorder = new Recorder();
        wheel.addChangingListener(recorder);
        wheel.addScrollingListener(recorder);
        // Attaching the wheel and idling the main looper runs layout, so the wheel has a height
        // and item positions before any test touches it.
        activity.setContentView(wheel);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One gesture sharing a single down time: DOWN at the first y, a MOVE every 20 ms for each
     * following y, and UP at the last y 500 ms after DOWN.
     */
    private void drag(float... ys) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 10, ys[ys.length - 1], 0));
    }

    @Test
    public void setCurrentItemTellsTheChange() {
        wheel.setCurrentItem(3);
        // Setting the item already shown reports nothing. 20 is past the last index of ten items,
        // so the wheel holds at 9, which gives 3>9.
        wheel.setCurrentItem(3);
        wheel.setCurrentItem(20);
        assertEquals("[changed 0>3, changed 3>9]", events.toString());
    }

    @Test
    public void dragChangesItemByItemAndTellsTheEnd() {
        int item = wheel.getResources().getDimensionPixelSize(com.weltavik.spring.R.dimen.ui_wheel_item_height);
        wheel.setCurrentItem(3);
        events.clear();

        // two items up: the next two items pass the middle
        drag(200, 190, 200 - item, 200 - 2 * item);
        // Dragging up by two item heights from item 3 reports one change per item passed, 3>4 then
        // 4>5, between a single started and a single finished.
        assertEquals("[started, changed 3>4, changed 4>5, finished 5]", events.toString());
        assertEquals(5, wheel.getCurrentItem());

        events.clear();
        // down past the first item: stops at 0
        drag(100, 110, 100 + 10 * item);
        // Ten items down from 5 would reach −5, but the wheel stops at 0 after five one-step
        // changes.
        assertEquals("[started, changed 5>4, changed 4>3, changed 3>2, changed 2>1, changed 1>0, finished 0]",
                events.toString());
    }

    @Test
    public void shorterListKeepsTheCurrentItemInside() {
        wheel.setCurrentItem(8);
        // Shrinking to 4 items moves item 8 to the last valid index, 3; an empty list leaves 0.
        names.setCount(4);
        assertEquals(3, wheel.getCurrentItem());
        names.setCount(0);
        assertEquals(0, wheel.getCurrentItem());
    }
}
