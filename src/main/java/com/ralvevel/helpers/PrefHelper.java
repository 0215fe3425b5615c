/*
 * Wraps one private SharedPreferences file behind a singleton built on first use, with get and set
 * pairs for strings, ints and booleans keyed by the KEY_ constants. Reads return the stored value
 * or the caller's default, and every write goes through apply.
 */
package com.ralvevel.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralvevel.BaseApplication;

import java.io.IOException;
import java.util.HashMap;

/**
 * The app's stored settings, in its own SharedPreferences file.
 */
public class PrefHelper {
    /**
     * These names are the stored keys; renaming one leaves values saved under the old name
     * unreadable through it.
     */
    public static final String KEY_APP_LOCATION_ID = "appLocationId";
    public static final String KEY_APP_LOCATION_PHONE = "appLocationPhone";
    public static final String KEY_APP_MESSAGES = "appMessages";
    public static final String KEY_CART = "cart";
    public static final String KEY_CITY = "city";
    public static final String KEY_CURRENT_LAT = "currentLat";
    public static final String KEY_CURRENT_LONG = "currentLong";
    public static final String KEY_CURRENT_LOGGED_IN_USER = "currentLoggedInUser";
    public static final String KEY_CURRENT_TIME = "currentTime";
    public static final String KEY_HASMULTIPLEPRICE = "hasMultiplePrice";
    public static final String KEY_ISGEOFENCING = "isGeoFencing";
    public static final String KEY_IS_FIRST_ORDER = "isFirstOrder";
    public static final String KEY_IS_REGISTERREQUIRED = "isRegisterRequired";
    public static final String KEY_SOCIALMEDIAFLAG = "socialMediaFlag";
    public static final String KEY_RESERVE_TABLE_MESSAGE = "reserveTableMessage";
    public static final String KEY_TIMESTAMP = "timestamp";

    private static final String PREF_NAME = "ralvevel_prefs";
    private static PrefHelper instance;
    private final SharedPreferences preferences;

    private PrefHelper() {
        // The file is opened through the application object, so BaseApplication.getInstance must
        // already be set when the first getInstance call runs.
        preferences = BaseApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PrefHelper getInstance() {
        if (instance == null) instance = new PrefHelper();
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Stores the map as JSON text.
     */
    public void setString(String key, HashMap<String, String> value) throws IOException {
        // Read the value back with getString and parse the JSON in the caller; this class has no
        // reader for it.
        setString(key, new Gson().toJson(value));
    }

    public int getInt(String key, int defValue) {
        // If the key was written with another type, this throws ClassCastException instead of
        // returning the default.
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
