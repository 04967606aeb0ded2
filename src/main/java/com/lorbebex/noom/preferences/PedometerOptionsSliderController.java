/*
 * Binds a seek bar preference to the pedometer's daily step target, shown in thousands on the
 * slider and in full steps in the title. The constructor reads the stored target once to set the
 * title and slider position. It then installs a listener that, on each change, rewrites the title,
 * stores the new target, refreshes walk widgets and updates today's target.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;

import androidx.preference.SeekBarPreference;

import com.solveren.android.datastore.utils.DailyStepUtils;
import com.lorbebex.activitymonitor.widget.WidgetUpdateService;
import com.lorbebex.calorific.SettingsTableHelper;
import com.lorbebex.noom.R;

import java.time.LocalDate;

public class PedometerOptionsSliderController {
    private static final int STEPS_MULTIPLIER = 1000;
    Context context;

    public PedometerOptionsSliderController(Context context, SeekBarPreference preference) {
        this.context = context;

        int steps = SettingsTableHelper.getPedometerTargetSteps(context);
        preference.setTitle(getTitle(steps));
        // Integer division truncates, so a stored target of 7500 shows as 7, and only a later
        // slider move writes 7000 back.
        preference.setValue(steps / STEPS_MULTIPLIER);

        preference.setOnPreferenceChangeListener((changedPreference, newValue) -> {
            // The slider delivers an Integer in thousands, so slider value 8 becomes 8000 steps.
            int newSteps = ((Integer) newValue) * STEPS_MULTIPLIER;
            changedPreference.setTitle(getTitle(newSteps));
            saveStepsToSettingsAndUpdate(newSteps);
            // We return true on this method, if something else doesn't intervene, the new value will be set on the preference.
            return true;
        });
    }

    private String getTitle(int steps) {
        return context.getString(R.string.noom_setup_recommended_steps_title_param, steps);
    }

    private void saveStepsToSettingsAndUpdate(int steps) {
        SettingsTableHelper.setPedometerTargetSteps(context, steps);
        // Widgets get today's current step count, and today's stored target is updated only after
        // that.
        WidgetUpdateService.sendWalkWidgetsUpdateIntents(context, DailyStepUtils.getStepCountForDate(context, LocalDate.now()));
        DailyStepUtils.updateTargetStepsForDate(context, LocalDate.now(), steps);
    }
}
