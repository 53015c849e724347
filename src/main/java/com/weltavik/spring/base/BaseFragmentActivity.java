/*
 * Base of every screen. setContentView(int) wraps each layout inside base_title_layout, so the
 * title bar ids used by the title methods exist in every screen built that way; the bar stays
 * hidden until setTitleText. Broadcast handling mirrors BaseFragment: addReceiverActions is asked
 * in onCreate, and a ReceiverRegistry on this activity is created only when an action was added
 * and is released in onDestroy. MessageHost is met with short toasts, and getPageParams gives the
 * page name for statistics.
 */
package com.weltavik.spring.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talrito.util.widget.ReceiverCallback;
import com.talrito.util.widget.ReceiverRegistry;
import com.weltavik.spring.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: a title bar above the content set with setContentView(int), shown only
 * once a title is set; messages as toasts; the page name for statistics; and a broadcast receiver
 * registered from onCreate to onDestroy for the actions that addReceiverActions declares.
 */
public class BaseFragmentActivity extends FragmentActivity implements MessageHost, ReceiverCallback {

    /**
     * Evaluated per instance, so it holds the runtime subclass's simple name, not this class's.
     */
    public String tag = getClass().getSimpleName();
    public String pageName;
    /**
     * Shown while a loader runs, and the view that starts it again after a failure.
     */
    public View loadingView;
    public View retryButton;

    private ReceiverRegistry receiverRegistry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        addReceiverActions(filter);
        // The registry exists only when an action was declared; onDestroy's null check relies on
        // this.
        if (filter.countActions() > 0) {
            // The activity itself is both the context and the callback that receives onReceived.
            receiverRegistry = new ReceiverRegistry(this, this);
            receiverRegistry.register(filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistry != null) {
            receiverRegistry.unregister();
        }
    }

    /**
     * Adds the broadcast actions this screen listens to. None by default.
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

    @Override
    public void setContentView(int layoutResID) {
        // The wrapper is inflated without a parent and later handed to super.setContentView as the
        // whole content view.
        View root = LayoutInflater.from(this).inflate(R.layout.base_title_layout, null);
        // The screen's own layout is attached inside base_content; only this int overload adds the
        // title bar, the View overloads are untouched.
        LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) root.findViewById(R.id.base_content), true);
        super.setContentView(root);
    }

    public View getTitleBar() {
        return findViewById(R.id.title_bar);
    }

    public View getTitleView() {
        return findViewById(R.id.top_title_tv);
    }

    /**
     * Shows the title bar with this title and a back button.
     */
    public void setTitleText(String title) {
        ((TextView) getTitleView()).setText(title);
        getTitleBar().setVisibility(View.VISIBLE);
        // A new listener on every call, replacing any earlier one, so the back button always acts
        // as Back for this screen.
        getBackButton().setOnClickListener(new BackClickListener(this));
    }

    public View getBackButton() {
        View back = findViewById(R.id.left);
        // Fetching the button also makes it visible as a side effect.
        back.setVisibility(View.VISIBLE);
        return back;
    }

    public View getRightButton() {
        View right = findViewById(R.id.right);
        right.setVisibility(View.VISIBLE);
        return right;
    }

    public Map<String, String> getPageParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", pageName == null ? tag : pageName);
        return params;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(int resId) {
        // getString resolves the id first, so both forms end in the same short toast.
        showMessage(getString(resId));
    }
}
