/*
 * Registers the client with the server through a signed POST to /api/common/app_client_token/v1,
 * sending app, device and location details. The constructor sets ten of the public fields. appType
 * stays Android and clientToken stays empty unless a caller assigns those fields before the URL is
 * built, because addParams reads them only when SignedRequest.ensureInitialized runs. No
 * isListResponse override exists, so the base default of true applies: a data array is parsed one
 * element at a time, and since parseData returns null, every element is dropped.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

public class AppClientTokenRequest extends SignedRequest {

    public String userId = "";
    public String appVersion = "";
    public String appType = "Android";
    public String appChannel = "";
    public String deviceId = "";
    public String clientToken = "";
    public String imei = "";
    public String imsi = "";
    public String latitude = "";
    public String longitude = "";
    public String city = "";
    public String ipAddress = "";

    public AppClientTokenRequest(String appChannel, String appVersion, String city, String deviceId, String imei, String imsi, String ipAddress, String latitude, String longitude, String userId) {
        this.appChannel = appChannel;
        this.appVersion = appVersion;
        this.city = city;
        this.deviceId = deviceId;
        this.imei = imei;
        this.imsi = imsi;
        this.ipAddress = ipAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.userId = userId;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/common/app_client_token/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("user_id", userId);
        params.put("app_version", appVersion);
        params.put("app_type", appType);
        params.put("app_channel", appChannel);
        params.put("device_id", deviceId);
        params.put("client_token", clientToken);
        params.put("imei", imei);
        params.put("imsi", imsi);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("city", city);
        // The key is ipaddress with no underscore, unlike the other snake_case keys.
        params.put("ipaddress", ipAddress);
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
