/*
 * Reads and writes the seven-day summary preferences in the application's SharedPreferences. The
 * enabled flag lives under a key taken from a string resource; the two dialog-shown flags live
 * under fixed string keys.
 */
package com.lorbebex.CardioTrainer.weightloss.reminders;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.android.settings.R;
import com.lorbebex.common.android.utils.ApplicationPreferences;

public class Last7DaysNotificationSettings {
    private Context appContext;

    public Last7DaysNotificationSettings(Context appContext){
        this.appContext = appContext;
    }

    private boolean getBooleanPreference(final String resKey, final boolean defaultValue) {
        final SharedPreferences pref = getApplicationPreferences();
        // If the preferences are null, the default is returned, so getIs7DaySummaryEnabled then
        // reports false.
        return pref != null ? pref.getBoolean(resKey, defaultValue) : defaultValue;
    }

    private void setBooleanPreference(final String resKey, final boolean value) {
        final SharedPreferences.Editor edit = getApplicationPreferences().edit();
        edit.putBoolean(resKey, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this sees the new value.
        edit.apply();
    }

    /**
     * Both preference helpers go through this protected method, so a subclass can supply a
     * different SharedPreferences.
     */
    protected SharedPreferences getApplicationPreferences() {
        return ApplicationPreferences.getApplicationPrefs(appContext);
    }

    public boolean getIs7DaySummaryEnabled() {
        // Defaults to false, so the summary notification and its repeating update stay off until
        // the flag is set.
        return getBooleanPreference(appContext.getString(R.string.key_is_7_day_summary_enabled), false);
    }

    public void setIs7DaySummaryEnabled(final boolean enabled) {
        setBooleanPreference(appContext.getString(R.string.key_is_7_day_summary_enabled), enabled);
    }

    private static final String KEY_DIALOG_WAS_SHOWN_FROM_START_SCREEN = "key_7_day_dialog_shown_from_start_screen";
    private static final String KEY_DIALOG_SHOWN_FROM_NOTIFICATION = "key_7_day_dialog_shown_from_notification";

    /** Whether the 7-day summary dialog was shown from the start screen (false shows it again). */
    public void setDialogWasShownFromStartScreen(final boolean wasShown) {
        setBooleanPreference(KEY_DIALOG_WAS_SHOWN_FROM_START_SCREEN, wasShown);
    }

    /** Whether the 7-day summary dialog was shown from its notification (false shows it again). */
    public void setDialogShownFromNotification(final boolean wasShown) {
        setBooleanPreference(KEY_DIALOG_SHOWN_FROM_NOTIFICATION, wasShown);
    }

}
