/*
 * Fragment counterpart of BaseFragmentActivity. In onCreate it collects actions from
 * addReceiverActions and, only if at least one was added, registers a ReceiverRegistry that routes
 * broadcasts through onReceived to onReceive until onDestroy unregisters it. onResume and
 * setUserVisibleHint together fire onPageShow once the fragment is both resumed and marked
 * visible, whichever of the two happens second. Title bar lookups search the fragment's own view
 * first and fall back to the host activity's views.
 */
package com.weltavik.spring.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.talrito.util.widget.ReceiverCallback;
import com.talrito.util.widget.ReceiverRegistry;
import com.weltavik.spring.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the fragments. The title bar is the one included in the fragment's layout
 * (@layout/title_bar), else the host screen's. Broadcasts declared in addReceiverActions reach
 * onReceive from onCreate to onDestroy; onPageShow runs whenever the page becomes visible.
 */
public class BaseFragment extends Fragment implements ReceiverCallback {

    public String tag = getClass().getSimpleName();
    public String pageName;

    private ReceiverRegistry receiverRegistry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        addReceiverActions(filter);
        if (filter.countActions() > 0) {
            // The registry is built on the application context rather than the activity, unlike
            // the activity base class.
            receiverRegistry = new ReceiverRegistry(getActivity().getApplicationContext(), this);
            receiverRegistry.register(filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no actions were declared, since onCreate then never creates a registry.
        if (receiverRegistry != null) {
            receiverRegistry.unregister();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The support Fragment's hint defaults to true, so a fragment outside a pager runs
        // onPageShow on every resume; an unselected pager page has a false hint and waits for
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            onPageShow();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the fragment is resumed is left to onResume, so a page made
        // visible early still gets onPageShow when it resumes.
        if (isVisibleToUser && isResumed()) {
            onPageShow();
        }
    }

    /**
     * Called each time the page is shown to the user.
     */
    public void onPageShow() {
    }

    /**
     * Adds the broadcast actions this page listens to. None by default.
     */
    public void addReceiverActions(IntentFilter filter) {
    }

    /**
     * Receives the broadcasts declared in addReceiverActions.
     */
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public final void onReceived(Context context, Intent intent) {
        onReceive(context, intent);
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getActivity();
    }

    public Map<String, String> getPageParams() {
        Map<String, String> params = new HashMap<String, String>();
        // Without a pageName the runtime class's simple name is reported under "page".
        params.put("page", pageName == null ? tag : pageName);
        return params;
    }

    private View findTitleBarView(int id) {
        // getView is null before onCreateView and after the view is destroyed; then only the host
        // activity is searched.
        View view = getView() == null ? null : getView().findViewById(id);
        return view != null ? view : getActivity().findViewById(id);
    }

    public View getTitleView() {
        return findTitleBarView(R.id.top_title_tv);
    }

    public void setTitleText(String title) {
        ((TextView) getTitleView()).setText(title);
        // Unlike the activity version, no click listener is put on the back button here.
        findTitleBarView(R.id.title_bar).setVisibility(View.VISIBLE);
    }

    public View getBackButton() {
        View back = findTitleBarView(R.id.left);
        // Fetching the button also makes it visible, even when the caller only wants the
        // reference.
        back.setVisibility(View.VISIBLE);
        return back;
    }

    public View getRightButton() {
        View right = findTitleBarView(R.id.right);
        right.setVisibility(View.VISIBLE);
        return right;
    }
}
