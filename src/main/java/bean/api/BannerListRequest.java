/*
 * Fetches banners with a signed GET to /api/item/get_banner_list/v1 that adds no parameters of its
 * own, and Banner.fromJson converts the single data object.
 */
package bean.api;

import bean.Banner;

import java.util.Map;

import org.json.JSONObject;

public class BannerListRequest extends SignedRequest {

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return Banner.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/item/get_banner_list/v1";
    }

    @Override
    protected void addParams(Map params) {

    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
