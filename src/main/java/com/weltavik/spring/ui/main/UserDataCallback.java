/*
 * Runs UserFragment's logout through the ServiceResponseHandler task lifecycle, started from
 * LogoutConfirmListener via the fragment's logoutHandler.
 */
package com.weltavik.spring.ui.main;

import bean.response.ServiceApi;

import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.ServiceResponseHandler;

/**
 * Logout handler. The background step stores the logout request's result, and onResponse clears the
 * local login.
 */
class UserDataCallback extends ServiceResponseHandler {

    final UserFragment userFragment;

    UserDataCallback(UserFragment fragment) {
        this.userFragment = fragment;
    }

    /**
     * Adds nothing to the base class's start handling; neither does markFinished.
     */
    @Override
    public void markStarted(int taskId, Object... params) {
        super.markStarted(taskId, params);
    }

    @Override
    public void runInBackground(int taskId, Object... params) {
        super.runInBackground(taskId, params);
        // result is the inherited field that the base handler reads.
        result = ServiceApi.logout();
    }

    @Override
    public void markFinished(int taskId, Object... params) {
        super.markFinished(taskId, params);
    }

    @Override
    public void onResponse(int taskId, Object... params) {
        super.onResponse(taskId, params);

        // The local login is cleared in onResponse, after the server call in the background step;
        // the return value of the isLoginNoToast call that follows is discarded.
        LoginHelper.logout(userFragment.getHostActivity());
        LoginHelper.isLoginNoToast(userFragment.getHostActivity());
    }
}
