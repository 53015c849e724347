/*
 * Starts and stops network-based location updates through the AMap LocationManagerProxy, keeping
 * the client and listener between the two calls.
 */
package com.weltavik.spring.ui.location;

import android.content.Context;

import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

import java.util.Random;

public class LocationHelper {

    private Context context;
    private LocationManagerProxy locationClient;
    private AMapLocationListener listener;
    private Random random = new Random();
    public LocationHelper(Context context) {
        this.context = context;
    }
    /**
     * Needs a prior startLocation call, which sets both the client and the listener used here.
     */
    public void stopLocation(){
        locationClient.removeUpdates(listener);
        locationClient.destroy();
    }
    /**
     * GPS is turned off and the "lbs" provider is requested; the listener is kept so stopLocation
     * can remove it.
     */
    public void startLocation(AMapLocationListener listener){
        this.listener = listener;
        locationClient = LocationManagerProxy.getInstance(context);
        locationClient.setGpsEnable(false);
        locationClient.requestLocationData("lbs", -1, -1, this.listener);
    }

}
