package com.solveren.android.exerciselogging.tracking.location;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.history.GpsNotFoundHistoryWarningController;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.resources.R;

/**
 * This class controls the showing and visibility/position of the progressbar layout, that says that we are waiting 
 * for GPS, and the GPS warning layout that is shown if we are waiting a long time for GPS.
 */
public class GpsNotFoundController implements View.OnClickListener {
	
	/** The waiting period for GPS signal before displaying the "it seems GPS hasn't found yet" warning. */
	public static final long TIME_UNTIL_GPS_WARNING = 120000;
	
	private View progressbarLayout;
	private View warningLayout;
	/** Uses for calculating the total waiting period for GPS signal before displaying the "it seems GPS hasn't found yet" warning. */
	private long waitingPeriodStartTime;
	/** Whether any GPS point was received since the last {@link #resetWaitingTimeAndFlags()}. */
	private boolean anyGpsPointReceived;
	private boolean warningWasAlreadyShown;

	/**
	 * Constructor
	 * @param parentActivity
	 */
	public GpsNotFoundController(Activity parentActivity) {
		progressbarLayout = parentActivity.findViewById(R.id.gps_progressbar_layout);
		warningLayout = parentActivity.findViewById(R.id.gps_warning_layout);
		progressbarLayout.setOnClickListener( this );
		warningLayout.setOnClickListener( this );
		warningWasAlreadyShown = false;
	}
	
	public void hideAllViews() {
		ViewUtils.setVisibilityIfChanged(progressbarLayout, false);
		ViewUtils.setVisibilityIfChanged(warningLayout, false);
	}

	/** Handle clicks on the progress bar or warning layout. */
	@Override
	public void onClick(View v) {
		// Toggles the visibility of the warning layout.
		if (warningLayout.getVisibility() == View.VISIBLE) {
			// INVISIBLE rather than GONE, so the layout keeps its space.
			warningLayout.setVisibility(View.INVISIBLE);
		}
		else {
			warningLayout.setVisibility(View.VISIBLE);
			// Recomputed each time it is shown, because the margin depends on whether a workout is
			// ongoing.
			updateWarningMessageLayoutPosition();
		}
	}
	
	/**
	 * This method should be called when managed to listen to any GPS point.
	 */
	void onGpsPointReceived() {
		// Each point restarts the waiting period, so waitedTooLongForGps measures time since the
		// last point.
		waitingPeriodStartTime = SystemClock.uptimeMillis();
		anyGpsPointReceived = true;
	}
	
	/**
	 * This method sets the {@link #waitingPeriodStartTime} to now and the {@link #anyGpsPointReceived} flag to false.
	 */
	void resetWaitingTimeAndFlags() {
		waitingPeriodStartTime = SystemClock.uptimeMillis();
		anyGpsPointReceived = false;
	}

	public void showRotatingProgressBar(){
		ViewUtils.setVisibilityIfChanged(progressbarLayout, true);
	}
	public void showWarningMessage() {
		ViewUtils.setVisibilityIfChanged(warningLayout, true);
		updateWarningMessageLayoutPosition();
	}

	/**
	 * Shows the warning message only the first time this is called.
	 */
	public void showWarningMessageIfNotYetShown() {
		// Nothing in this class resets the flag, so the automatic warning appears at most once per
		// controller; clicks can still show it.
		if (warningWasAlreadyShown == false) {
			showWarningMessage();
			warningWasAlreadyShown = true;
		}
	}

	public void updateWarningMessageLayoutPosition() {
        int topMarginResId;        
        
        //Margins are set differently for pre-workout and workout modes.
        if (!WorkoutManager.hasOngoingWorkout()) {
        	topMarginResId = R.dimen.gps_not_found_pre_workout_top_margin;
        }
        else {
        	topMarginResId = R.dimen.gps_not_found_workout_top_margin;
        }
        GpsNotFoundHistoryWarningController.setTopMargin( warningLayout, topMarginResId );
	}

	boolean waitedTooLongForGps() {
		// uptimeMillis stops during deep sleep, so sleep time is not counted. Before either reset
		// method has run, the start is 0 and this compares against total uptime.
		return (SystemClock.uptimeMillis() - waitingPeriodStartTime) > TIME_UNTIL_GPS_WARNING;
	}

	public boolean wasAnyGpsPointReceived() {
		return anyGpsPointReceived;
	}
}
