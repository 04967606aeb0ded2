/*
 * Wraps one private SharedPreferences file, chosen by name, with typed getters and setters. Each
 * write opens its own editor and commits it with apply, which updates memory at once and writes to
 * disk in the background.
 */
package com.welnovik.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public class PreferencesStore {
    private SharedPreferences sharedPreferences;

    public PreferencesStore(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        // Missing keys read as null here, as false in getBoolean and as an empty set in
        // getStringSet.
        return sharedPreferences.getString(key, null);
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public Set<String> getStringSet(String key) {
        return sharedPreferences.getStringSet(key, new LinkedHashSet<>());
    }

    public void appendStringSet(String key, String value) {
        // Copies the stored set because Android forbids changing the set that getStringSet
        // returns; the copy keeps insertion order and ignores duplicates.
        Set<String> set = new LinkedHashSet<>(getStringSet(key));
        set.add(value);
        putStringSet(key, set);
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
