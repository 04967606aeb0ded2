/*
 * Runs a plain tracking session with no guided training. init builds an ExerciseRecorder, hooks an
 * OngoingExerciseSaver to both its track events and its tracking-state events, and then wires
 * spoken time and distance updates to the recorder. The lifecycle calls startOrContinue, pause,
 * resume and finish each act on the recorder first. They then start, resume or stop the interval
 * trigger, but only while voice output is enabled, no trainer is selected and the recorded
 * exercise carries no trainer type. Instances come from create, or from subclasses that call init
 * themselves after the protected constructor.
 */
package com.lorbebex.CardioTrainer;

import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.exercise.IPersistentExerciseHistory;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.restorer.OngoingExerciseSaver;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.lorbebex.CardioTrainer.voicerenderers.StandardTrackingVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.TimeOrDistanceIntervalTrigger;
import com.solveren.android.exerciselogging.tracking.voicerenderers.VoiceOutputTrigger;
import com.lorbebex.resources.R;

public class UnguidedExerciseSupervisor implements ExerciseSupervisor {

	Context appContext = null;
	protected UserSettings settings = null; 
	protected ExerciseRecorder trackRecorder = null;  
	protected MediaSequencePlayer player = null;
	protected StandardTrackingVoiceOutputRenderer timeAndDistanceVoiceOutputRenderer = null;
	protected VoiceOutputTrigger timeOrDistanceIntervalTrigger = null;
	/**
	 * Stays null when a trainer is selected at setup time, so every use is null-checked.
	 */
	protected TimeOrDistanceIntervalPreferenceListener triggerPreferenceListener = null;
	private OngoingExerciseSaver ongoingExerciseSaver;

	protected UnguidedExerciseSupervisor() {
		super();				
	}

	public static UnguidedExerciseSupervisor create(final Context appContext, 
			LocationSensorManager locationSensorManager, MediaSequencePlayer player) {
		UnguidedExerciseSupervisor recorder = new UnguidedExerciseSupervisor();
		recorder.init(appContext, locationSensorManager, player);
		return recorder;
	}

	/**
	 * Order matters here: the recorder must exist before setupVoiceOutput, which takes its speed
	 * and calorie calculators and passes it to the interval trigger.
	 */
	protected void init(final Context appContext, 
			LocationSensorManager locationSensorManager, MediaSequencePlayer player) {
		this.appContext = appContext;
		settings = new UserSettings(appContext);
		this.player = player;
		trackRecorder = new ExerciseRecorder(locationSensorManager, appContext);
		ongoingExerciseSaver = new OngoingExerciseSaver(appContext);

		trackRecorder.addOnTrackChangedListener(ongoingExerciseSaver);
		trackRecorder.addOnTrackingStateChangedListener(ongoingExerciseSaver);

		setupVoiceOutput(appContext);
	}

	private void setupVoiceOutput(Context appContext) {
		timeAndDistanceVoiceOutputRenderer = StandardTrackingVoiceOutputRenderer.create(appContext, 
				player, 
				trackRecorder.getSpeedCalculator(), 
				trackRecorder.getCalorieCalculator());

		TimeOrDistanceIntervalTrigger timeOrDistanceIntervalTrigger = new TimeOrDistanceIntervalTrigger(trackRecorder, 
				timeAndDistanceVoiceOutputRenderer);
		this.timeOrDistanceIntervalTrigger = timeOrDistanceIntervalTrigger;

		TrainerSettings trainerSettings = new TrainerSettings(appContext);
		// The preference listener is only built when no trainer is selected; with a selected
		// trainer, the interval settings are not watched.
		if(null == trainerSettings.getSelectedTrainer()) {
			triggerPreferenceListener = new TimeOrDistanceIntervalPreferenceListener(appContext, 
					R.string.key_notification_time_interval, 
					R.string.key_notification_distance_interval,
					this, 
					player, 
					timeOrDistanceIntervalTrigger);
		}
	}

	@Override
	public void setExerciseSupervisorListener(
			ExerciseSupervisorListener exerciseSupervisorListener) {
		// This supervisor does not care about exerciseSupervisorListener
	}

	@Override
	public ExerciseRecorder getExerciseRecorder() {
		return trackRecorder;
	}

	/**
	 * Evaluated afresh on every call, reading TrainerSettings, the user settings and the recorded
	 * exercise each time rather than caching the result.
	 */
	protected boolean isVoiceOutputEnabledAndNoProTraining() {
		TrainerSettings trainerSettings = new TrainerSettings(appContext);

		return (null == trainerSettings.getSelectedTrainer() && 
				settings.isVoiceOutputEnabled() &&
				!recordedExerciseHasProTraining());
	}

	private boolean recordedExerciseHasProTraining() {
		Exercise exercise = trackRecorder.getExercise();
		// False when no exercise is recorded yet; true as soon as the exercise has any trainer
		// type.
		return null != exercise && exercise.getExerciseTrainerType()  != null ;
	}
	
	protected void startOrContinue(Exercise exercise) {
		trackRecorder.startOrContinueTracking(getLastKnownLocation(), exercise);
		// The recorder is started first; the preference listener and the voice trigger follow only
		// if their own conditions hold.
		if(null != triggerPreferenceListener) {
			triggerPreferenceListener.startListening();
		}
		if (isVoiceOutputEnabledAndNoProTraining()) {
			timeOrDistanceIntervalTrigger.start();
		}
	}

	@Override
	public void pause(boolean autopause) {
		trackRecorder.pause(autopause);
		deactivateVoiceOutput();
	}

	@Override
	public void resume() {
		trackRecorder.resume();
		if (isVoiceOutputEnabledAndNoProTraining()) {
			timeOrDistanceIntervalTrigger.resume();
		} 
	}

	@Override
	public Exercise finish () {
		// The recorder is stopped before the preference listener and voice output are shut down,
		// and the returned exercise is read from it afterwards.
		trackRecorder.stop();
		if(null != triggerPreferenceListener) {
			triggerPreferenceListener.stopListening();
		}
		deactivateVoiceOutput();
		return trackRecorder.getExercise();
	}

	private void deactivateVoiceOutput() {
		// Guarded by the same check used to start the trigger, so the trigger and the player are
		// only touched when voice output applies.
		if (isVoiceOutputEnabledAndNoProTraining()) {
			timeOrDistanceIntervalTrigger.stop();
			player.clearPlaylist();
		}
	}

	protected CompactLocation getLastKnownLocation() {
		return LocationUtils.getLastKnownLocation(appContext, null);
	}

	@Override
	public ExerciseSupervisor.Type getType() {
		return Type.TRACKING;
	}

	protected IPersistentExerciseHistory getTrackHistoryManager() {
		return ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
	}

	@Override
	public boolean isPaused() {
		// True only in the PAUSED state; any other tracking state reports not paused.
		return trackRecorder.getTrackingState() == ExerciseRecorder.TrackingState.PAUSED;
	}
}
