/*
 * Extends ListView with a drag-to-refresh header and a load-more footer, driven by two flags,
 * refreshing and loadingMore. While the list is at its top, touch moves in onTouchEvent grow the
 * header's content height; releasing past headerHeight calls startRefresh, which holds the header
 * open and calls the listener's onRefresh. The list registers itself as its own scroll listener,
 * so onScroll can call startLoadMore when the last row shows while passing every event on to the
 * caller's listener; a footer tap takes the same path. The caller ends each request with
 * stopRefresh or stopLoadMore, which reset the flags and views.
 */
package component.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.weltavik.spring.R;

/**
 * A ListView with pull to refresh (drag the top down past the header's height and release) and
 * load more (scroll to the end, or tap the footer). Each request is made once and shows its
 * progress until stopRefresh / stopLoadMore. The list's own header and footer are not selectable,
 * so item clicks never reach them.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener, View.OnClickListener {

    /**
     * A drag moves the header by this fraction of the finger's way.
     */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Receives onRefresh and onLoadMore. It may be null: a request still switches the views to
     * their loading state, but nothing is called.
     */
    private XListViewListener listener;
    /**
     * The caller's scroll listener is kept here because super's listener slot holds this list
     * itself.
     */
    private OnScrollListener userScrollListener;

    private View headerView;
    private View headerContent;
    private TextView headerHint;
    private TextView headerTime;
    private View headerProgress;
    /**
     * The pixel height the header content must be dragged past to start a refresh. It is also the
     * height the header is held at while refreshing.
     */
    private int headerHeight;
    private boolean pullRefreshEnable = true;
    /**
     * Set from startRefresh until stopRefresh. While it is set, drags no longer resize the header
     * and startLoadMore returns at once.
     */
    private boolean refreshing = false;

    private View footerView;
    private View footerContent;
    private TextView footerHint;
    private View footerProgress;
    /**
     * Guards setAdapter so the footer view is added only once, even when the adapter is replaced.
     */
    private boolean footerAdded = false;
    /**
     * Off by default: until setPullLoadEnable(true) is called, the footer content stays GONE and
     * startLoadMore returns at once.
     */
    private boolean pullLoadEnable = false;
    private boolean loadingMore = false;

    /**
     * Raw Y of the previous touch event. A value of -1 means no gesture is in progress, so the
     * first move measures from itself and gives a delta of 0.
     */
    private float lastY = -1;
    /**
     * The last state reported to onScrollStateChanged. onScroll ignores calls made while it is
     * IDLE.
     */
    private int scrollState = SCROLL_STATE_IDLE;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Calls super directly because this class's own setOnScrollListener only stores the
        // caller's listener.
        super.setOnScrollListener(this);
        headerHeight = context.getResources().getDimensionPixelSize(R.dimen.ui_xlistview_header_height);

        headerView = LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_textview);
        headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        headerProgress = headerView.findViewById(R.id.xlistview_header_progressbar);
        // The header starts collapsed. Drags change its content's height, while headerView itself
        // stays in the list.
        setHeaderVisibleHeight(0);
        // Added before any adapter, as a non-selectable row at position 0. onTouchEvent relies on
        // this through getFirstVisiblePosition() == 0.
        addHeaderView(headerView, null, false);

        footerView = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this, false);
        footerContent = footerView.findViewById(R.id.xlistview_footer_content);
        footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = footerView.findViewById(R.id.xlistview_footer_progressbar);
        // Only the inner content takes taps, so setting it to GONE also removes the tap target.
        footerContent.setOnClickListener(this);
        footerContent.setVisibility(View.GONE);
    }

    /**
     * The footer goes after every footer the caller added before the adapter.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**
     * The list keeps its own scroll listener and passes every event on to this one.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    public void setXListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // A refresh in progress keeps its header open; stopRefresh collapses it later.
        if (!enable && !refreshing) {
            setHeaderVisibleHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (enable) {
            footerContent.setVisibility(View.VISIBLE);
            // During a load the footer keeps its progress view; otherwise it is reset to the idle
            // hint.
            if (!loadingMore) {
                showFooterLoading(false);
            }
        } else {
            footerContent.setVisibility(View.GONE);
        }
    }

    /**
     * Time of the last refresh, shown in the header.
     */
    public void setRefreshTime(String time) {
        // The time is inserted into a format string resource as its single argument.
        headerTime.setText(getContext().getString(R.string.xlistview_header_last_time, time));
    }

    public void stopRefresh() {
        // Has no effect when no refresh is running, so repeated calls change nothing.
        if (refreshing) {
            refreshing = false;
            headerHint.setText(R.string.xlistview_header_hint_normal);
            headerProgress.setVisibility(View.GONE);
            setHeaderVisibleHeight(0);
        }
    }

    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            showFooterLoading(false);
        }
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = headerContent.getLayoutParams();
        // Negative heights, such as from an upward drag on a partly open header, are clamped to 0.
        // For example, a visible height of 10 and a delta of -40 give 10 + (-20) = -10, which is
        // stored as 0.
        lp.height = Math.max(height, 0);
        headerContent.setLayoutParams(lp);
    }

    private int getHeaderVisibleHeight() {
        // Reads back the value last set by setHeaderVisibleHeight, not a measured height.
        return headerContent.getLayoutParams().height;
    }

    private void showFooterLoading(boolean loading) {
        footerProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        footerHint.setText(loading ? R.string.xlistview_header_hint_loading : R.string.xlistview_footer_hint_normal);
    }

    private void startRefresh() {
        refreshing = true;
        headerHint.setText(R.string.xlistview_header_hint_loading);
        headerProgress.setVisibility(View.VISIBLE);
        // Holds the header at exactly headerHeight while the request runs, however far it was
        // dragged.
        setHeaderVisibleHeight(headerHeight);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Allows one load at a time, none during a refresh and none while disabled. This covers
        // both the footer tap and repeated onScroll calls at the end of the list.
        if (!pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        showFooterLoading(true);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Covers a move whose DOWN was not seen here; the delta is then 0.
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header is resized only at the top of the list, and only when it is already
                // open or the finger moves down. An upward move on a closed header falls through
                // to normal scrolling.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // Example: with headerHeight 100 and a visible height of 80, a move of 60 px
                    // down adds 30, giving 110, so the hint switches to ready.
                    setHeaderVisibleHeight(getHeaderVisibleHeight() + (int) (deltaY * DRAG_RATE));
                    headerHint.setText(getHeaderVisibleHeight() > headerHeight
                            ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
                    // Keeps the list on its first row while the header grows.
                    setSelection(0);
                    // Consuming the move keeps super from scrolling the list at the same time.
                    return true;
                }
                break;
            default:
                // Any action other than DOWN and MOVE ends the gesture, including UP and CANCEL.
                lastY = -1;
                if (pullRefreshEnable && !refreshing && getHeaderVisibleHeight() > 0) {
                    // Only an UP past headerHeight refreshes. A cancel, or a release at or below
                    // that height, collapses the header.
                    if (getHeaderVisibleHeight() > headerHeight && ev.getAction() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setHeaderVisibleHeight(0);
                    }
                }
                break;
        }
        // DOWN, UP and moves not used for the header still reach ListView, so scrolling and item
        // clicks keep working.
        return super.onTouchEvent(ev);
    }

    /**
     * A tap on the footer loads more.
     */
    @Override
    public void onClick(View v) {
        startLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        scrollState = state;
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, state);
        }
    }

    /**
     * Scrolling to the last row loads more.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 20 rows in total and rows 15 to 19 visible, 15 + 5 = 20 >= 20, so a load
        // starts. An IDLE state skips calls that come from layout rather than a user scroll.
        if (scrollState != SCROLL_STATE_IDLE && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
        if (userScrollListener != null) {
            // Forwarded after the load check, with the arguments unchanged.
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
