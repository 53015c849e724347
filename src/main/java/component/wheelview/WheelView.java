/*
 * Custom View that draws the adapter's texts as rows around a middle band. Two fields fix the
 * picture: currentItem is the row in the band and scrollOffset how far the rows are shifted from
 * their settled place. onTouchEvent tells a drag from a tap using the touch slop; drags go to
 * dragBy, which moves currentItem through setCurrentItem so changing listeners hear each step,
 * while a tap maps its y to a row for the clicking listeners. The adapter observer keeps
 * currentItem in range when the data changes.
 */
package component.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.weltavik.spring.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: visibleItems rows of the adapter's texts, the current item in the middle
 * band. Dragging moves the items; each item that passes the middle becomes current (changing
 * listeners are told), and at the end of the drag scrolling listeners are told it finished. A
 * tap on a row tells the clicking listeners.
 */
public class WheelView extends View {

    private AbstractWheelTextAdapter adapter;
    /**
     * One observer for the wheel's life; setViewAdapter moves it from the old adapter to the new
     * one so the old one stops notifying.
     */
    private WheelDataObserver dataObserver = new WheelDataObserver(this);
    /**
     * Sets the measured height as visibleItems rows, with visibleItems / 2 rows above and below
     * the middle.
     */
    private int visibleItems = 5;
    private int currentItem = 0;

    private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
    private List<OnWheelClickedListener> clickingListeners = new ArrayList<OnWheelClickedListener>();

    private int itemHeight;
    /**
     * Distance a finger must move from the down point before the gesture counts as a drag.
     */
    private int touchSlop;
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint bandPaint = new Paint();

    /**
     * Pixels the items are moved from their settled place by the current drag.
     */
    private float scrollOffset = 0;
    /**
     * downY is used only for the slop test; lastY gives the step between move events.
     */
    private float downY;
    private float lastY;
    private boolean scrolling = false;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.ui_wheel_item_height);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.ui_wheel_text_size));
        textPaint.setColor(context.getResources().getColor(R.color.ui_title_text_color));
        textPaint.setTextAlign(Paint.Align.CENTER);
        bandPaint.setColor(context.getResources().getColor(R.color.ui_wheel_band));
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // requestLayout so onMeasure computes the new height.
        requestLayout();
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Clamps the current item to the new adapter, e.g. current 7 with a 3-item adapter becomes
        // 2, without telling changing listeners.
        onDataChanged();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * The current item stays within the items; with none it is 0.
     */
    void onDataChanged() {
        // With 10 items and current 9, shrinking to 4 items gives 3; changing listeners are not
        // told.
        currentItem = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // Out of range requests are clamped first: with 6 items, 9 becomes 5 and -2 becomes 0.
        index = Math.max(0, Math.min(index, getItemsCount() - 1));
        // Listeners see the new currentItem already in place; setting the same index tells no one.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the default; height asks for itemHeight * visibleItems, e.g. 40 px rows and
        // 5 items request 200 px, which resolveSize may reduce to what the parent allows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // The band is exactly one row tall, centred vertically.
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, bandPaint);
        // One row beyond each visible end is drawn so rows sliding in during a drag appear: 5
        // visible items give half 3, i from -3 to 3, seven rows.
        int half = visibleItems / 2 + 1;
        // ascent is negative, so this is usually negative and subtracting it moves the baseline
        // down, centring the text on each row's y.
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            // Rows before the first or after the last item stay blank.
            if (index >= 0 && index < getItemsCount()) {
                CharSequence text = adapter.getItemText(index);
                float y = centerY + i * itemHeight + scrollOffset - baseline;
                canvas.drawText(text == null ? "" : text.toString(), getWidth() / 2f, y, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                scrolling = false;
                // Keeps a scrolling parent from taking the gesture once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from downY, and lastY is still downY, so with slop 8 the first dragBy
                // gets the full 9 or more pixels moved so far.
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    dragBy(event.getY() - lastY);
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    // On release the rows snap back to their settled place with no animation;
                    // currentItem stays where the drag left it.
                    scrollOffset = 0;
                    invalidate();
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Rows are counted from the view's top: with 5 visible, 40 px rows and current
                    // 10, a tap at y 130 gives floor(3.25) = 3 and index 10 + 3 - 2 = 11.
                    int index = currentItem + (int) Math.floor(event.getY() / itemHeight) - visibleItems / 2;
                    if (index >= 0 && index < getItemsCount()) {
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                break;
        }
        // Consumes every event so the wheel receives the rest of the gesture.
        return true;
    }

    /**
     * Moves the items by dy pixels (up is negative); every half item passed changes the current
     * item by one, and the first and last items go no further than the middle.
     */
    private void dragBy(float dy) {
        scrollOffset += dy;
        // Dragging up advances: with 40 px rows an offset of -25 reaches -20, becomes 15 and the
        // current item goes up by one.
        while (scrollOffset <= -itemHeight / 2f && currentItem < getItemsCount() - 1) {
            scrollOffset += itemHeight;
            setCurrentItem(currentItem + 1);
        }
        // Mirror case: dragging down past half a row steps back one item.
        while (scrollOffset >= itemHeight / 2f && currentItem > 0) {
            scrollOffset -= itemHeight;
            setCurrentItem(currentItem - 1);
        }
        // At either end the loops stop, so this keeps the offset within half a row, e.g. -60 at
        // the last item becomes -20.
        scrollOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollOffset));
        invalidate();
    }
}
