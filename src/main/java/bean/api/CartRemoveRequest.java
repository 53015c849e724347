/*
 * Removes cart entries by wms_codes through a signed POST to /api/shop/cart/del/v1. The wmsCodes
 * string goes out as one encoded value, and parseData turns any response data into null.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

public class CartRemoveRequest extends SignedRequest {

    private String wmsCodes = "";

    public CartRemoveRequest(String wmsCodes) {
        this.wmsCodes = wmsCodes;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/shop/cart/del/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("wms_codes", wmsCodes);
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
