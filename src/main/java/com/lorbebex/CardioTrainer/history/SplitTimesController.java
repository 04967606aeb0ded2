/*
 * Shows the split times of one track in a simple OK dialog. showSplitTimes reads the imperial or
 * metric setting on each call, resolves the unit labels into fields, computes the splits with
 * SplitTimesCalculator and formats one line per split. initializeUnits must run before the string
 * is built, because the formatter reads those unit fields.
 */
package com.lorbebex.CardioTrainer.history;

import android.app.Activity;

import com.solveren.android.exerciselogging.exercise.Track;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.SplitTimesCalculator;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.List;

public class SplitTimesController {

    private final Activity activity;
    private final Track track;
    private String longDistanceUnit;
    private String paceUnit;

    /**
     * Package-private; only screens in this package create it.
     */
    SplitTimesController(Track track, Activity activity) {
        this.track = track;
        this.activity = activity;
    }

    public void showSplitTimes() {
        UserSettings userSettings = new UserSettings(activity);
        boolean useImperialUnits = userSettings.isDisplayingImperialUnits();
        initializeUnits(useImperialUnits);
        // The unit choice is passed to the calculator as well, so splits are computed per mile or
        // per kilometre to match the labels.
        SplitTimesCalculator calculator = new SplitTimesCalculator(track, useImperialUnits);
        String splitTimesString = splitTimesToString(calculator);
        SimpleDialog.Companion.createSimpleDialog(activity)
        .withTitle(R.string.history_split_times)
        .withText(splitTimesString)
        .withPositiveButton(R.string.simple_dialog_ok)
        .show();
    }

    private String splitTimesToString(SplitTimesCalculator calculator) {
        StringBuilder builder = new StringBuilder();
        List<Long> splitTimes = calculator.getSplitTimes();
        for (int i = 0; i < splitTimes.size(); i++) {
            // Lines are numbered from 1 and each shows the long unit label, the number, the split
            // as minutes and seconds and the pace unit; an empty list gives an empty dialog text.
            builder.append(String.format("%s %d -- %s %s\n",
                    longDistanceUnit,
                    i + 1,
                    DurationDetails.getDurationStringMinSec(splitTimes.get(i), false),
                    paceUnit));
        }
        return builder.toString();
    }

    private void initializeUnits(boolean useImperialUnits) {
        String distanceUnit;
        if (useImperialUnits) {
            longDistanceUnit = activity.getString(R.string.statistics_unit_imperial_long);
            distanceUnit = activity.getString(R.string.statistics_unit_imperial);
        } else {
            longDistanceUnit = activity.getString(R.string.statistics_unit_international_long);
            distanceUnit = activity.getString(R.string.statistics_unit_international);
        }
        // The pace unit is built by inserting the short distance unit into a localized format
        // string.
        paceUnit = String.format(activity.getString(R.string.stage2_statistics_pace_unit_format), distanceUnit);
    }
}
