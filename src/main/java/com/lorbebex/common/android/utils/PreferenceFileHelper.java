/*
 * Wraps one private SharedPreferences file with typed getters and setters. Each write is its own
 * edit saved with apply(), so it shows in memory at once and reaches disk later. Calendars
 * round-trip as epoch milliseconds and come back in the default time zone. Other objects
 * round-trip as JSON text through JsonUtils. A null calendar or JSON value deletes the key instead
 * of storing anything.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.common.utils.JsonUtils;

import java.util.Calendar;
import java.util.Set;

/**
 * Reads and writes typed values in one named preferences file. Calendars are kept as their time
 * in milliseconds, other objects as JSON.
 */
public class PreferenceFileHelper {

    private final SharedPreferences sharedPreferences;

    public PreferenceFileHelper(Context context, String fileName) {
        // Two helpers built with the same file name read and write the same stored values.
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * The application's global preferences file, the one ApplicationPreferences names.
     */
    public static PreferenceFileHelper getGlobalPreferenceHelper(Context context) {
        return new PreferenceFileHelper(context, ApplicationPreferences.getApplicationPrefsName());
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public boolean hasKey(String key) {
        return sharedPreferences.contains(key);
    }

    public void removeKey(String key) {
        // Removing a key that is not there does nothing.
        sharedPreferences.edit().remove(key).apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns true if the stored value changed, that is when there was none or it differed.
     */
    public boolean setBoolean(String key, boolean value) {
        // Reading with !value as the default makes a missing key count as changed. For example,
        // storing true over a stored true returns false, while storing it over false or over
        // nothing returns true.
        boolean changed = !sharedPreferences.contains(key) || sharedPreferences.getBoolean(key, !value) != value;
        sharedPreferences.edit().putBoolean(key, value).apply();
        return changed;
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void setLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public void setFloat(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    public void setStringSet(String key, Set<String> value) {
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    public Calendar getCalendar(String key, Calendar defaultValue) {
        // Without this check a missing key would read as 0 and come back as a calendar at the
        // epoch instead of the default.
        if (!sharedPreferences.contains(key)) {
            return defaultValue;
        }
        // Calendar.getInstance uses the default time zone, so a calendar saved in another zone
        // comes back with the same instant but local fields.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(sharedPreferences.getLong(key, 0));
        return calendar;
    }

    /**
     * A null calendar removes the key.
     */
    public void setCalendar(String key, Calendar value) {
        if (value == null) {
            removeKey(key);
        } else {
            // Only the instant is kept, and getCalendar builds a new calendar around it.
            setLong(key, value.getTimeInMillis());
        }
    }

    /**
     * Returns null when nothing is stored under the key or the stored text does not parse.
     */
    public <T> T getJson(String key, Class<T> type) {
        String json = sharedPreferences.getString(key, null);
        return json == null ? null : JsonUtils.fromJsonNoRethrow(json, type);
    }

    /**
     * A null value removes the key.
     */
    public void setJson(String key, Object value) {
        if (value == null) {
            removeKey(key);
        } else {
            // The value is stored through setString, so getJson reads it back with the same key
            // and the class it was written from.
            setString(key, JsonUtils.toJson(value));
        }
    }
}
