/*
 * Holds a user's strings parsed from JSON or a Parcel, plus a WxUserInfo object and a login type
 * that neither path fills. There are three text forms: toFieldString lists only the seven strings,
 * toString adds the two object fields, and toDisplayString wraps toFieldString.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

import bean.wechat.WxUserInfo;

import com.talrito.util.Logger;
import com.weltavik.spring.common.LoginType;

import org.json.JSONException;
import org.json.JSONObject;

public class User implements Parcelable {

    public static final Parcelable.Creator CREATOR = new UserCreator();
    public String userId = "";
    public String userPhone = "";
    public String userName = "";
    public String openId = "";
    public String avatar = "";
    public String login = "";
    public String bindRequired = "";

    /**
     * Neither fromJson nor the Parcel path sets this or loginType, so both stay null unless
     * assigned directly.
     */
    public WxUserInfo weixinUserInfo;

    public LoginType loginType;

    public String toFieldString() {
        return "User{" +
                "bind_required='" + bindRequired + '\'' +
                ", user_id='" + userId + '\'' +
                ", user_phone='" + userPhone + '\'' +
                ", user_name='" + userName + '\'' +
                ", open_id='" + openId + '\'' +
                ", user_avatar='" + avatar + '\'' +
                ", user_login='" + login + '\'' +
                '}';
    }

    /**
     * Every occurrence of User in the field text gains a colon, and then the result is wrapped in
     * braces, so User{bind_required='0', ...} becomes {User:{bind_required='0', ...}}. A field
     * value that contains User changes the same way.
     */
    public String toDisplayString() {
        return String.format("{%s}", toFieldString().replace("User", "User:"));
    }
    /**
     * Returns null for null input, or after logging a JSONException. Keys that are not present
     * keep their empty-string defaults, and user_avatar and user_login fill avatar and login.
     */
    public static final User fromJson(JSONObject obj) {
        try {
            if (obj != null) {
                User result = new User();
                if (obj.has("user_id")) {
                    result.userId = obj.getString("user_id");
                }
                if (obj.has("user_phone")) {
                    result.userPhone = obj.getString("user_phone");
                }
                if (obj.has("user_name")) {
                    result.userName = obj.getString("user_name");
                }
                if (obj.has("open_id")) {
                    result.openId = obj.getString("open_id");
                }
                if (obj.has("user_avatar")) {
                    result.avatar = obj.getString("user_avatar");
                }
                if (obj.has("user_login")) {
                    result.login = obj.getString("user_login");
                }
                if (obj.has("bind_required")) {
                    result.bindRequired = obj.getString("bind_required");
                }

                return result;
            }
        } catch (JSONException e) {
            Logger.error(User.class.getSimpleName(), "obj from json ", e);
        }
        return null;
    }

    public User() {
    }

    /**
     * Reads the seven strings in writeToParcel's order; changing the order in only one of the two
     * breaks every later field.
     */
    User(Parcel parcel) {
        userId = parcel.readString();
        userPhone = parcel.readString();
        userName = parcel.readString();
        openId = parcel.readString();
        avatar = parcel.readString();
        login = parcel.readString();
        bindRequired = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "User{" +
                "bind_required='" + bindRequired + '\'' +
                ", user_id='" + userId + '\'' +
                ", user_phone='" + userPhone + '\'' +
                ", user_name='" + userName + '\'' +
                ", open_id='" + openId + '\'' +
                ", user_avatar='" + avatar + '\'' +
                ", user_login='" + login + '\'' +
                ", weiXinUserInfo=" + weixinUserInfo +
                ", loginType=" + loginType +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userPhone);
        dest.writeString(userName);
        dest.writeString(openId);
        dest.writeString(avatar);
        dest.writeString(login);
        dest.writeString(bindRequired);
    }
}
