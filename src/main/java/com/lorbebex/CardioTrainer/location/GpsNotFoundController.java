package com.lorbebex.CardioTrainer.location;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.WorkoutManager;
import com.lorbebex.CardioTrainer.history.GpsNotFoundHistoryWarningController;
import com.lorbebex.resources.R;

/**
 * Display either a rotating progressbar for the entire waiting period for gps, or a small gps 
 * symbol, and give a warning after waiting too long.
 */
public class GpsNotFoundController implements  View.OnClickListener {
	
	//Constants
	public static final long TIME_UNTIL_GPS_WARNING = 2*60*1000;
	
	//Instance Fields
	private boolean warningWasAlreadyShown;
	private View progressbarLayout;
	private View warningLayout;
	private long waitingPeriodStartTime;
	private boolean anyGpsPointReceived;
	
	/**
	 * Constructor: sets fields, register listeners. 
	 */
	public GpsNotFoundController(Activity parentActivity){
		progressbarLayout = parentActivity.findViewById(R.id.gps_progressbar_layout);
		warningLayout = parentActivity.findViewById(R.id.gps_warning_layout);
		
		progressbarLayout.setOnClickListener(this);
		warningLayout.setOnClickListener(this);
		
		//First of all - we didn't even see the progressbar - thus didn't see a warning message either.
		warningWasAlreadyShown = false;
	}
	
	public void onClick(View view) {
		// Clicking toggles the warning. Its position is refreshed on each show because the margin
		// depends on workout state.
		if (warningLayout.getVisibility() == View.VISIBLE) {
			warningLayout.setVisibility(View.INVISIBLE);
		} else {
			warningLayout.setVisibility(View.VISIBLE);
			updateWarningMessageLayoutPosition();
		}
	}
	
	public void showWarningMessage() {
		ViewUtils.setVisibilityIfChanged(warningLayout, true);
		updateWarningMessageLayoutPosition();
	}
	
	public void updateWarningMessageLayoutPosition() {
		// The warning uses a different top margin before and during a workout.
		int topMarginId;
		if (!WorkoutManager.hasOngoingWorkout()) {
			topMarginId = R.dimen.gps_not_found_pre_workout_top_margin;
		}
		else {
			topMarginId = R.dimen.gps_not_found_workout_top_margin;
		}
		
		GpsNotFoundHistoryWarningController.setTopMargin(warningLayout, topMarginId);
	}
	
	public void showRotatingProgressBar() {
		ViewUtils.setVisibilityIfChanged(progressbarLayout, true);		
	}
	
	public void showWarningMessageIfNotYetShown() {
		// The warning appears at most once per controller, since resetWaitingTimeAndFlags leaves
		// this flag set.
		if(warningWasAlreadyShown ==false) {
			showWarningMessage();
			warningWasAlreadyShown = true;
		}
	}

	public void hideAllViews() {
		ViewUtils.setVisibilityIfChanged(progressbarLayout, false);
		ViewUtils.setVisibilityIfChanged(warningLayout, false);
	}

	/**
	 * Restarts the waiting period and clears the received flag.
	 */
	void resetWaitingTimeAndFlags() {
		// uptimeMillis is unaffected by wall-clock changes and stops during deep sleep, so sleep
		// time does not count as waiting.
		waitingPeriodStartTime = SystemClock.uptimeMillis();
		anyGpsPointReceived = false;
	}
	
	/**
	 * Updates the last time any GPS point was received 
	 */
	void onGpsPointReceived() {
		// Each point restarts the timer, so waitedTooLongForGps measures time since the last
		// point.
		waitingPeriodStartTime = SystemClock.uptimeMillis();
		anyGpsPointReceived = true;
	}
	
	boolean waitedTooLongForGps() {
		long currentTime = SystemClock.uptimeMillis();
		// This is strictly more than 120000 ms.
		return currentTime - waitingPeriodStartTime > TIME_UNTIL_GPS_WARNING;
	}

	public boolean wasAnyGpsPointReceived() {
		return anyGpsPointReceived;
	}
}
