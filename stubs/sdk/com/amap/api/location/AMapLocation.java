package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's fix: a Location plus the address parts.
 */
public class AMapLocation extends Location {

    AMapLocException error = new AMapLocException(0);
    String poi = "";
    String country = "";
    String road = "";
    String province = "";
    String city = "";
    String district = "";
    String cityCode = "";
    String areaCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** Error of the fix. */
    public AMapLocException getAMapException() {
        return error;
    }

    /** Point of interest. */
    public String getPoiName() {
        return poi;
    }

    public String getCountry() {
        return country;
    }

    public String getRoad() {
        return road;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return areaCode;
    }

    /** Description: the address in one line. */
    public String getAddress() {
        return country + province + city + district + road;
    }
}
