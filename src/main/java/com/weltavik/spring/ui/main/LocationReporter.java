/*
 * Receives location updates from the AMap location SDK on behalf of MainActivity. The callbacks
 * that take a plain Location have empty bodies; only the AMapLocation overload acts. On a fix it
 * builds and logs a multi-line summary under activity.tag, hands the city, latitude and longitude
 * to activity.runInBackground and then sets activity.located. A null location does nothing, and an
 * error fix only logs its code.
 */
package com.weltavik.spring.ui.main;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.talrito.util.Logger;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.text.SimpleDateFormat;
import java.util.Date;

class LocationReporter implements AMapLocationListener {

    final MainActivity activity;

    LocationReporter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onLocationChanged(AMapLocation location) {

        if (location != null) {
            // Only a zero value from location.getAMapException().getErrorCode() counts as a usable
            // fix. Any other value is logged as a warning and nothing is posted.
            if (location.getAMapException().getErrorCode() == 0) {

                // A new formatter is made on each call; it renders the fix time in the device's
                // default time zone.
                SimpleDateFormat df     = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String sdfLocation      = df.format(new Date(location.getTime()));
                // Province and city become an empty string when null or empty; every other field
                // is concatenated exactly as the SDK returns it.
                String strLocation      = "LocationLatlng:" + location.getLatitude() + "  " + location.getLongitude()
                                        + "\nLocationAccurancy:" + String.valueOf(location.getAccuracy())
                                        + "\nLocationMethod:" + location.getProvider()
                                        + "\nLocationTime:" + sdfLocation
                                        + "\nLocationDes:" + location.getAddress()
                                        + "\nLocationCountry:"+location.getCountry()
                                        + "\nLocationProvince:"+(TextUtils.isEmpty(location.getProvince()) ? "" : location.getProvince())
                                        + "\nLocationCity:"+(TextUtils.isEmpty(location.getCity()) ? "" : location.getCity())
                                        + "\nLocationDistrict:"+location.getDistrict()
                                        +"\nLocationRoad:"+location.getRoad()
                                        + "\nLocationPOI:"+location.getPoiName()
                                        + "\nLocationCityCode:"+location.getCityCode()
                                        + "\nLocationAreaCode:" +location.getAdCode()+"\n";

                Logger.info(activity.tag, strLocation);
                // A missing city is sent as an empty string, never null. The request encodes it.
                String cityName = TextUtils.isEmpty(location.getCity()) ? "" : location.getCity();
                // Coordinates are passed as decimal strings via String.valueOf, so a latitude of
                // 31.5 arrives as "31.5".
                activity.runInBackground(cityName,
                        String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                // The flag is set only after a usable fix has been handed off; error fixes leave
                // it as it was.
                activity.located = true;

            } else {
                // Only the numeric error code is logged, not the summary built for good fixes.
                Logger.warn(activity.tag, "Location ERR:" + location.getAMapException().getErrorCode());
            }
        }
    }
}
