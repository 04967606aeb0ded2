/*
 * Wraps one preference file so that settings are addressed by string-resource IDs instead of raw
 * keys. Each addSetting call resolves the resource to its key string and records the mapping both
 * ways. Every getter, setter and removal first checks that the ID was registered, then delegates
 * to PreferenceFileHelper with the resolved key. The helper listens for changes on the underlying
 * SharedPreferences and forwards those for registered keys, with their resource ID, to its own
 * listeners, so settings must be added before they are used or expected to trigger callbacks.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SettingsHelper implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Receives the key string and its resource ID; fires only for keys added through addSetting.
     */
    public interface OnSettingChangedListener {
        public void onSettingChanged(SettingsHelper settings, String key, int resourceId);
    }

    private final Context context;
    /**
     * Reverse lookup for change notifications, which arrive carrying only the key string.
     */
    private final Map<String, Integer> keyToResourceIdMap;
    /**
     * Forward lookup used by every accessor; its keys define which resource IDs are valid.
     */
    private final Map<Integer, String> resourceIdToKeyMap;
    private final PreferenceFileHelper preferenceFileHelper;
    private final Set<OnSettingChangedListener> listeners;

    public SettingsHelper(Context context, String preferenceFileName) {
        this.context = context;
        keyToResourceIdMap = new HashMap<String, Integer>();
        resourceIdToKeyMap = new HashMap<Integer, String>();
        listeners = new HashSet<SettingsHelper.OnSettingChangedListener>();
        preferenceFileHelper = new PreferenceFileHelper(context, preferenceFileName);
        // SharedPreferences holds change listeners weakly, so this helper must stay referenced
        // elsewhere to keep receiving changes.
        preferenceFileHelper.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Fails fast with IllegalArgumentException for any ID not passed to addSetting, rather than
     * reading or writing under an unintended key.
     */
    private void assertResourceIdIsValid(int resourceId) {
        if (!resourceIdToKeyMap.containsKey(resourceId)) {
            throw new IllegalArgumentException("The resource ID provided is not handled by this settings helper: " + resourceId);
        }
    }

    /**
     * Returns this for chaining; the set ignores a listener that is already registered.
     */
    public SettingsHelper addOnSettingChangedListener(OnSettingChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Adds a setting to be managed by this settings helper.
     */
    public SettingsHelper addSetting(int settingKeyAsResourceId) {
        // If two resource IDs resolve to the same string, the later one wins in
        // keyToResourceIdMap, so change callbacks report only that ID.
        String key = context.getString(settingKeyAsResourceId);
        keyToResourceIdMap.put(key, settingKeyAsResourceId);
        resourceIdToKeyMap.put(settingKeyAsResourceId, key);

        return this;
    }

    public boolean getBoolean(int settingKeyAsResourceId, boolean defaultValue) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        return preferenceFileHelper.getBoolean(resourceIdToKeyMap.get(settingKeyAsResourceId), defaultValue);
    }

    public float getFloat(int settingKeyAsResourceId, float defaultValue) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        return preferenceFileHelper.getFloat(resourceIdToKeyMap.get(settingKeyAsResourceId), defaultValue);
    }

    public int getInt(int settingKeyAsResourceId, int defaultValue) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        return preferenceFileHelper.getInt(resourceIdToKeyMap.get(settingKeyAsResourceId), defaultValue);
    }

    public long getLong(int settingKeyAsResourceId, long defaultValue) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        return preferenceFileHelper.getLong(resourceIdToKeyMap.get(settingKeyAsResourceId), defaultValue);
    }

    public String getString(int settingKeyAsResourceId, String defaultValue) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        return preferenceFileHelper.getString(resourceIdToKeyMap.get(settingKeyAsResourceId), defaultValue);
    }

    /**
     * Reports whether the resolved key is stored; an unregistered ID throws rather than returning
     * false.
     */
    public boolean hasSetting(int settingKeyAsResourceId) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        return preferenceFileHelper.hasKey(resourceIdToKeyMap.get(settingKeyAsResourceId));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys written to the same file but never added map to null and are ignored.
        Integer resourceId = keyToResourceIdMap.get(key);
        if (resourceId != null) {
            for (OnSettingChangedListener listener : listeners) {
                listener.onSettingChanged(this, key, resourceId);
            }
        }
    }

    public SettingsHelper removeOnSettingChangedListener(OnSettingChangedListener listener) {
        listeners.remove(listener);
        return this;
    }

    /**
     * Removes only the stored value; the ID stays registered in both maps and can still be read or
     * written.
     */
    public void removeSetting(int settingKeyAsResourceId) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        preferenceFileHelper.removeKey(resourceIdToKeyMap.get(settingKeyAsResourceId));
    }

    /**
     * Only the boolean setter passes back the delegate's result.
     */
    public boolean setBoolean(int settingKeyAsResourceId, boolean value) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        return preferenceFileHelper.setBoolean(resourceIdToKeyMap.get(settingKeyAsResourceId), value);
    }

    public void setFloat(int settingKeyAsResourceId, float value) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        preferenceFileHelper.setFloat(resourceIdToKeyMap.get(settingKeyAsResourceId), value);
    }

    public void setInt(int settingKeyAsResourceId, int value) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        preferenceFileHelper.setInt(resourceIdToKeyMap.get(settingKeyAsResourceId), value);
    }

    public void setLong(int settingKeyAsResourceId, long value) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        preferenceFileHelper.setLong(resourceIdToKeyMap.get(settingKeyAsResourceId), value);
    }

    public void setString(int settingKeyAsResourceId, String value) {
        assertResourceIdIsValid(settingKeyAsResourceId);
        preferenceFileHelper.setString(resourceIdToKeyMap.get(settingKeyAsResourceId), value);
    }

}
