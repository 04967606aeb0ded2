/*
 * Writes the time spent exercising into a text view as hours, minutes and seconds, redrawing at
 * most once per whole second of exercise time. previousDurationInMilliSecs holds the last drawn
 * duration truncated to the second. setTrack and a null track reset it to minus one second, so the
 * next track is drawn at once. run lets the renderer be scheduled as a repeating task.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import android.text.format.DateUtils;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.ViewUtils;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.lorbebex.CardioTrainer.utils.DurationDetails;

public class DurationRenderer implements Runnable {
    private TextView durationView = null;
    private long previousDurationInMilliSecs = 0;
    private Exercise track = null;

    public DurationRenderer(TextView durationView) {
        this.durationView = durationView;
    }
    public void setTrack(Exercise track) {
        this.track = track;
        previousDurationInMilliSecs = -DateUtils.SECOND_IN_MILLIS;
    }

    public void redraw() {
        renderOnce(track);
    }

    public void renderOnce(Exercise track) {
        // A null track shows a placeholder, and the next track is drawn at once.
        if (track == null) {
            setDurationText("-:--:-");
            previousDurationInMilliSecs = -DateUtils.SECOND_IN_MILLIS;
            return;
        }

        // Only re-render once at least a full second has passed since the last render.
        long durationInMilliSecs = track.getTimeSpentExercising();
        // Example: last drawn 5000 and now 5999 gives 999, which is not above 999, so nothing is
        // drawn. At 6000 the difference is 1000 and the text updates. Storing the value truncated
        // to 6000 keeps later checks aligned to whole seconds.
        if (durationInMilliSecs - previousDurationInMilliSecs > DateUtils.SECOND_IN_MILLIS - 1) {
            previousDurationInMilliSecs = durationInMilliSecs / DateUtils.SECOND_IN_MILLIS
                    * DateUtils.SECOND_IN_MILLIS;
            renderDuration(durationInMilliSecs);
        }
    }

    private void renderDuration(long timeSpentExercisingMillis) {
        setDurationText(DurationDetails.getDurationStringHoursMinSec(timeSpentExercisingMillis));
    }

    private void setDurationText(String durationText) {
        ViewUtils.setTextIfChanged(durationView, durationText);
    }

    @Override
    public void run() {
        redraw();
    }
}
