package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap location client (a device). The place it reports comes from the system
 * property weltavik.location, "province,city,district,latitude,longitude" (default
 * "上海市,上海市,浦东新区,31.2304,121.4737"); the value "error" makes it report a failed fix
 * (error code 12). A request with minTime -1 gets one fix, posted on the main looper, unless
 * removeUpdates comes first.
 */
public class LocationManagerProxy {

    static final String DEFAULT_PLACE = "上海市,上海市,浦东新区,31.2304,121.4737";

    private final List<AMapLocationListener> listeners = new ArrayList<AMapLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean gpsEnabled;

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /** GPS on or off (the stand-in locates by network either way). */
    public void setGpsEnable(boolean gps) {
        gpsEnabled = gps;
    }

    /** Requests fixes from provider for listener. */
    public void requestLocationData(final String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        // minTime and minDistance are ignored here: each request gets exactly one fix, while the
        // real AMap client keeps sending fixes every minTime milliseconds when minTime is
        // positive.
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onLocationChanged(locate(provider));
                }
            }
        });
    }

    public void removeUpdates(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Destroys the client. */
    public void destroy() {
        listeners.clear();
    }

    static AMapLocation locate(String provider) {
        AMapLocation location = new AMapLocation(provider);
        String place = System.getProperty("weltavik.location", DEFAULT_PLACE);
        String[] parts = place.split(",");
        if (parts.length < 5) {
            location.error = new AMapLocException(12);
            return location;
        }
        location.country = "中国";
        location.province = parts[0];
        location.city = parts[1];
        location.district = parts[2];
        location.setLatitude(Double.parseDouble(parts[3]));
        location.setLongitude(Double.parseDouble(parts[4]));
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
