/*
 * Shows the time spent exercising as hours:minutes:seconds, and touches the text view at most once
 * per elapsed second. Redraws can be frequent, but the text is only rebuilt when the whole-second
 * value has moved on.
 */
package com.lorbebex.CardioTrainer.stats.renderers;

import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.utils.DurationDetails;

public class DurationRenderer implements Runnable {

    private TextView durationView = null;
    /**
     * Holds the last rendered duration truncated to whole seconds; -1000 means that the next
     * render must draw.
     */
    private long previousDurationInMilliSecs = 0l;
    private Exercise track = null;

    public DurationRenderer(TextView durationView) {
        this.durationView = durationView;
    }

    public void setTrack(Exercise track) {
        this.track = track;
        // Resetting to -1000 makes the first render draw even at 0 ms, since 0 - (-1000) = 1000 >
        // 999.
        previousDurationInMilliSecs = -1000l;
    }

    public void renderOnce(Exercise exercise) {
        if (exercise == null) {
            setDurationText("-:--:-");
            previousDurationInMilliSecs = -1000l;
        }
        else {
            long durationInMilliSecs = exercise.getTimeSpentExercising();
            if (durationInMilliSecs - previousDurationInMilliSecs > 999) {        // If one second has passed
                // Example: a duration of 2500 ms after a previous 1000 ms gives 1500 > 999, so
                // 2500 is drawn and previous becomes 2000; 2900 is then skipped (difference 900),
                // and 3000 draws again.
                previousDurationInMilliSecs = (durationInMilliSecs / 1000) * 1000; // get rid of milliseconds
                renderDuration(durationInMilliSecs);
            }
        }
    }

    private void renderDuration(long durationInMilliSecs) {
        setDurationText(DurationDetails.getDurationStringHoursMinSec(durationInMilliSecs));
    }

    private void setDurationText(String durationText) {
        ViewUtils.setTextIfChanged(durationView, durationText);
    }

    public void redraw() {
        renderOnce(track);
    }

    @Override
    public void run() {
        redraw();
    }
}
