/*
 * TaskRunner that turns a finished request's ServiceResponse into feedback for the user. result
 * must hold the response and bindContext must have been called before markFinished runs.
 * markFinished then shows a server error or the server's message, or calls onResponse, which
 * subclasses override for success handling.
 */
package com.weltavik.spring.common;

import android.content.Context;
import android.view.View;

import analytics.AppConfig;

import bean.response.ServiceResponse;

import com.talrito.util.widget.TaskRunner;
import com.weltavik.spring.R;
import com.weltavik.spring.base.MessageHost;

public class ServiceResponseHandler extends TaskRunner {
    /**
     * Without a bound context, markFinished shows nothing and never calls onResponse.
     */
    private Context context;

    private boolean showToast = false;

    /**
     * Response of the finished task, read by isServiceOk, markFinished and onResponse.
     */
    public ServiceResponse result;

    /**
     * Messages appear only when the context is a MessageHost; other contexts drop them.
     */
    private void showMessage(String message) {
        if (context instanceof MessageHost) {
            ((MessageHost) context).showMessage(message);
        }
    }

    public void bindContext(Context context, boolean showToast) {
        this.context = context;
        this.showToast = showToast;
    }

    public void showContent(View contentView, View loadingView) {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * A null result counts as not OK, so markFinished then shows the server error.
     */
    public boolean isServiceOk() {
        return result != null
                && result.getStatusCode() == ServiceStatus.SERVICE_OK
                        .getValue();
    }

    /**
     * Always hides loadingView; contentView is shown here only on failure, so on success the
     * caller shows content itself.
     */
    public void toggleVisibility(View loadingView, View contentView) {
        if (result.success) {
            loadingView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void markFinished(int taskId, Object... params) {
        super.markFinished(taskId, params);
        if (context != null) {
            // A bad status shows the generic server error. A good status that is not a success
            // shows the server's message.
            if (!isServiceOk()) {
                showMessage(context.getString(R.string.sp_tip_text_server_error));
            } else {
                if (result.success) {
                    // With a count of 0, showToast only adds a debug-only server message.
                    // onResponse runs on every successful result.
                    if (result.count == 0) {
                        if (showToast) {
                            if (AppConfig.debug) {
                                showMessage(result.message);
                            }
                            onResponse(taskId, params);
                        } else {
                            onResponse(taskId, params);
                        }
                    } else {
                        onResponse(taskId, params);
                    }
                } else {
                    showMessage(result.message);
                }
            }
        }
    }

    /**
     * By default this only echoes the server message, and only in debug builds.
     */
    public void onResponse(int taskId, Object... params) {
        if (AppConfig.debug) {
            showMessage(result.message);
        }
    }
}
