/*
 * Deletes one saved address by address_id through a signed POST to
 * /api/user/delete_user_address/v1. The response is used only for its status and message fields,
 * since parseData returns null for any data object.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

public class DeleteUserAddressRequest extends SignedRequest {

    private String addressId;

    public DeleteUserAddressRequest(String addressId) {
        this.addressId = addressId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/user/delete_user_address/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("address_id", addressId);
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
