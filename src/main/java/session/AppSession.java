/*
 * Keeps one process-wide AppSession, created by init, which holds the application context and a
 * private SharedPreferences file. The user lives only in memory and is lost when the process ends,
 * while strings written through putString persist. The region is one such string: a JSON array
 * written by setCurrentLocation and read back by getRegion.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import bean.User;

import com.talrito.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's session: the logged-in user (in memory), the current region and string preferences
 * kept in SharedPreferences. init(Context) must run before getInstance().
 */
public class AppSession {

    private static final String TAG = AppSession.class.getSimpleName();
    private static final String PREFS_NAME = "app_session";
    private static final String KEY_REGION = "sp_region";

    /**
     * Null until init is called. Each init call replaces it with a new session, which drops the
     * in-memory user.
     */
    private static AppSession instance;

    private final Context context;
    private final SharedPreferences preferences;
    private User user;

    private AppSession(Context context) {
        // Keeps the application context, so an Activity passed in is not held.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new AppSession(context);
    }

    public static AppSession getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void saveUser(User user) {
        this.user = user;
    }

    /**
     * Drops the in-memory session only. Stored preferences (debug address, last login phone,
     * feedback draft) survive a logout.
     */
    public void clear() {
        user = null;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // commit writes synchronously, so the value is stored by the time this returns.
        preferences.edit().putString(key, value).commit();
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    /**
     * The current region as {province, city, district}; entries never null, "" when unknown.
     */
    public String[] getRegion() {
        String[] region = {"", "", ""};
        try {
            JSONArray stored = new JSONArray(getString(KEY_REGION, "[]"));
            // Copies at most three entries. A stored array of two leaves the district as "", and a
            // longer array is cut off.
            for (int i = 0; i < region.length && i < stored.length(); i++) {
                region[i] = stored.optString(i, "");
            }
        } catch (JSONException e) {
            // An unparsable stored value is logged, and all three entries stay "".
            Logger.error(TAG, "getRegion", e);
        }
        return region;
    }

    /**
     * Stores the chosen location ({province, city}, optionally a district).
     */
    public void setCurrentLocation(String[] location) {
        JSONArray stored = new JSONArray();
        // An array of any length is stored; getRegion reads only its first three entries.
        for (String part : location) {
            stored.put(part == null ? "" : part);
        }
        putString(KEY_REGION, stored.toString());
    }

    public int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    private DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }
}
