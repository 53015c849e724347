/*
 * Builds an address book from server JSON, splitting addresses into an active list whose entries
 * are marked selected and an inactive list whose entries are marked unselected. fromJson hands
 * each array element to Address.fromJson and skips any element it returns null for. Any
 * JSONException, such as a non-array value or a non-object element, discards the whole book and
 * returns null.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.talrito.util.Logger;

public class AddressBook {
    /**
     * Raw list of Address objects. It stays null when "active" is absent or null, and becomes an
     * empty list for an empty array.
     */
    public List activeAddresses;
    /**
     * Raw list whose first slot, whenever the list exists, is a disabled placeholder Address. It
     * stays null for an absent, null or empty "inactive" array.
     */
    public List inactiveAddresses;

    public static final AddressBook fromJson(JSONObject json) {
        AddressBook addrBook = null;
        if (json != null) {
            try {
                addrBook = new AddressBook();
                if (json.has("active") && !json.isNull("active")) {
                    JSONArray activeObj = json.getJSONArray("active");
                    if (activeObj != null) {
                        addrBook.activeAddresses = new ArrayList<Address>();
                        for (int i = 0, n = activeObj.length(); i < n; i++) {
                            Address addr = Address.fromJson(activeObj.getJSONObject(i));
                            if (addr != null) {
                                addr.selected = true;
                                addrBook.activeAddresses.add(addr);
                            }
                        }
                    }
                }
                if (json.has("inactive") && !json.isNull("inactive")) {
                    JSONArray inactiveObj = json.getJSONArray("inactive");
                    if (inactiveObj != null) {
                        int length = inactiveObj.length();
                        // The placeholder is added only for a non-empty array. For example, two
                        // inactive entries give a list of three, with the placeholder at index 0.
                        if (length > 0) {
                            addrBook.inactiveAddresses = new ArrayList<Address>();
                            //一个disable的空地址
                            Address emptyAddr = new Address();
                            emptyAddr.enabled = false;
                            emptyAddr.selected = false;
                            addrBook.inactiveAddresses.add(emptyAddr);
                        }
                        for (int i = 0; i < length; i++) {
                            Address addr = Address.fromJson(inactiveObj.getJSONObject(i));
                            if (addr != null) {
                                addr.selected = false;
                                addrBook.inactiveAddresses.add(addr);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.error(AddressBook.class.getSimpleName(), "obj from json ", e);
                addrBook = null;
            }
        }
        return addrBook;
    }
}
