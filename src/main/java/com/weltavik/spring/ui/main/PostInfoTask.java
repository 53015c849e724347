package com.weltavik.spring.ui.main;

import bean.User;

import bean.response.ServiceApi;

import com.talrito.util.DeviceInfo;
import com.talrito.util.Logger;
import com.umeng.message.UmengRegistrar;

import session.AppSession;

/**
 * Submits one feedback post. Any exception, including a short device info array, is logged and
 * swallowed, so the caller never sees a failure.
 */
class PostInfoTask implements Runnable {

    final MainActivity activity;

    final String content;
    final String contact;
    final String imagePath;

    PostInfoTask(MainActivity activity,
                String content, String contact, String imagePath) {
        this.activity = activity;
        this.content = content;
        this.contact = contact;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        try {
            String[] deviceInfo = DeviceInfo.getDeviceInfoArray(activity);
            User loginUser = AppSession.getInstance().getUser();
            // A logged-out user is sent as an empty user id.
            String userId = loginUser == null ? "" : loginUser.userId;

            // Device info entries are passed in the order 2, 3, 1, which requires the array to
            // have at least four elements.
            ServiceApi.sendAppClientToken(content, UmengRegistrar.getRegistrationId(activity),
                    deviceInfo[2],
                    deviceInfo[3],
                    deviceInfo[1],
                    contact,
                    imagePath,
                    userId);
        } catch (Exception e) {
            Logger.error(activity.tag, "postInfo", e);
        }
    }
}
