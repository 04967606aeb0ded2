/*
 * Shows a track's date, distance and exercise duration, with the tenths-of-a-second digit in its
 * own view. A static track is drawn once through renderOnce or renderDurationOnce. For a live
 * track, the track-change callbacks hand the latest track to a duration task that the UI timer
 * runs between startDurationUpdates and stopDurationUpdates. Distance updates are coalesced
 * through a runnable posted on the distance view.
 */
package com.lorbebex.CardioTrainer.stats.deprecated;

import android.view.View;
import android.widget.TextView;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.utils.DurationDetails;
import com.lorbebex.CardioTrainer.utils.Utils;
import com.lorbebex.common.android.utils.UiTimer;
import com.lorbebex.resources.R;

import java.util.Date;

/**
 * Renders track's information (such as distance and duration) for either a static track or the updating current track.
 */
public class TrackInfoRenderer implements OnTrackChangedListenerList.OnTrackChangedListener {
    private DurationUpdateTask durationUpdateTask = null;
    private UiTimer timer = null;
    private UserSettings userSettings = null;
 
    private TextView dateView =null;
    private TextView distanceView =null;
    private TextView durationView =null;
    private TextView durationViewLastDigit =null;
    private EfficientDistanceRenderer efficientDistanceRenderer;

    public TrackInfoRenderer(View trackInfoView) {
        dateView =trackInfoView.findViewById(R.id.date_status);
        distanceView =trackInfoView.findViewById(R.id.distance_status);
        durationView =trackInfoView.findViewById(R.id.duration_status);
        durationViewLastDigit=trackInfoView.findViewById(R.id.duration_tenth_of_second_digit);
        userSettings = new UserSettings(trackInfoView.getContext());
        timer = new UiTimer();
        durationUpdateTask = new DurationUpdateTask(this);
        efficientDistanceRenderer = new EfficientDistanceRenderer(distanceView, userSettings);
        // Passing null draws a zero distance, so the view is not empty before any track arrives.
        efficientDistanceRenderer.drawTrackDistanceWithoutDelay(null);      
    }
    
    public void startDurationUpdates() {
        // The 100 here matches the tenths-of-a-second digit that the task refreshes on each run.
        timer.schedule(durationUpdateTask, 0, 100);	 
    }
    
    public void stopDurationUpdates() {
		timer.stop();
    }

    // OnTrackChangedListener interface implementation
    @Override public void onTrackHasNewPoints(Exercise track) { 
        // New points update both the duration source and, coalesced, the distance; interval start
        // and end only hand the track to the duration task.
        durationUpdateTask.onTrackChanged(track);
        efficientDistanceRenderer.drawTrackDistanceWithDelay(track);
    }
    @Override public void onTrackIntervalEnded(Exercise track) {
    	durationUpdateTask.onTrackChanged(track);
    }
	@Override public void onTrackIntervalStarted(Exercise track) {
		durationUpdateTask.onTrackChanged(track);
	}

    /**
     * Requires a non-null track with exercise info, unlike the live path, which tolerates no
     * track.
     */
    public void renderOnce(Exercise track) {
        renderDuration(track.getTimeSpentExercising());
        renderDurationTenthOfASecondDigit(track.getTimeSpentExercising());
        efficientDistanceRenderer.drawTrackDistanceWithoutDelay(track);
        renderDate(track);
    }


    public void renderDurationOnce(long durationInMilliSecs) {
        renderDuration(durationInMilliSecs);
        renderDurationTenthOfASecondDigit(durationInMilliSecs);
    }

    private static class EfficientDistanceRenderer implements Runnable {
        private static final int RENDER_DELAY = 100;//ms
        /**
         * Ensures at most one render is queued at a time; run clears it before drawing.
         */
        private boolean hasPendingRenderRequestInMessageQueue = false;
        private TextView distanceView;
        private double distance;
        private UserSettings userSettings;

        public EfficientDistanceRenderer(TextView distanceView, UserSettings userSettings) {
            this.userSettings = userSettings;
            this.distanceView = distanceView;
        }

        //In order not to waste CPU time on rendering the distance many times per second,
        //we use a delay, to prevent accumulated updates. The updates rate is going to be 10/sec at most.
        public void drawTrackDistanceWithDelay(Exercise track) {
            // The distance is stored on every call, so the single delayed render shows the newest
            // value. Example: updates at 0, 30 and 70 ms queue one render near 100 ms that draws
            // the 70 ms distance.
            setTrackDistance(track);
            if (! hasPendingRenderRequestInMessageQueue) {
                hasPendingRenderRequestInMessageQueue = true;
                // postDelayed runs run on the view's UI thread, so the pending flag is cleared
                // there.
                distanceView.postDelayed(this, RENDER_DELAY);
            }
        }

        public void drawTrackDistanceWithoutDelay(Exercise track) {
            setTrackDistance(track);
            render();
        }

        @Override
        public void run() {
            hasPendingRenderRequestInMessageQueue = false;
            render();
        }

        private void setTrackDistance(Exercise exercise) {
            if (exercise != null)  {
                distance = exercise.getDistance();
            } else {
                // A null exercise shows as zero distance rather than keeping the previous value.
                distance = 0.0;
            }
        }

        private void render() {
            boolean useImperialUnits = userSettings.isDisplayingImperialUnits();
            distanceView.setText(Utils.getDistanceWithUnitString(useImperialUnits, distance));
        }
    }
    
    private void renderDuration(long durationInMilliSecs) {
        String duration = DurationDetails.getDurationString(durationInMilliSecs);
        // Drops the final character of the formatted duration; a seven-character string shows its
        // first six.
        String newText = duration.substring(0, duration.length() - 1);
        durationView.setText(newText);
    }

    private void renderDurationTenthOfASecondDigit(long durationInMilliSecs) {
        // Example: 12,345 ms gives 123 tenths, and 123 % 10 = 3.
        String lastDigit = String.valueOf((durationInMilliSecs/100)%10);
        durationViewLastDigit.setText(lastDigit);
    }

    private void renderDate(Exercise track) {
        Date date = new Date(track.getExerciseInfo().startTime);
        // Formats with the device's default locale.
        String dateString = date.toLocaleString();
        dateView.setText(dateString);
    }
    
    
    /**
     * Each timer tick reads whichever track the listener callbacks last supplied, and does nothing
     * until one has arrived.
     */
    private class DurationUpdateTask implements Runnable {
        private TrackInfoRenderer trackInfoRenderer = null;
        private long lastDurationInMilliSecs = 0;
        private Exercise currentTrack = null;

        DurationUpdateTask(TrackInfoRenderer trackInfoRenderer) {
            this.trackInfoRenderer = trackInfoRenderer;
        }
        
        public void onTrackChanged(Exercise track) {
            this.currentTrack = track;
        }

		@Override
		public void run() {
			if (this.currentTrack != null) {
			    long durationInMilliSecs = currentTrack.getTimeSpentExercising();
                //If the whole-second value changed, render the duration
                if (durationInMilliSecs/1000 != lastDurationInMilliSecs/1000) { 
                    // Updated only on a redraw, so it holds the last rendered duration, not the
                    // last one seen.
                    lastDurationInMilliSecs = durationInMilliSecs;
                    trackInfoRenderer.renderDuration(durationInMilliSecs);
                }
                //Always render the tenth of a second digit, so the display moves like a stopwatch.
                trackInfoRenderer.renderDurationTenthOfASecondDigit(durationInMilliSecs);
			}
		}
    }
}
