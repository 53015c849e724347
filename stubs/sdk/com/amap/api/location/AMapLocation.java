package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's fix: a Location plus the address parts (obfuscated getter
 * names, as the app calls them).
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
    public AMapLocException d() {
        return error;
    }

    /** Point of interest. */
    public String a() {
        return poi;
    }

    public String b() {
        return country;
    }

    public String c() {
        return road;
    }

    public String e() {
        return province;
    }

    public String f() {
        return city;
    }

    public String g() {
        return district;
    }

    public String h() {
        return cityCode;
    }

    public String i() {
        return areaCode;
    }

    /** Description: the address in one line. */
    public String j() {
        return country + province + city + district + road;
    }
}
