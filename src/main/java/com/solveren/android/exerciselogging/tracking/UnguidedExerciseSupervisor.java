/*
 * Supervises a tracking session by driving an ExerciseRecorder and a time-or-distance voice prompt
 * trigger. create builds an instance and calls init, which wires the recorder, attaches an
 * OngoingExerciseSaver to its track and state changes, and builds the voice renderer and trigger
 * on the recorder's speed and calorie calculators. startOrContinue, pause, resume and finish
 * change the recorder state first, then start, resume or stop the trigger according to the voice
 * setting. finish returns the recorded exercise.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.exercise.IPersistentExerciseHistory;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.solveren.android.exerciselogging.tracking.restorer.OngoingExerciseSaver;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.StandardTrackingVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;
import com.solveren.android.exerciselogging.tracking.voicerenderers.VoiceOutputTrigger;

/**
* Class that supervises tracking
**/

public class UnguidedExerciseSupervisor implements ExerciseSupervisor {
	/**
	 * Set in init and used for the last-known-location and exercise-history lookups.
	 */
	Context appContext = null;
	
	/*** App state ***/
	protected UserSettings settings = null;

	/*** Tracking ***/
	protected ExerciseRecorder trackRecorder = null;
    protected MediaSequencePlayer player = null;
    
	/*** Save ongoing workout ***/
	private OngoingExerciseSaver ongoingExerciseSaver;
	
	/*** Voice output ***/
	protected StandardTrackingVoiceOutputRenderer timeAndDistanceVoiceOutputRenderer = null;
	protected VoiceOutputTrigger timeOrDistanceIntervalTrigger = null;
	protected TimeOrDistanceIntervalPreferenceListener triggerPreferenceListener = null;
	/**
	 * True only from a start or resume with voice output enabled until the next pause or finish.
	 */
	private boolean voiceOutputActive = false;
	
	/**
	 * Every field is null until init runs, so instances come from create or from a subclass that
	 * calls init.
	 */
	protected UnguidedExerciseSupervisor() {
		
	}

	public static UnguidedExerciseSupervisor create(Context appContext,
													LocationSensorManager locationSensor,
													MediaSequencePlayer player) {
	    UnguidedExerciseSupervisor result = new UnguidedExerciseSupervisor();
	    result.init(appContext, locationSensor, player);
	    return result;
	}
	
	/**
	 * This follows whether startOrContinue or resume started the trigger, so the trigger is only
	 * stopped if it was started.
	 */
	private void deactivateVoiceOutput() {
		if (voiceOutputActive) {
			voiceOutputActive = false;
			// The trigger stops before the playlist is cleared, so prompts that are already queued
			// do not keep playing after a pause or finish.
			timeOrDistanceIntervalTrigger.stop();
			
		    //Empty the list of playing voice prompts
		    player.clearPlaylist();
		}
	}
	
	/**
	 * Needs trackRecorder and player to be set already, which is why init calls this last.
	 */
	private void setupVoiceOutput(Context appContext) {
	    timeAndDistanceVoiceOutputRenderer = StandardTrackingVoiceOutputRenderer.create(
	    		appContext, player,
	    		trackRecorder.getSpeedCalculator(), trackRecorder.getCalorieCalculator());
	    timeOrDistanceIntervalTrigger = new TimeOrDistanceIntervalTrigger(
	    		trackRecorder,
	    		timeAndDistanceVoiceOutputRenderer);
	}

	/**
	 * The recorder stops before voice output is deactivated; after a pause voiceOutputActive is
	 * already false, so the trigger is not stopped a second time.
	 */
	@Override
	public Exercise finish() {
	    //Update state
	    trackRecorder.stop();
	    
		//Unregister callbacks
		if (triggerPreferenceListener != null) {
			triggerPreferenceListener.stopListening();
		}

		deactivateVoiceOutput();
		
		return trackRecorder.getExercise();
	}
	
	@Override
	public ExerciseRecorder getExerciseRecorder() {
	    return trackRecorder;
	}

	protected CompactLocation getLastKnownLocation() {
		return LocationUtils.getLastKnownLocation(appContext, null);
	}
	
	protected IPersistentExerciseHistory getTrackHistoryManager() {
		return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
	}

	@Override
	public Type getType() {
		return Type.TRACKING;
	}

	protected void init(Context appContext, LocationSensorManager locationSensor, MediaSequencePlayer player) {
		this.appContext = appContext;
	    this.player = player;
		settings = new UserSettings(appContext);
		trackRecorder = new ExerciseRecorder(locationSensor, appContext);

		//Save ongoing workout
		ongoingExerciseSaver = new OngoingExerciseSaver(appContext);
		// The saver is registered for both track changes and tracking-state changes.
		trackRecorder.addOnTrackChangedListener(ongoingExerciseSaver);
		trackRecorder.addOnTrackingStateChangedListener(ongoingExerciseSaver);

		setupVoiceOutput(appContext);
	}

	@Override
	public boolean isPaused() {
		return (trackRecorder.getTrackingState() == ExerciseRecorder.TrackingState.PAUSED);
	}

	@Override
	public void pause(boolean bluetoothAutopause) {
		//Update state
		trackRecorder.pause(bluetoothAutopause);

		deactivateVoiceOutput();
	}

	@Override
	public void resume() {
		//Update state
		trackRecorder.resume();

		// The setting is read on every resume, so a change made while paused applies when tracking
		// resumes.
		if (settings.isVoiceOutputEnabled()) {
			timeOrDistanceIntervalTrigger.resume();
			voiceOutputActive = true;
		}
	}
	
	@Override
	public void setExerciseSupervisorListener(ExerciseSupervisorListener globalExerciseSupervisorListener) {
	}
	
	/**
	 * The previous exercise and the last known location go to the recorder before the listener and
	 * trigger start, so the first prompts see the new tracking state.
	 */
	protected void startOrContinue(Exercise exercisePrevious) {
		//Update state
		trackRecorder.startOrContinueTracking(getLastKnownLocation(), exercisePrevious);

		//Register callbacks
		if (triggerPreferenceListener != null) {
			triggerPreferenceListener.startListening();
		}

		if (settings.isVoiceOutputEnabled()) {    	
			timeOrDistanceIntervalTrigger.start();
			voiceOutputActive = true;
		}
	}
}
