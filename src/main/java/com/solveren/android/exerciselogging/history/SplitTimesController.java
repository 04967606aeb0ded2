/*
 * Builds and shows a dialog listing the time for each mile or kilometre split of a track. Units
 * are read from user settings on each call, and the unit labels are resolved first. A calculator
 * then computes the splits, and each split becomes one numbered line of the message.
 */
package com.solveren.android.exerciselogging.history;

import android.app.Activity;

import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.SplitTimesCalculator;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Shows a dialog that shows the time spent running for each mile/kilometer split.
 */
public class SplitTimesController {
    private final Activity activity;
    private final Track track;

    /**
     * Set by initializeUnits, which must run before splitTimesToString reads them.
     */
    private String paceUnit;
    private String longDistanceUnit;

    SplitTimesController(Track track, Activity activity) {
        this.track = track;
        this.activity = activity;
    }

    /**
     * Picks the imperial or metric labels; the pace unit is the format resource filled in with the
     * short distance unit.
     */
    private void initializeUnits(boolean displayImperialUnits) {
        String distanceUnit;
        if (displayImperialUnits) {
            longDistanceUnit = activity.getString(R.string.statistics_unit_imperial_long);
            distanceUnit = activity.getString(R.string.statistics_unit_imperial);
        } else {
            longDistanceUnit = activity.getString(R.string.statistics_unit_international_long);
            distanceUnit = activity.getString(R.string.statistics_unit_international);
        }
        paceUnit = String.format(activity.getString(R.string.stage2_statistics_pace_unit_format), distanceUnit);
    }

    private String splitTimesToString(SplitTimesCalculator splitCalculator) {
        StringBuilder result = new StringBuilder();

        List<Long> splitTimes = splitCalculator.getSplitTimes();
        for (int i = 0; i < splitTimes.size(); ++i) {
            result.append(String.format("%s %d -- %s %s\n",
                    longDistanceUnit,
                    i + 1,
                    DurationDetails.getDurationStringMinSec(splitTimes.get(i), false), paceUnit));
        }

        return result.toString();
    }

    public void showSplitTimes() {
        // Read on every call, so a units change made since the screen opened is applied.
        boolean displayImperial = new UserSettings(activity).isDisplayingImperialUnits();
        initializeUnits(displayImperial);
        SplitTimesCalculator splitCalculator = new SplitTimesCalculator(track, displayImperial);
        String popupMessage = splitTimesToString(splitCalculator);
        SimpleDialog.Companion.createSimpleDialog(activity, false)
                .withTitle(R.string.history_split_times)
                .withText(popupMessage)
                .withPositiveButton(R.string.simple_dialog_ok)
                .show();
    }

}
