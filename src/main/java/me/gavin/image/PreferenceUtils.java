/*
 * Typed read and write helpers over one private SharedPreferences file named PREFERENCE, fetched
 * through the App singleton on every call, so using them before App.onCreate sets the instance
 * fails. Writes apply asynchronously, and passing null to any put removes the key instead of
 * storing it.
 */
package me.gavin.image;

import android.content.Context;
import android.content.SharedPreferences;

import me.gavin.app.App;

public class PreferenceUtils {

    public static float getFloat(String key, float defaultValue) {
        return getPreferences().getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
    }

    public static Integer getInteger(String key) {
        // Returns null for a missing key, so callers can tell absence from a stored 0.
        return containsKey(key) ? Integer.valueOf(getPreferences().getInt(key, 0)) : null;
    }

    public static void put(String key, Boolean value) {
        if (hasValue(key, value)) {
            // Unboxing cannot meet null here, because hasValue returns false for null.
            getEditor().putBoolean(key, value).apply();
        }
    }

    public static void put(String key, Float value) {
        if (hasValue(key, value)) {
            getEditor().putFloat(key, value).apply();
        }
    }

    public static void put(String key, Integer value) {
        if (hasValue(key, value)) {
            getEditor().putInt(key, value).apply();
        }
    }

    // A null value removes the key instead of storing it
    private static boolean hasValue(String key, Object value) {
        boolean hasValue = value != null;
        if (!hasValue) {
            removeKey(key);
        }
        return hasValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private static boolean containsKey(String key) {
        return getPreferences().contains(key);
    }

    private static void removeKey(String key) {
        // apply() saves in the background without blocking the caller.
        getEditor().remove(key).apply();
    }
}
