/*
 * Reads and writes debug-only switches held in the application's shared preferences, and applies a
 * debug language override. The raw-logging, fake GPS, fake network and max-accel getters return
 * false unless LocalConfigurationFlags.DEBUG_USER is set, so stored values have no effect for
 * other users. shouldUseSdcardForData and isNoomProEnabled read their keys without that check.
 * Keys are either string constants here or string resources resolved through the app context.
 */
package com.lorbebex.CardioTrainer.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.LocaleUtils;
import com.lorbebex.resources.R;
import com.solveren.common.android.configuration.AppConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DebugSettings {
    public static final String KEY_MAX_ACCEL_FILTER_DISABLED = "MAX_ACCEL_FILTER_DISABLED";
    public static final String KEY_SHOULD_USE_SDCARD_FOR_DATA = "KEY_SHOULD_USE_SDCARD_FOR_DATA";
    public static final String KEY_NOOM_PRO_ENABLED = "NOOM_PRO_ENABLED";

    public static String KEY_DEBUG_LANGUAGE_OVERRIDE = "KEY_DEBUG_LANGUAGE_OVERRIDE";
    /**
     * The choices of the debug language override: "none" (not two characters, so no override),
     * then each language the app supports.
     */
    public static final String[] DEBUG_LANGUAGE_OVERRRIDES = createDebugLanguageOverrides();

    /**
     * "none" always comes first; the supported codes follow, sorted and without duplicates because
     * they pass through a TreeSet. If AppConfiguration.get() returns null when this class
     * initializes, the array holds only "none".
     */
    private static String[] createDebugLanguageOverrides() {
        List<String> overrides = new ArrayList<String>();
        overrides.add("none");
        AppConfiguration appConfiguration = AppConfiguration.get();
        if (appConfiguration != null) {
            overrides.addAll(new TreeSet<String>(appConfiguration.getSupportedLanguageCodes()));
        }
        return overrides.toArray(new String[0]);
    }

    /** The debug switch for the interval trainer (the pro module). */
    public static final String KEY_PRO_MODULE_ENABLED = "PRO_MODULE_ENABLED";

    private final Context appContext;

    public DebugSettings(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Static shortcut that builds a short-lived instance around the given context.
     */
    public static boolean isRawDataLoggingEnabled(Context appContext) {
        return new DebugSettings(appContext).isRawDataLoggingEnabled();
    }

    public boolean isRawDataLoggingEnabled() {
        SharedPreferences prefs = ApplicationPreferences.getApplicationPrefs(appContext);
        // True only when all three hold: a debug user, a non-null preferences object, and the
        // resource-keyed flag set.
        return LocalConfigurationFlags.DEBUG_USER && prefs != null
                && prefs.getBoolean(getString(R.string.key_enable_raw_data_logger), false);
    }

    public boolean shouldUseFakeGpsData() {
        boolean enabled = false;
        if (LocalConfigurationFlags.DEBUG_USER) {
            SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
            enabled = sharedPrefs.getBoolean(getString(R.string.key_debug_enable_fake_gps), false);
        }
        return enabled;
    }

    /**
     * Written with commit, so the value is stored before this returns; unlike the reader, this is
     * not limited to debug users, but a stored true only takes effect for them.
     */
    public void setShouldUseFakeGpsData(Boolean enabled) {
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
        sharedPrefs.edit().putBoolean(getString(R.string.key_debug_enable_fake_gps), enabled).commit();
    }

    public boolean shouldUseFakeNetworkData() {
        boolean enabled = false;
        if (LocalConfigurationFlags.DEBUG_USER) {
            SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(appContext);
            enabled = sharedPrefs.getBoolean(getString(R.string.key_debug_enable_fake_network), false);
        }
        return enabled;
    }

    /**
     * Resolves resource-based preference keys through the stored context.
     */
    protected String getString(int resId) {
        return appContext.getString(resId);
    }

    /**
     * Uses a constant key rather than a string resource, unlike the raw-logging and fake-data
     * switches.
     */
    public boolean isMaxAccelFilterDisabled() {
        return (LocalConfigurationFlags.DEBUG_USER) ?
                ApplicationPreferences.getApplicationPrefs(appContext).getBoolean(
                        KEY_MAX_ACCEL_FILTER_DISABLED, false) : false;
    }

    public boolean shouldUseSdcardForData() {
        return ApplicationPreferences.getApplicationPrefs(appContext).getBoolean(
                KEY_SHOULD_USE_SDCARD_FOR_DATA, false);
    }

    public boolean isNoomProEnabled() {
        return ApplicationPreferences.getApplicationPrefs(appContext).getBoolean(KEY_NOOM_PRO_ENABLED, false);
    }

    /**
     * Switches the app language only for a debug user with a valid stored code, and reports
     * whether it switched. For example, a stored "de" switches to that language, while "none" or
     * no stored value leaves the locale alone.
     */
    public static boolean maybeSetLanguageOverride(Context appContext) {
        boolean overridden = false;

        if (LocalConfigurationFlags.DEBUG_USER) {
            String languageOverride = getLanguageOverride(appContext);
            if (languageOverride != null) {
                LocaleUtils.switchToLanguage(appContext, languageOverride);
                overridden = true;
            }
        }

        return overridden;
    }

    private static String getLanguageOverride(Context context) {
        SharedPreferences sharedPrefs = ApplicationPreferences.getApplicationPrefs(context);
        String override = sharedPrefs.getString(KEY_DEBUG_LANGUAGE_OVERRIDE, null);
        // Anything not exactly two characters counts as no override; this is how the
        // four-character "none" choice turns the override off.
        if (override == null || override.length() != 2) {
            override = null;
        }
        return override;
    }
}
