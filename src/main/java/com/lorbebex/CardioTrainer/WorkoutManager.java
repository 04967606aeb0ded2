/*
 * Runs one workout at a time on the device. init builds the location sensor manager, voice player
 * and autostart controller once, and each start wires a new supervisor, voice renderers, autopause
 * detector, music feature, optional raw data logger and optional trainer around that shared
 * player. State moves from STOPPED to RUNNING on start, between RUNNING and PAUSED through user
 * calls or autopause callbacks, and back to STOPPED in endWorkout, which keeps the finished
 * exercise as completedTrack. The caller then saves or discards that exercise, and both paths
 * clear the supervisor and reset the static ongoing-workout flag. Start paths expect STOPPED with
 * no supervisor, so endWorkout and a save or discard must come before the next start.
 */
package com.lorbebex.CardioTrainer;

import com.solveren.android.exerciselogging.tracking.ExerciseSupervisor;
import com.solveren.android.exerciselogging.tracking.WorkoutResourceHelper;
import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.exerciselogging.tracking.autopause.AutopauseDetector;
import com.lorbebex.CardioTrainer.autopause.CardioTrainerAutopauseDetector;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartServiceController;
import com.lorbebex.CardioTrainer.debug.RawDataLogger;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager;
import com.lorbebex.CardioTrainer.music.MusicIntegrationFeature;
import com.lorbebex.CardioTrainer.pro.IntervalTrainingSettings;
import com.lorbebex.CardioTrainer.settings.DebugSettings;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.restorer.OngoingExerciseSaver;
import com.solveren.android.exerciselogging.tracking.trainer.TrainerSettings;
import com.solveren.android.exerciselogging.tracking.trainer.voice.ExerciseTrainerManager;
import com.lorbebex.CardioTrainer.upload.ExerciseSenderService;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.CalorieRecordVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.DefaultWorkoutStateVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.WorkoutStateVoiceOutputRenderer;
import com.lorbebex.CardioTrainer.weightloss.reminders.ReminderNotificationManager;
import com.lorbebex.common.android.utils.DebugUtils;

/**
 * Listens for supervisor finish requests, autopause events and autostart completion, and sends
 * each into the same start, pause, resume and end paths that direct calls use.
 */
public class WorkoutManager implements
		ExerciseSupervisor.ExerciseSupervisorListener, AutopauseDetector.AutopauseListener,
		AutostartServiceController.AutostartListener
{
	/**
	 * The recording state of the workout.
	 */
	public enum State
	{
		RUNNING,
		PAUSED,
		STOPPED;
	}
	
	/**
	 * Changes in four places only: start sets RUNNING, pause and autopause set PAUSED, resume and
	 * autoresume set RUNNING, and endWorkout sets STOPPED.
	 */
	protected State state = State.STOPPED;
	protected ExerciseSupervisor currentExerciseSupervisor = null;
	/**
	 * Null until endWorkout, onFinishRequest or getWorkoutData stores the finished exercise, and
	 * null again after clearCurrentWorkout.
	 */
	private Exercise completedTrack = null;
	private LocationSensorManager locationSensorManager = null;
	
	/**
	 * Instances are created through {@link #createWorkoutManager(Context)}, which also calls {@link #init(Context)}.
	 */
	protected WorkoutManager() 
	{}
	
	protected Context appContext = null;
	protected RawDataLogger rawDataLogger = null;

	/**
	 * Callers use this factory so that init runs before any other method; the constructor alone
	 * leaves every collaborator null.
	 */
	public static WorkoutManager createWorkoutManager(Context appContext)
	{
		WorkoutManager wm = new WorkoutManager();
		wm.init(appContext);
		return wm;
	}
	
	protected AutopauseDetector autopauseDetector;
	protected AutostartServiceController autostartServiceController;
	protected MusicIntegrationFeature musicIntegrationFeature;
	
	public AutostartServiceController getAutostartServiceController() {
		return autostartServiceController;
	}
	
	/**
	 * Static, so every instance shares it; it is true from start until a save or discard clears
	 * the workout.
	 */
	private static boolean hasOngoingWorkout = false;
	
	public static boolean hasOngoingWorkout() {
		return hasOngoingWorkout;
	}
	
	/**
	 * The player is created before the autostart controller because the controller receives it;
	 * later the same player goes to the supervisor, the renderers and the trainer.
	 */
	protected void init(Context appContext)
	{
		this.appContext = appContext;
		this.locationSensorManager = LocationSensorManager.createLocationSensorManager(appContext);
		this.player = createMediaSequencePlayer();
		this.autostartServiceController = new AutostartServiceController(appContext, player);
		autostartServiceController.addAutostartListener(this);
	}

	/**
	 * A finished autostart countdown begins a brand-new workout, so the STOPPED and no-supervisor
	 * assertions of startOrContinueTracking apply here too.
	 */
	@Override
	public void onAutostartComplete()
	{	
		DebugUtils.debugVLog(Log.DEBUG, "WorkoutManager", "onAutostartComplete()");	
		startTracking();
	}

	public void releaseResources()
	{
		locationSensorManager.releaseResources();
	}
	
	public State getState()
	{
		return state;
	}
	
	public LocationSensorManager getLocationSensorManager()
	{
		return locationSensorManager;
	}
	
	public Exercise getCompletedTrack()
	{
		return completedTrack;
	}
	
	public ExerciseSupervisor getCurrentWorkout() {
		return currentExerciseSupervisor;
	}
	
	public void saveCurrentWorkoutAndClear()  {
		saveCurrentWorkout(); 
		
		// clearCurrentWorkout() sets the completed track to null, so it must be saved first
		clearCurrentWorkout();
		sendTracksIfNecessary();
	}
	
	/**
	 * Reads completedTrack, so it only has an exercise to save after endWorkout or getWorkoutData
	 * has set it; otherwise null is passed on.
	 */
	protected void saveCurrentWorkout() {
		ExerciseHistoryManager trackHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
		Exercise unsavedTrack = getCompletedTrack();
		
        ExerciseSaverThread trackSaver = new ExerciseSaverThread();
        trackSaver.startSavingToHistory(appContext, trackHistoryManager, unsavedTrack);
	}
	
	/**
	 * The upload must come before clearCurrentWorkout, because it reads completedTrack and the
	 * clear sets it to null. The ongoing-exercise backup file is removed last.
	 */
	public void discardCurrentWorkout()  {
		uploadDiscardedExercise();
		clearCurrentWorkout();
		deleteBackupFile();
	}
	
	protected void uploadDiscardedExercise() {
		Exercise unsavedTrack = getCompletedTrack();
		ExerciseSenderService.sendDiscardedExercise(appContext, unsavedTrack);
	}

	protected void deleteBackupFile() {
		OngoingExerciseSaver ongoingExerciseSaver = new OngoingExerciseSaver(appContext);
		ongoingExerciseSaver.deleteBackupFile();
	}
	
	/**
	 * Leaves state alone; it is already STOPPED after endWorkout.
	 */
	protected void clearCurrentWorkout() {
		currentExerciseSupervisor = null;
		completedTrack = null;
		setHasOngoingWorkout(false);
	}
	
	public void startTracking()  {
		startOrContinueTracking(null);
	}
	
	/**
	 * Only acts when no workout is recording; when the countdown ends, the controller calls back
	 * into onAutostartComplete.
	 */
	public void maybeStartAutostartCountdown() {
		if(state == State.STOPPED) {
			getAutostartServiceController().maybeStart();
		} 
	}
	
	/**
	 * True only while continueTracking rebuilds a restored workout, so the start and pause
	 * announcements stay silent during the restore.
	 */
	private boolean disableStateVoiceOutput = false;
	public void continueTracking(Exercise exercise) {
		disableStateVoiceOutput = true;
		startOrContinueTracking(exercise);
		Track track = exercise.getTrack();
		// A restored track with no open interval was not recording when it was saved. If it was
		// autopaused and has a last point, the detector is restored at that location and the
		// workout pauses as an autopause. If it was autopaused with no points, an autoresume is
		// triggered. Otherwise it is a plain user pause.
		if(!track.hasOpenInterval()) {
			if (track.isAutoPaused()) {
				TrackPoint lastTrackPoint = track.getLastTrackPoint();
				if(lastTrackPoint != null) {
					autopauseDetector.restoreAutoPausedState(lastTrackPoint.getLocation());
					internalPauseOrAutopause(true);
				} else {
					autopauseDetector.triggerAutoresume();
				}
				
			} else {
				pause();
			}
		}
		disableStateVoiceOutput = false;
	}

	protected ReminderNotificationManager createReminderNotificationManager(Context appContext) {
		return new ReminderNotificationManager(appContext);
	}

	/**
	 * A null exerciseToRestore starts a new workout, and a non-null one continues the given
	 * exercise; hasExerciseToRestore carries that choice to the voice, music and trainer setup.
	 */
	protected void startOrContinueTracking(Exercise exerciseToRestore) {
		boolean hasExerciseToRestore = exerciseToRestore != null;
		checkStateBeforeStart();
		// Stops any running autostart countdown, so it cannot fire a second start once this
		// workout is recording.
		autostartServiceController.stop();

		ReminderNotificationManager remindManager = createReminderNotificationManager(appContext);
        remindManager.hideExeciseNotification();
        
        UnguidedExerciseSupervisor unguidedExerciseSupervisor = createUnguidedExerciseSupervisor(player);
        unguidedExerciseSupervisor.startOrContinue(exerciseToRestore);
        
        WorkoutStateVoiceOutputRenderer renderer = createDefaultWorkoutStateVoiceOutputRenderer(appContext, player);
        prepareExerciseAfterStarting(unguidedExerciseSupervisor, player, renderer, hasExerciseToRestore);
	}

	private void checkStateBeforeStart() {
		DebugUtils.assertTrue(state == State.STOPPED);
		DebugUtils.assertTrue(currentExerciseSupervisor == null);
	}

	protected MediaSequencePlayer createMediaSequencePlayer() {
		return new MediaSequencePlayer(appContext);
	}
	
	
	protected WorkoutStateVoiceOutputRenderer createDefaultWorkoutStateVoiceOutputRenderer(Context context, MediaSequencePlayer player) {
		return new DefaultWorkoutStateVoiceOutputRenderer(context, player);
	}

	protected CalorieRecordVoiceOutputRenderer createCalorieRecordVoiceOutputRenderer(Context context, MediaSequencePlayer player) {
		return new CalorieRecordVoiceOutputRenderer(context, player);
	}

	protected UnguidedExerciseSupervisor createUnguidedExerciseSupervisor(MediaSequencePlayer player) {
		return UnguidedExerciseSupervisor.create(appContext, locationSensorManager, player);
	}
	
	public void maybePreloadMusic() {
		getMusicIntegrationFeature().maybePreloadSongList();
	}
	
	
	private WorkoutResourceHelper workoutResourceHelper;
	private MediaSequencePlayer player;
	private ExerciseTrainerManager exerciseTrainerManager;
	/**
	 * The detector is created even when autopause is disabled, because continueTracking and
	 * endWorkout call it without checking the setting. The supervisor and RUNNING state are set
	 * before the detector, music and trainer start.
	 */
	private void prepareExerciseAfterStarting(ExerciseSupervisor supervisor, 
            MediaSequencePlayer player, WorkoutStateVoiceOutputRenderer stateRenderer, boolean hasExerciseToRestore) {
        
		currentExerciseSupervisor = supervisor;
		CalorieRecordVoiceOutputRenderer recordRenderer = createCalorieRecordVoiceOutputRenderer(appContext, player);
        workoutResourceHelper = new WorkoutResourceHelper(player, stateRenderer, recordRenderer);
        
		state = State.RUNNING;
		
		maybeStartRawDataLogging();
       
        autopauseDetector = createAutopauseDetector();
        autopauseDetector.addAutopauseListener(this);
        if(isAutopauseEnabled()) {
        	autopauseDetector.startDetection();
        }
        
		// Passes true for a new workout and false for a restored one.
		getMusicIntegrationFeature().requestStart(!hasExerciseToRestore);
        setHasOngoingWorkout(true);
        
		if(!disableStateVoiceOutput) { 
			workoutResourceHelper.getStateVoiceOutputRenderer().speakStartWorkout();
		}

        maybeStartIntervalTrainer(supervisor, player, hasExerciseToRestore);
    }

	
	/**
	 * The trainer field is only replaced when a trainer should run; otherwise it stays null, as
	 * endWorkout left it, and the pause, resume and end paths skip it.
	 */
	protected void maybeStartIntervalTrainer(ExerciseSupervisor supervisor, MediaSequencePlayer player, boolean hasExerciseToRestore) {
		ExerciseRecorder exerciseRecorder = supervisor.getExerciseRecorder();
		Exercise exercise = exerciseRecorder.getExercise();
		if(shouldStartOrContinueTrainer(exercise, hasExerciseToRestore)) {
			exerciseTrainerManager = new ExerciseTrainerManager(appContext, player, exerciseRecorder, hasExerciseToRestore);
			exerciseTrainerManager.startOrContinue();
		}
	}
	
	/**
	 * A restored workout follows the trainer type saved in the exercise, and a new workout follows
	 * the currently selected trainer. For example, restoring an exercise whose trainer type is
	 * null returns false even if a trainer is selected now.
	 */
	private boolean shouldStartOrContinueTrainer(Exercise exercise, boolean hasExerciseToRestore) {
		boolean shouldStart = true;
		if(hasExerciseToRestore) {
			if(exercise.getExerciseTrainerType() == null) {
				shouldStart = false;
			}
		} else {
			TrainerSettings settings = new TrainerSettings(appContext);
			if(settings.getSelectedTrainer() == null) {
				shouldStart = false;
			}
		}
		return shouldStart;
	}

	
	/**
	 * Created lazily, so maybePreloadMusic before a start creates the instance that the start then
	 * reuses. endWorkout frees it and sets it to null, so the next workout gets a fresh one.
	 */
	public MusicIntegrationFeature getMusicIntegrationFeature() {
		if(musicIntegrationFeature == null) {
			musicIntegrationFeature = createMusicIntegrationFeature();
		}
		return musicIntegrationFeature;
	}
	
	protected MusicIntegrationFeature createMusicIntegrationFeature() {
		return new MusicIntegrationFeature(appContext);
	}


	/**
	 * The logger is kept and restarted across workouts while logging is enabled. It is set to null
	 * when logging is disabled, so pause, resume and end skip it.
	 */
	private void maybeStartRawDataLogging() {
		if(isRawDataLoggerEnabled()) {
			if(rawDataLogger == null) {
				rawDataLogger = RawDataLogger.create(appContext);
			}
			rawDataLogger.start(appContext);
		} else {
			rawDataLogger = null;
		}
	}

	protected boolean isRawDataLoggerEnabled() {
		return DebugSettings.isRawDataLoggingEnabled(appContext);
	}

	/**
	 * The assertions come from DebugUtils. A manual pause stops autopause detection, and a manual
	 * resume reports itself through onUserResumed.
	 */
	public void pause() {
		DebugUtils.assertTrue(state == State.RUNNING);
		DebugUtils.assertTrue(currentExerciseSupervisor != null);
		
		if(isAutopauseEnabled()) {
			autopauseDetector.stopDetection();
		}
		
		internalPauseOrAutopause(false);
	}

	/**
	 * Shared by manual pause, autopause callbacks and restore; triggeredByAutopause is passed to
	 * the supervisor so it can tell the two kinds of pause apart.
	 */
	private void internalPauseOrAutopause(boolean triggeredByAutopause) {
		if(currentExerciseSupervisor == null) {
			// provokes a NullPointerException so that the unexpected state gets reported
			try {
				currentExerciseSupervisor.isPaused();
			} catch(NullPointerException e) {
				Crashlytics.logException(e);
			}
		} else {
			// State is set before the supervisor is paused, so getState already reports PAUSED
			// while the supervisor, logger, voice and trainer are being paused.
			state = State.PAUSED;		
			currentExerciseSupervisor.pause(triggeredByAutopause);
			if(rawDataLogger != null) {
				rawDataLogger.pause(appContext);
			}
			if(!disableStateVoiceOutput) { 
				workoutResourceHelper.getStateVoiceOutputRenderer().speakPauseWorkout();
			}
			if(exerciseTrainerManager != null) {
				exerciseTrainerManager.pauseTraining();
			}
		}
	}
	
	public void resume() {
		DebugUtils.assertTrue(state == State.PAUSED);
		DebugUtils.assertTrue(currentExerciseSupervisor != null);
		if(isAutopauseEnabled()) {
			autopauseDetector.onUserResumed();
		}
		internalResumeOrAutoresume();
	}

	/**
	 * Shared by manual resume and onAutoresumed. Unlike resume, it asserts nothing about the
	 * current state.
	 */
	private void internalResumeOrAutoresume() {
		state = State.RUNNING;   
		currentExerciseSupervisor.resume();
		if(rawDataLogger != null) {
			rawDataLogger.resume(appContext);
		}
		if(!disableStateVoiceOutput) { 
			workoutResourceHelper.getStateVoiceOutputRenderer().speakResumeWorkout();
		}
		if(exerciseTrainerManager != null) {
			exerciseTrainerManager.resumeTraining();
		}
	}

	/**
	 * The detector and music are torn down first. Then the state is set to STOPPED and the
	 * supervisor is finished to produce completedTrack, which the calorie record check needs. The
	 * supervisor stays referenced until a save or discard clears it.
	 */
	public Exercise endWorkout()  {
		DebugUtils.assertTrue(state != State.STOPPED);
		DebugUtils.assertTrue(currentExerciseSupervisor != null);
		
		autopauseDetector.freeResources();
        autopauseDetector.removeAutopauseListener(this);
        autopauseDetector = null;
        
        // Using the field directly relies on every start having created it through
        // getMusicIntegrationFeature.
        musicIntegrationFeature.requestStop();
        musicIntegrationFeature.freeResources();
        musicIntegrationFeature = null;
        
        state = State.STOPPED;
        completedTrack = currentExerciseSupervisor.finish();
        
        if(rawDataLogger != null) {
			rawDataLogger.stop(appContext);
		}
        if(!disableStateVoiceOutput) { 
			workoutResourceHelper.getStateVoiceOutputRenderer().speakEndWorkout();
		}
        // Unlike the end announcement, the new-record check runs whatever disableStateVoiceOutput
        // is set to.
        workoutResourceHelper.getCalorieRecordVoiceOutputRenderer().maybeSpeakNewRecord(completedTrack);
        if(exerciseTrainerManager != null) {
			exerciseTrainerManager.stopTraining();
			exerciseTrainerManager = null;
		}
        // Resource release is handed to the helper, which waits for the player to stop, so the end
        // and record announcements can still play.
        releaseResourcesOncePlayerHasStopped();
		return completedTrack;
	}
	
	/**
	 * Finishes the supervisor and stores the result without changing state, detector, music or
	 * trainer.
	 */
	public void getWorkoutData()  {
		completedTrack = currentExerciseSupervisor.finish();
	}
	
	protected void releaseResourcesOncePlayerHasStopped() {
		workoutResourceHelper.releaseResourcesOncePlayerHasStopped();
	}

	/**
	 * endWorkout already stores completedTrack, so this assignment writes the same exercise again.
	 */
	@Override
	public void onFinishRequest() 
	{
		completedTrack = endWorkout();
	}

	protected AutopauseDetector createAutopauseDetector() {
		// The detector starts from the location sensor manager's current location at the moment
		// the workout starts.
		return CardioTrainerAutopauseDetector.create(appContext, locationSensorManager.getCurrentLocation(), this);
	}

	public void sendTracksIfNecessary() {
		ExerciseSenderService.sendTracksIfNecessary(appContext, true);
	}

	@Override
	public void onAutopaused() {
		internalPauseOrAutopause(true);
	}

	@Override
	public void onAutoresumed() {
		internalResumeOrAutoresume();
	}
	
	public AutopauseDetector getAutopauseDetector() {
		return autopauseDetector;
	}

	protected void setHasOngoingWorkout(boolean hasOngoingWorkout) {
		WorkoutManager.hasOngoingWorkout = hasOngoingWorkout;
	}
	
	/**
	 * Read from settings on each call. For example, an interval of 0 seconds gives false, and an
	 * interval of 30 seconds gives false while interval training is enabled and true otherwise.
	 */
	protected boolean isAutopauseEnabled() {
		UserSettings userSettings = new UserSettings(appContext);
		return userSettings.getAutopauseIntervalInSeconds() != 0 && !IntervalTrainingSettings.isEnabled(appContext);
	}
	
	public void maybePause() {
		if(state == State.RUNNING) {
			pause();
		}
	}
	
	/**
	 * A single toggle: RUNNING pauses and PAUSED resumes. STOPPED only starts when no supervisor
	 * remains, so between endWorkout and a save or discard this does nothing.
	 */
	public void pauseOrResumeOrStart() {
		if(state == State.RUNNING) {
			pause();
		} else if(state == State.PAUSED) {
			resume();
		} else if(state == State.STOPPED){
			if(currentExerciseSupervisor == null) {
				startTracking();
			}
		}
	}
}
