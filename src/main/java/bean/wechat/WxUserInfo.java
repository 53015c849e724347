/*
 * Holds a WeChat user profile parsed by fromJson, together with errcode and errmsg from an error
 * reply. Scalar fields are copied only when present, and privilege is copied element by element
 * into a String array. A null input returns null. Any JSONException, including a privilege value
 * that is not an array, is logged and makes the whole result null. toString prints every field,
 * including the privilege array, for logging.
 */
package bean.wechat;

import bean.response.JsonArrayUtil;

import com.talrito.util.Logger;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxUserInfo {

	public String openid;
	public String nickname;
	public String sex;
	public String province;
	public String city;
	public String country;
	public String headImgUrl;
	public String unionId;
	public String[] privilege;
	public String errCode;
	public String errMsg;

	public final static WxUserInfo fromJson(JSONObject jObj) {
		if (jObj == null) {
			return null;
		}
		try {
			WxUserInfo obj = new WxUserInfo();

			if (jObj.has("openid")) {
				obj.openid = jObj.getString("openid");
			}
			if (jObj.has("nickname")) {
				obj.nickname = jObj.getString("nickname");
			}
			if (jObj.has("sex")) {
				obj.sex = jObj.getString("sex");
			}
			if (jObj.has("province")) {
				obj.province = jObj.getString("province");
			}
			if (jObj.has("city")) {
				obj.city = jObj.getString("city");
			}
			if (jObj.has("country")) {
				obj.country = jObj.getString("country");
			}
			if (jObj.has("headimgurl")) {
				obj.headImgUrl = jObj.getString("headimgurl");
			}
			if (jObj.has("unionid")) {
				obj.unionId = jObj.getString("unionid");
			}

			// When JsonArrayUtil.isEmpty reports the array empty, privilege stays null instead of
			// becoming a zero-length array, so readers must null-check it. For example, ["a","b"]
			// becomes {"a","b"}.
			if (jObj.has("privilege")) {
				JSONArray jArr = jObj.getJSONArray("privilege");
				if (!JsonArrayUtil.isEmpty(jArr)) {
					int len = jArr.length();
					obj.privilege = new String[len];
					for (int i = 0; i < len; i++) {
						obj.privilege[i] = jArr.getString(i);
					}
				}
			}

			if (jObj.has("errcode")) {
				obj.errCode = jObj.getString("errcode");
			}
			if (jObj.has("errmsg")) {
				obj.errMsg = jObj.getString("errmsg");
			}
			return obj;

		} catch (JSONException e) {
			Logger.error(WxUserInfo.class.getSimpleName(), "obj from json ", e);
		}
		return null;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and Arrays.toString also returns "null" for a missing
		// privilege array, so this works on partly filled objects.
		return "UserInfo{" + "openid='" + openid + '\'' + ", nickname='"
				+ nickname + '\'' + ", sex='" + sex + '\'' + ", province='"
				+ province + '\'' + ", city='" + city + '\'' + ", country='"
				+ country + '\'' + ", headimgurl='" + headImgUrl + '\''
				+ ", unionid='" + unionId + '\'' + ", privilege="
				+ Arrays.toString(privilege) + ", errcode='" + errCode + '\''
				+ ", errmsg='" + errMsg + '\'' + '}';
	}
}
