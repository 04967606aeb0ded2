/*
 * Persists the current step source as JSON in the settings table under the STEP_SOURCE name. load
 * parses that JSON, or builds a pedometer source dated today when no setting exists; save
 * serializes the given source and stores it under the same name.
 */
package com.solveren.android.stepsource;

import android.content.Context;

import com.solveren.common.utils.JsonUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.shared.stepsource.StepSource;
import com.lorbebex.calorific.SettingsTableHelper;

public class StepSourceSettings {

    public static StepSource load(Context context) {
        StepSource stepSource;

        Setting tempStepSource = SettingsTableHelper.getSettingsTable(context)
                .getByName(Setting.SettingName.STEP_SOURCE);
        if (tempStepSource != null) {
            stepSource = JsonUtils.fromJson(tempStepSource.value, StepSource.class);
        } else {
            // The fallback is not saved, so every load without a setting builds a new one dated
            // that day.
            stepSource = new StepSourceFactory(context).createNoomPedometerStepSource();
        }

        return stepSource;
    }

    public static void save(Context context, StepSource stepSource) {
        String stepSourceJson = JsonUtils.toJson(stepSource);
        SettingsTableHelper.getSettingsTable(context)
                .storeSettingWithName(Setting.SettingName.STEP_SOURCE, stepSourceJson);
    }
}
