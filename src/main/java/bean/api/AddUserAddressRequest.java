/*
 * Sends a new delivery address for a user as a signed POST to /api/user/add_user_address/v1. The
 * constructor stores the eight values, and addParams copies them under snake_case keys into the
 * shared parameter map. SignedRequest.ensureInitialized calls addParams after it adds the
 * timestamp, sign and region entries. parseData returns null and isListResponse is false, so any
 * data object in the response becomes null.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

public class AddUserAddressRequest extends SignedRequest {

    private String name;
    private String userId;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String address;
    private String isDefault;

    public AddUserAddressRequest(String name, String userId, String phone, String province, String city, String district, String address, String isDefault) {
        this.name = name;
        this.userId = userId;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.isDefault = isDefault;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/user/add_user_address/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("name", name);
        params.put("user_id", userId);
        params.put("phone", phone);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("address", address);
        // isDefault is sent exactly as the caller passed it, and no conversion to a flag value
        // happens here.
        params.put("is_default", isDefault);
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
