/*
 * Reads saved addresses with a signed GET to /api/user/get_user_address_list/v2. No user id is
 * sent, and AddressBook.fromJson turns the single data object into an AddressBook.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

import bean.AddressBook;

public class UserAddressListRequest extends SignedRequest {

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return AddressBook.fromJson(jsonObject);
    }

    @Override
    protected String getPath() {
        return "/api/user/get_user_address_list/v2";
    }

    @Override
    protected void addParams(Map params) {
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}
