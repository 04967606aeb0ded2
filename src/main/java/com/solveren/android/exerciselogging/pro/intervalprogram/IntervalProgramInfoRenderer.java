/*
 * Fills the program info TextView with two lines, one for the program's slowest interval and one
 * for its fastest, both chosen with IntervalComparator. Each line is built from a format resource
 * holding a caption, a walk/jog/run/sprint label taken from the speed, the speed or pace in the
 * user's units, and the duration. The unit and pace choices are read from UserSettings on every
 * call, so a settings change shows up the next time renderIntervalProgram runs. The constructor
 * looks up the view with findViewById, so the activity's layout must already be set.
 */
package com.solveren.android.exerciselogging.pro.intervalprogram;

import android.app.Activity;
import android.widget.TextView;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.renderers.SpeedRendererHelper;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.resources.R;

import java.util.Collections;
import java.util.List;

/**
 * Renders interval program details
 */
public class IntervalProgramInfoRenderer {
    private final IntervalComparator intervalComparator = new IntervalComparator();

    private final TextView programInfoText;
    private final SpeedRendererHelper speedRendererHelper;
    private UserSettings userSettings;

    public IntervalProgramInfoRenderer(Activity parentActivity) {
        speedRendererHelper = new SpeedRendererHelper(parentActivity.getApplicationContext());
        userSettings = new UserSettings(parentActivity.getApplicationContext());

        programInfoText = (TextView) parentActivity.findViewById(R.id.program_info_text);
    }

    public void renderIntervalProgram(IntervalTrainingProgram intervalProgram) {
        List<Interval> intervals = intervalProgram.getAllIntervals();

        // An empty program makes Collections.min throw NoSuchElementException. When speeds are
        // equal the longer interval ranks as faster, and a program with a single interval uses it
        // for both lines.
        final Interval slowestInterval = Collections.min(intervals, intervalComparator);
        final Interval fastestInterval = Collections.max(intervals, intervalComparator);

        String slowestIntervalProgramInfo = getInfoTextForInterval(
                intervalProgram.getProgramType(),
                R.string.pro_slowest_interval,
                slowestInterval);
        String fastestIntervalProgramInfo = getInfoTextForInterval(
                intervalProgram.getProgramType(),
                R.string.pro_fastest_interval,
                fastestInterval);

        programInfoText.setText(slowestIntervalProgramInfo
                + "\n"
                + fastestIntervalProgramInfo);
    }


    private String getInfoTextForInterval(IntervalProgramType intervalProgramType, int captionResId, Interval interval) {
        final boolean isImperial = userSettings.isDisplayingImperialUnits();
        final boolean isPace = userSettings.isDisplayingPace();
        String speedValue = speedRendererHelper.convertSpeedOrPaceValues(
                interval.targetSpeedInKmH,
                isImperial,
                isPace,
                true);
        String speedUnit = speedRendererHelper.getUnitString(isImperial, isPace);

        // The duration is divided by 10000, rounded and multiplied back: 95000 ms gives 9.5, which
        // rounds to 10 and shows as 100000 ms, while 94000 ms shows as 90000 ms.
        return String.format(
                getString(R.string.pro_program_info_text_format),
                getString(captionResId),
                getStringForSpeedIdentifier(intervalProgramType, interval.targetSpeedInKmH),
                speedValue + speedUnit,
                // duration rounded to the nearest 10 seconds
                DurationDetails.getDurationStringMinSec(Math.round(interval.duration / 10000f) * 10000,
                        true)
        );
    }

    /**
     * Reads a string resource; needs the view's context
     */
    private String getString(int resourceId) {
        return programInfoText.getContext().getString(resourceId);
    }

    /**
     * Biking programs always get the generic type label. For other programs each band includes its
     * upper bound, so 6 km/h is walk, 6.5 is jog, 18 is run and 19 is sprint.
     */
    private String getStringForSpeedIdentifier(IntervalProgramType intervalProgramType, float speedInKmH) {
        int resId = R.string.pro_interval_type_other;
        if (intervalProgramType != IntervalProgramType.SLOW_AND_FAST_BIKING) {
            if (speedInKmH <= IntervalProgramDefinitions.MAX_WALKING_SPEED_IN_KMH) {
                resId = R.string.pro_interval_type_walk;
            } else if (speedInKmH <= IntervalProgramDefinitions.MAX_JOGGING_SPEED_IN_KMH) {
                resId = R.string.pro_interval_type_jog;
            } else if (speedInKmH <= IntervalProgramDefinitions.MAX_RUNNING_SPEED_IN_KMH) {
                resId = R.string.pro_interval_type_run;
            } else {
                resId = R.string.pro_interval_type_sprint;
            }
        }
        return getString(resId);
    }
}
