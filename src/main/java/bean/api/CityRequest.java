/*
 * Looks up delivery region details for an explicit province, city and district through a signed
 * POST to /api/common/city/v1. DeliveryRegion.fromJson converts the data object.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

import bean.DeliveryRegion;

/**
 * 根据省市区获取配送区域信息
 */

public class CityRequest extends SignedRequest {

    private String province;
    private String city;
    private String district;

    public CityRequest(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return DeliveryRegion.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/common/city/v1";
    }

    @Override
    protected void addParams(Map params) {
        // ensureInitialized first writes the session region under these same cu_ keys and calls
        // addParams afterwards, so these explicit values replace the session ones.
        putAddress(params, province, city, district);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
