/*
 * Migrates the legacy step source choice kept in the old preferences file into StepSourceSettings.
 * migrateStepSourceSettings reads the last switch date and the saved JSON. It rebuilds a Google
 * Fit source when the old dataSource structure is present, and otherwise falls back to the
 * factory's pedometer source. It then saves that choice and clears the old file.
 */
package com.lorbebex.noom.google.fit;

import com.solveren.common.utils.ThreeTenJavaTime;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.stepsource.StepSourceFactory;
import com.solveren.android.stepsource.StepSourceSettings;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.stepsource.StepSource;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

import org.json.JSONObject;
import java.time.LocalDate;

@Deprecated
public class StepSourceSettingsDeprecated {
    private static final String SETTINGS_FILE_NAME = "StepSourceSettings";
    private static final String KEY_CURRENTLY_SELECTED_STEP_SOURCE_DEVICE = "KEY_CURRENTLY_SELECTED_STEP_SOURCE_DEVICE";
    private static final String KEY_LAST_STEP_SOURCE_DEVICE_SWITCH_DATE = "KEY_LAST_STEP_SOURCE_DEVICE_SWITCH_DATE";

    private final PreferenceFileHelper preferences;
    public static final int DEFAULT_DAYS_TO_SYNC_FOR_STEP_SYNC = 7;

    public StepSourceSettingsDeprecated(Context context) {
        preferences = new PreferenceFileHelper(context, SETTINGS_FILE_NAME);
    }

    public LocalDate getLastStepSourceDeviceSwitchDate() {
        Calendar currentDate = Calendar.getInstance();
        // With no saved switch date, the default is seven days before now, so a later sync starts
        // a week back.
        Calendar sevenDaysAgo = DateUtils.getShiftedByDays(currentDate, -7);

        Calendar switchCalendar = preferences.getCalendar(KEY_LAST_STEP_SOURCE_DEVICE_SWITCH_DATE, sevenDaysAgo);

        return DateUtils.getLocalDateFromCalendar(switchCalendar);
    }

    public void migrateStepSourceSettings(Context context) {
        LocalDate currentSyncDate = getLastStepSourceDeviceSwitchDate();

        StepSource defaultStepSource = new StepSourceFactory(context).createNoomPedometerStepSource(ThreeTenJavaTime.toThreeTen(currentSyncDate));
        StepSource sourceToSet;

        try {
            // Any exception while reading or parsing the stored JSON ends in the catch below and
            // the default source.
            JSONObject previousSourceSettings = new JSONObject(preferences.getString(KEY_CURRENTLY_SELECTED_STEP_SOURCE_DEVICE, null));
            if (previousSourceSettings.has("dataSource")) {

                // Old structure of the Google Fit data source
                JSONObject dataSourceJson = previousSourceSettings.getJSONObject("dataSource");
                // Older entries use either name and appPackageName or streamName and
                // streamIdentifier. When the first key is absent the second is read, and if both
                // are missing the exception goes to the catch.
                String name = dataSourceJson.has("name") ? dataSourceJson.getString("name") : dataSourceJson.getString("streamName");
                String packageName = dataSourceJson.has("appPackageName") ? dataSourceJson.getString("appPackageName") : dataSourceJson.getString("streamIdentifier");

                sourceToSet = new StepSourceFactory(context).createGoogleFitStepSourceFromDataSource(packageName, name, ThreeTenJavaTime.toThreeTen(currentSyncDate));
            } else {
                sourceToSet = defaultStepSource;
            }

        } catch (Exception e) {
            Crashlytics.logException(e);
            sourceToSet = defaultStepSource;
        }

        StepSourceSettings.save(context, sourceToSet);
        // Clearing after the save empties the legacy file, so a later
        // getLastStepSourceDeviceSwitchDate returns the seven-day default.
        preferences.clear();
    }
}
