/*
 * Receives location fixes from the AMap client for LocationActivity. On a successful fix it logs a
 * multi-line summary, shows the province and city in the location header, and stores them as keyed
 * tags on that view. It then sets the view's plain tag to true, which lets a tap check that city
 * and stops onResume from asking for another fix. Failures are logged with their error code, and
 * the four android.location callbacks do nothing.
 */
package com.weltavik.spring.ui.location;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.talrito.util.Logger;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.weltavik.spring.R;

import java.text.SimpleDateFormat;
import java.util.Date;

class AmapLocationListener implements AMapLocationListener {

    final LocationActivity activity;

    AmapLocationListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result, or one whose getAMapException().getErrorCode() is not 0, goes to the
        // error branch.
        if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
            // 定位成功回调信息，设置相关消息
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The date format is built per call and used only for the log line.
            Date date = new Date(aMapLocation.getTime());
            // ploc and pcity stay empty when the fix lacks a province or city, so the header text
            // and tags get an empty string rather than null.
            String ploc = "";
            String pcity = "";
            String province = aMapLocation.getProvince();
            String city = aMapLocation.getCity();
            if(!TextUtils.isEmpty(province)){
                ploc = province;
            }
            // A missing city becomes an empty string for the log line; pcity carries the same name
            // for display and tags.
            if(TextUtils.isEmpty(city)){
                city = "";
            }else{
                pcity = city;
            }
            StringBuilder sb = new StringBuilder("LocationLatlng:");
            sb.append(aMapLocation.getLatitude());
            sb.append("  ");
            sb.append(aMapLocation.getLongitude());
            sb.append("\nLocationAccurancy:");
            sb.append(String.valueOf(aMapLocation.getAccuracy()));
            sb.append("\nLocationMethod:");
            sb.append(aMapLocation.getProvider());
            sb.append("\nLocationTime:");
            sb.append(sdf.format(date));
            sb.append("\nLocationDes:");
            sb.append(aMapLocation.getAddress());
            sb.append("\nLocationCountry:");
            sb.append(aMapLocation.getCountry());
            sb.append("\nLocationProvince:");
            sb.append(ploc);
            sb.append("\nLocationCity:");
            sb.append(city);
            sb.append("\nLocationDistrict:");
            sb.append(aMapLocation.getDistrict());
            sb.append("\nLocationRoad:");
            sb.append(aMapLocation.getRoad());
            sb.append("\nLocationPOI:");
            sb.append(aMapLocation.getPoiName());
            sb.append("\nLocationCityCode:");
            sb.append(aMapLocation.getCityCode());
            sb.append("\nLocationAreaCode:");
            sb.append(aMapLocation.getAdCode());
            sb.append("\n");
            Logger.info(activity.tag, sb.toString());
            // The third format argument is empty, so only the province and city are shown.
            activity.locationText.setText(activity.getString(R.string.location_success, ploc, pcity, ""));
            // The two names are stored under resource ids used as tag keys; LocationClickListener
            // reads them back with the same keys.
            activity.locationText.setTag(R.id.effect_scroll_header_text, ploc);
            activity.locationText.setTag(R.id.effect_scroll, pcity);
            // The plain tag is set to true last, after the keyed tags are in place;
            // LocationClickListener and onResume both test it.
            activity.locationText.setTag(true);
        } else {
            /**
             *定位失败，记录错误信息
             * */
            Logger.error(activity.tag, "Location ERR:" + (aMapLocation == null ? null : aMapLocation.getAMapException().getErrorCode()));
        }
    }

    /**
     * Only the AMapLocation overload does any work; plain Location updates are ignored.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
