/*
 * Reads and writes the heart rate options stored in the application preferences file: whether
 * tracking is on, the paired device address, and a fat burn zone switch with minimum and maximum
 * rates. Most keys are string resources resolved once in the constructor. The device address uses
 * a fixed constant that HeartRatePreferenceChangeListener also compares against. A static flag can
 * make tracking read as off regardless of what is stored.
 */
package com.lorbebex.CardioTrainer.heartrate;

import android.content.Context;

import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.resources.R;

public class HeartRateSettings {

    /**
     * Public so the change listener can recognise a change to the stored address.
     */
    public static final String KEY_DEVICE_ADDRESS = "KEY_DEVICE_ADDRESS";

    /**
     * Static and shared by every instance. When its value is false, getTrackHeartRate returns
     * false and HeartRateUiController treats heart rate as unavailable.
     */
    public static Flag<Boolean> FLAG_IS_HEART_RATE_TRACKING_VISIBLE = Flag.setValue(true);

    private String keyTrackHeartRate;
    private String keyEnableFatBurnZone;
    private String keyFatBurnZoneMinRate;
    private String keyFatBurnZoneMaxRate;

    private PreferenceFileHelper preferenceFileHelper;

    public HeartRateSettings(Context appContext) {
        keyTrackHeartRate = appContext.getString(R.string.key_track_heart_rate);
        keyEnableFatBurnZone = appContext.getString(R.string.key_fat_burn_zone_enabled);
        keyFatBurnZoneMinRate = appContext.getString(R.string.key_fat_burn_zone_min_rate);
        keyFatBurnZoneMaxRate = appContext.getString(R.string.key_fat_burn_zone_max_rate);

        // Every accessor goes through this helper on the file named by ApplicationPreferences, the
        // same file the change listener registers on.
        preferenceFileHelper = new PreferenceFileHelper(appContext, ApplicationPreferences.getApplicationPrefsName());
    }

    /**
     * Returns false when the flag hides tracking; otherwise it returns the stored value, which
     * defaults to false if never set. setTrackHeartRate does not check the flag, so a stored true
     * can still read back as false.
     */
    public boolean getTrackHeartRate() {
        if (!FLAG_IS_HEART_RATE_TRACKING_VISIBLE.value())
            return false;
        return preferenceFileHelper.getBoolean(keyTrackHeartRate, false);
    }

    public void setTrackHeartRate(boolean value) {
        preferenceFileHelper.setBoolean(keyTrackHeartRate, value);
    }

    /**
     * Returns null when no device has been saved; HeartRateUiController also writes null here to
     * forget a device that is no longer bonded.
     */
    public String getDeviceAddress() {
        return preferenceFileHelper.getString(KEY_DEVICE_ADDRESS, null);
    }

    public void setDeviceAddress(String value) {
        preferenceFileHelper.setString(KEY_DEVICE_ADDRESS, value);
    }

    public boolean isFatBurnZoneEnabled() {
        return preferenceFileHelper.getBoolean(keyEnableFatBurnZone, false);
    }

    /**
     * Both rates default to 0 when unset, and nothing here compares the minimum with the maximum.
     */
    public float getFatBurnZoneMinimumHeartRate() {
        return preferenceFileHelper.getFloat(keyFatBurnZoneMinRate, 0);
    }

    public void setFatBurnZoneMinimumHeartRate(float value) {
        preferenceFileHelper.setFloat(keyFatBurnZoneMinRate, value);
    }

    public float getFatBurnZoneMaximumHeartRate() {
        return preferenceFileHelper.getFloat(keyFatBurnZoneMaxRate, 0);
    }

    public void setFatBurnZoneMaximumHeartRate(float value) {
        preferenceFileHelper.setFloat(keyFatBurnZoneMaxRate, value);
    }
}
