/*
 * Holds one postal address as strings read from a JSON object or an Android Parcel, plus two
 * boolean flags. fromJson copies each key that is present and otherwise keeps the empty-string
 * default. writeToParcel and the Parcel constructor move the eleven strings in one fixed order,
 * and AddressCreator calls that constructor when the platform rebuilds an Address.
 */
package bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrito.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Address implements Parcelable {
    public String province = "";
    public String city = "";
    public String userId = "";
    public String zip = "";
    public String district = "";
    public String country = "";
    public String address = "";
    public String isDefault = "";
    public String userName = "";
    public String userPhone = "";
    public String addressId = "";

    /**
     * enabled and selected are not parcelled, so an Address read back from a Parcel starts with
     * enabled true and selected false, whatever the sender held.
     */
    public boolean enabled = true;
    public boolean selected = false;

    /**
     * The platform uses this to rebuild instances; its createFromParcel calls the package-private
     * Parcel constructor.
     */
    public static final Creator CREATOR = new AddressCreator();

    /**
     * Returns null for null input, or after logging when a present key makes getString throw
     * JSONException. Absent keys keep the empty-string default, so a partial object still yields
     * an Address. The JSON key id fills addressId, and is_default is kept as the raw string.
     */
    public static final Address fromJson(JSONObject obj) {
        try {
            if (obj != null) {
                Address result = new Address();
                if (obj.has("id")) {
                    result.addressId = obj.getString("id");
                }
                if (obj.has("user_id")) {
                    result.userId = obj.getString("user_id");
                }
                if (obj.has("country")) {
                    result.country = obj.getString("country");
                }
                if (obj.has("province")) {
                    result.province = obj.getString("province");
                }
                if (obj.has("district")) {
                    result.district = obj.getString("district");
                }
                if (obj.has("city")) {
                    result.city = obj.getString("city");
                }
                if (obj.has("address")) {
                    result.address = obj.getString("address");
                }
                if (obj.has("zip")) {
                    result.zip = obj.getString("zip");
                }
                if (obj.has("uname")) {
                    result.userName = obj.getString("uname");
                }
                if (obj.has("uphone")) {
                    result.userPhone = obj.getString("uphone");
                }
                if (obj.has("is_default")) {
                    result.isDefault = obj.getString("is_default");
                }

                return result;
            }
        } catch (JSONException e) {
            Logger.error(Address.class.getSimpleName(), "obj from json ", e);
        }
        return null;
    }

    /**
     * Reads must follow writeToParcel's order exactly, starting with addressId. Adding or moving a
     * field in one method but not the other shifts every later value into the wrong field.
     */
    Address(Parcel parcel) {
        addressId = parcel.readString();
        province = parcel.readString();
        city = parcel.readString();
        userId = parcel.readString();
        zip = parcel.readString();
        district = parcel.readString();
        country = parcel.readString();
        address = parcel.readString();
        isDefault = parcel.readString();
        userName = parcel.readString();
        userPhone = parcel.readString();
    }

    public Address() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names rather than the field names, so addressId prints as
        // id='...'.
        return "Address{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", user_id='" + userId + '\'' +
                ", zip='" + zip + '\'' +
                ", district='" + district + '\'' +
                ", country='" + country + '\'' +
                ", address='" + address + '\'' +
                ", is_default='" + isDefault + '\'' +
                ", uname='" + userName + '\'' +
                ", uphone='" + userPhone + '\'' +
                ", id='" + addressId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // addressId is written first although it is declared last; this order is the contract the
        // Parcel constructor reads by.
        dest.writeString(addressId);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(userId);
        dest.writeString(zip);
        dest.writeString(district);
        dest.writeString(country);
        dest.writeString(address);
        dest.writeString(isDefault);
        dest.writeString(userName);
        dest.writeString(userPhone);
    }
}
