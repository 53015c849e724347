/*
 * Gets location data with a signed GET to /api/location/get_user_location/v1. The list default
 * applies, so each element of the data array becomes a Province.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

import bean.Province;

/**
 * 获取用户定位信息
 */

public class UserLocationRequest extends SignedRequest {

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return Province.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/location/get_user_location/v1";
    }

    @Override
    protected void addParams(Map params) {

    }
}
