/*
 * Reads developer-only switches from the application preferences. Each switch that reads
 * preferences first checks DefaultConfigurationFlags.DEBUG_USER and returns false when it is off.
 * The fake GPS and fake network checks always return false.
 */
package com.solveren.android.exerciselogging.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.resources.R;

public class DebugSettings {

    private final Context appContext;
    public static final String KEY_MAX_ACCEL_FILTER_DISABLED = "MAX_ACCEL_FILTER_DISABLED";

    public DebugSettings(Context context) {
        this.appContext = context;
    }

    protected String getString(int resId) {
        return appContext.getString(resId);
    }

    /**
     * Convenience for callers that only hold a Context; it builds a new instance on each call.
     */
    public static boolean isRawDataLoggingEnabled(Context context) {
        return new DebugSettings(context).isRawDataLoggingEnabled();
    }

    public boolean isMaxAccelFilterDisabled() {
        if (!DefaultConfigurationFlags.DEBUG_USER)
            return false;

        SharedPreferences preferences = ApplicationPreferences.getApplicationPrefs(appContext);
        return preferences.getBoolean(KEY_MAX_ACCEL_FILTER_DISABLED, false);
    }

    public boolean shouldUseFakeGpsData() {
        return false;
    }

    public boolean shouldUseFakeNetworkData() {
        return false;
    }

    public boolean isRawDataLoggingEnabled() {
        SharedPreferences preferences = ApplicationPreferences.getApplicationPrefs(appContext);
        // The flag is checked first, so preferences are only consulted for debug users, and a null
        // preferences object yields false instead of a call on null.
        return DefaultConfigurationFlags.DEBUG_USER && preferences != null
                && preferences.getBoolean(getString(R.string.key_enable_raw_data_logger), false);
    }
}
