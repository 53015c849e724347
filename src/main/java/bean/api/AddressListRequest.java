/*
 * Fetches the common address list and parses the response with Province.fromJsonStrings; all other
 * request behaviour comes from UserLocationRequest.
 */
package bean.api;

import bean.Province;

import org.json.JSONObject;

public class AddressListRequest extends UserLocationRequest {
	
	@Override
	protected Object parseData(JSONObject json) {
		return Province.fromJsonStrings(json);
	}
	
	@Override
	protected String getPath() {
		return "/api/common/address_list/v1";
	}
}
