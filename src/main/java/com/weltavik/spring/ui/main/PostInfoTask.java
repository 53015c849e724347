package com.weltavik.spring.ui.main;

import bean.User;

import bean.response.ServiceApi;

import com.talrito.util.DeviceInfo;
import com.talrito.util.Logger;
import com.umeng.message.UmengRegistrar;

import session.AppSession;

/**
 * Sends one client token request with the located city, latitude and longitude. Any exception,
 * including a short device info array, is logged and swallowed, so the caller never sees a failure.
 */
class PostInfoTask implements Runnable {

    final MainActivity activity;

    final String city;
    final String latitude;
    final String longitude;

    PostInfoTask(MainActivity activity,
                String city, String latitude, String longitude) {
        this.activity = activity;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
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
            ServiceApi.sendAppClientToken(city, UmengRegistrar.getRegistrationId(activity),
                    deviceInfo[2],
                    deviceInfo[3],
                    deviceInfo[1],
                    latitude,
                    longitude,
                    userId);
        } catch (Exception e) {
            Logger.error(activity.tag, "postInfo", e);
        }
    }
}
