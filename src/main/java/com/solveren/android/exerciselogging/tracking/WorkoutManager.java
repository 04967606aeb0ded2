/*
 * Runs one workout at a time through its lifecycle: start or restore, pause and resume (by the
 * user or by autopause), end, then save or discard. Starting builds an UnguidedExerciseSupervisor
 * on the shared MediaSequencePlayer and a WorkoutResourceHelper that holds the voice renderers,
 * then sets state to RUNNING. Pause and resume switch between RUNNING and PAUSED, and endWorkout
 * sets STOPPED and keeps the finished Exercise in completedTrack until a save or discard clears
 * it. Autopause and autostart call back in through the listener methods, and a static flag records
 * whether a workout exists. init must run before any other call, and createWorkoutManager makes
 * sure it does.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.exerciselogging.debug.RawDataLogger;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.exercise.Track;
import com.solveren.android.exerciselogging.exercise.TrackPoint;
import com.solveren.android.exerciselogging.settings.DebugSettings;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.autopause.AutopauseDetector;
import com.solveren.android.exerciselogging.tracking.autostart.AutostartServiceController;
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager;
import com.solveren.android.exerciselogging.tracking.restorer.OngoingExerciseSaver;
import com.solveren.android.exerciselogging.tracking.voiceoutput.MediaSequencePlayer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.CalorieRecordVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.DefaultWorkoutStateVoiceOutputRenderer;
import com.solveren.android.exerciselogging.tracking.voicerenderers.WorkoutStateVoiceOutputRenderer;
import com.solveren.android.exerciselogging.upload.ExerciseSenderService;
import com.lorbebex.CardioTrainer.music.MusicIntegrationFeature;
import com.lorbebex.CardioTrainer.weightloss.reminders.ReminderNotificationManager;
import com.lorbebex.common.android.utils.DebugUtils;

public class WorkoutManager implements
        ExerciseSupervisor.ExerciseSupervisorListener,
        AutopauseDetector.AutopauseListener,
        AutostartServiceController.AutostartListener {

    /**
     * Static, so every instance shares it. It is set true when a workout starts and false only in
     * clearCurrentWorkout, so a workout that has ended but is not yet saved or discarded still
     * counts as ongoing.
     */
    private static boolean hasOngoingWorkout = false;
    /**
     * STOPPED becomes RUNNING on start, RUNNING and PAUSED swap on pause and resume, and
     * endWorkout returns to STOPPED.
     */
    public enum State {
        RUNNING,
        PAUSED,
        STOPPED
    }

    /**
     * Created anew for each workout in prepareExerciseAfterStarting and nulled in endWorkout.
     */
    protected AutopauseDetector autopauseDetector;
    /**
     * Built once in init on the shared player; when its countdown ends, onAutostartComplete starts
     * tracking.
     */
    protected AutostartServiceController autostartServiceController;
    protected State state = State.STOPPED;
    /**
     * Stays non-null after endWorkout until clearCurrentWorkout, so checkStateBeforeStart and
     * pauseOrResumeOrStart block a new start until the previous workout is saved or discarded.
     */
    protected ExerciseSupervisor currentExerciseSupervisor = null;
    /**
     * Set by endWorkout or getWorkoutData; the save and discard paths read it before
     * clearCurrentWorkout nulls it.
     */
    private Exercise completedTrack = null;
    /**
     * One player made in init and reused by the autostart controller and by each workout's
     * supervisor and renderers.
     */
    private MediaSequencePlayer player;
    private WorkoutResourceHelper workoutResourceHelper;
    private LocationSensorManager locationSensorManager = null;
    protected Context appContext = null;
    /**
     * Created lazily by getMusicIntegrationFeature and nulled in endWorkout, so each workout gets
     * a fresh one.
     */
    protected MusicIntegrationFeature musicIntegrationFeature;
    /**
     * Null when raw data logging was off at start, and each use checks for null first.
     */
    protected RawDataLogger rawDataLogger = null;
    // Ugly hack to prevent "paused" or "resumed" from being announced when restoring workouts
    private boolean disableStateVoiceOutput = false;

    /**
     * Instances come from createWorkoutManager, which also calls init; a subclass can override the
     * protected create methods to supply other collaborators.
     */
    protected WorkoutManager() {
    }

    private void checkStateBeforeStart() {
        DebugUtils.assertTrue(state == State.STOPPED);
        DebugUtils.assertTrue(currentExerciseSupervisor == null);
    }

    public static WorkoutManager createWorkoutManager(Context context) {
        WorkoutManager workoutManager = new WorkoutManager();
        workoutManager.init(context);
        return workoutManager;
    }

    public static boolean hasOngoingWorkout() {
        return hasOngoingWorkout;
    }

    /**
     * Shared by manual pause and autopause; the flag goes only to the supervisor's pause, and the
     * other steps are the same for both. With no current supervisor, state is left unchanged.
     */
    private void internalPauseOrAutopause(boolean autopause) {
        if (currentExerciseSupervisor == null) {
            // Deliberately triggers a NullPointerException so the stack trace gets reported
            try{
                currentExerciseSupervisor.isPaused();
            }
            catch(NullPointerException ex) {
                Crashlytics.logException(ex);
            }
            return;
        }

        state = State.PAUSED;
        currentExerciseSupervisor.pause(autopause);

        if (rawDataLogger != null) {
            rawDataLogger.pause(appContext);
        }

        if (!disableStateVoiceOutput) {
            workoutResourceHelper.getStateVoiceOutputRenderer().speakPauseWorkout();
        }
    }

    /**
     * Unlike the pause path, this has no null check and expects a current supervisor.
     */
    private void internalResumeOrAutoresume() {
        state = State.RUNNING;
        currentExerciseSupervisor.resume();

        if (rawDataLogger != null) {
            rawDataLogger.resume(appContext);
        }

        if (!disableStateVoiceOutput) {
            workoutResourceHelper.getStateVoiceOutputRenderer().speakResumeWorkout();
        }
    }

    /**
     * Reuses an existing logger across workouts. When the debug setting is off it drops the
     * logger, so the null checks in pause, resume and endWorkout skip logging.
     */
    private void maybeStartRawDataLogging() {
        if (isRawDataLoggerEnabled()) {
            if(rawDataLogger == null)
                rawDataLogger = RawDataLogger.create(appContext);
            rawDataLogger.start(appContext);
        } else {
            rawDataLogger = null;
        }
    }

    /**
     * Shared last step of starting and restoring: it installs the supervisor and wraps the player
     * and renderers in a new WorkoutResourceHelper, which endWorkout later releases. It then
     * starts logging, autopause and music. The detector is always created and listened to, but it
     * only detects when the autopause interval is non-zero.
     */
    private void prepareExerciseAfterStarting(
            ExerciseSupervisor exerciseSupervisor,
            MediaSequencePlayer mediaSequencePlayer,
            WorkoutStateVoiceOutputRenderer defaultWorkoutStateVoiceOutputRender,
            boolean isContinuing)
    {
        currentExerciseSupervisor = exerciseSupervisor;
        CalorieRecordVoiceOutputRenderer calorieRecordVoiceOutputRenderer = createCalorieRecordVoiceOutputRenderer(appContext, mediaSequencePlayer);

        workoutResourceHelper = new WorkoutResourceHelper(mediaSequencePlayer, defaultWorkoutStateVoiceOutputRender, calorieRecordVoiceOutputRenderer);

        state = State.RUNNING;

        maybeStartRawDataLogging();

        autopauseDetector = createAutopauseDetector();
        autopauseDetector.addAutopauseListener(this);
        if (isAutopauseEnabled()) {
            autopauseDetector.startDetection();
        }

        // A new workout restarts the music; a restored one keeps what is playing.
        getMusicIntegrationFeature().requestStart(!isContinuing);
        setHasOngoingWorkout(true);

        // The restore path sets this flag, so a restored workout makes no start announcement.
        if (!disableStateVoiceOutput)
            workoutResourceHelper.getStateVoiceOutputRenderer().speakStartWorkout();
    }

    /**
     * Nulls completedTrack, so callers that need the finished exercise must read it first, as
     * saveCurrentWorkoutAndClear and discardCurrentWorkout do.
     */
    protected void clearCurrentWorkout() {
        currentExerciseSupervisor = null;
        completedTrack = null;
        setHasOngoingWorkout(false);
    }

    /**
     * Restores a saved workout; the track must be non-null because its inner Track is read after
     * starting. Voice output stays off for the whole restore, so the start and any pause made here
     * are silent.
     */
    public void continueTracking(Exercise track) {
        disableStateVoiceOutput = true;
        startOrContinueTracking(track);

        Track internalTrack = track.getTrack();

        // A track with no open interval is put back into a paused state; a track with an open
        // interval stays RUNNING.
        if(!internalTrack.hasOpenInterval()) {
            // When the track is autopaused and has a last point, the detector is seeded with that
            // location and the workout pauses as an autopause; with no points, the detector is
            // told to autoresume instead.
            if(internalTrack.isAutoPaused()) {
                TrackPoint lastTrackPoint = internalTrack.getLastTrackPoint();
                if(lastTrackPoint != null) {
                    autopauseDetector.restoreAutoPausedState(lastTrackPoint.getLocation());
                    internalPauseOrAutopause(true);
                } else {
                    autopauseDetector.triggerAutoresume();
                }
            } else {
                // A user pause; pause asserts RUNNING, which holds because starting just set it.
                pause();
            }
        }

        disableStateVoiceOutput = false;
    }

    /**
     * Seeds the detector with the sensor manager's current location, so init must already have
     * run.
     */
    protected AutopauseDetector createAutopauseDetector() {
        return AutopauseDetector.create(
                appContext,
                locationSensorManager.getCurrentLocation(),
                this);
    }

    protected CalorieRecordVoiceOutputRenderer createCalorieRecordVoiceOutputRenderer(Context appContext, MediaSequencePlayer player) {
        return new CalorieRecordVoiceOutputRenderer(appContext, player);
    }

    protected WorkoutStateVoiceOutputRenderer createDefaultWorkoutStateVoiceOutputRenderer(Context appContext, MediaSequencePlayer mediaSequencePlayer) {
        return new DefaultWorkoutStateVoiceOutputRenderer(appContext, mediaSequencePlayer);
    }

    protected MediaSequencePlayer createMediaSequencePlayer() {
        return new MediaSequencePlayer(appContext);
    }

    protected ReminderNotificationManager createReminderNotificationManager(Context context) {
        return new ReminderNotificationManager(context);
    }

    protected UnguidedExerciseSupervisor createUnguidedExerciseSupervisor(MediaSequencePlayer mediaSequencePlayer) {
        return UnguidedExerciseSupervisor.create(
                appContext,
                locationSensorManager,
                mediaSequencePlayer);
    }

    protected void deleteBackupFile() {
        OngoingExerciseSaver ongoingExerciseSaver = new OngoingExerciseSaver(appContext);
        ongoingExerciseSaver.deleteBackupFile();
    }

    /**
     * Uploads the finished exercise before clearing, because clearCurrentWorkout nulls
     * completedTrack, then deletes the backup file.
     */
    public void discardCurrentWorkout() {
        uploadDiscardedExercise();
        clearCurrentWorkout();
        deleteBackupFile();
    }

    /**
     * Expects a running or paused workout. Autopause and music are torn down first, state becomes
     * STOPPED, and the supervisor's finish() yields the exercise that is stored and returned.
     */
    public Exercise endWorkout() {
        DebugUtils.assertTrue(state != State.STOPPED);
        DebugUtils.assertTrue(currentExerciseSupervisor != null);

        autopauseDetector.freeResources();
        autopauseDetector.removeAutopauseListener(this);
        autopauseDetector = null;

        musicIntegrationFeature.requestStop();
        musicIntegrationFeature.freeResources();
        musicIntegrationFeature = null;

        state = State.STOPPED;

        completedTrack = currentExerciseSupervisor.finish();

        if (rawDataLogger != null)
            rawDataLogger.stop(appContext);

        // Skipped while voice output is disabled, but the calorie record check below always runs.
        if (!disableStateVoiceOutput)
            workoutResourceHelper.getStateVoiceOutputRenderer().speakEndWorkout();

        workoutResourceHelper.getCalorieRecordVoiceOutputRenderer().maybeSpeakNewRecord(completedTrack);

        // Comes after the announcements are queued, so the helper waits for the player to stop
        // before dropping the renderers.
        releaseResourcesOncePlayerHasStopped();

        return completedTrack;
    }

    public AutopauseDetector getAutopauseDetector() {
        return autopauseDetector;
    }

    public AutostartServiceController getAutostartServiceController() {
        return autostartServiceController;
    }

    public Exercise getCompletedTrack() {
        return completedTrack;
    }

    public ExerciseSupervisor getCurrentWorkout() {
        return currentExerciseSupervisor;
    }

    /**
     * The music played during workouts (when the user turned music integration on), started and
     * stopped with each workout.
     */
    public MusicIntegrationFeature getMusicIntegrationFeature() {
        if (musicIntegrationFeature == null) {
            musicIntegrationFeature = new MusicIntegrationFeature(appContext);
        }
        return musicIntegrationFeature;
    }

    public void maybePreloadMusic() {
        getMusicIntegrationFeature().maybePreloadSongList();
    }

    public LocationSensorManager getLocationSensorManager() {
        return locationSensorManager;
    }

    public State getState() {
        return state;
    }

    /**
     * Stores the supervisor's finished exercise without changing state or tearing down autopause
     * and music as endWorkout does.
     */
    public void getWorkoutData() {
        completedTrack = currentExerciseSupervisor.finish();
    }

    /**
     * Builds the location sensor manager, the shared player and the autostart controller, and
     * registers for autostart completion.
     */
    protected void init(Context context) {
        appContext = context;
        locationSensorManager = LocationSensorManager.createLocationSensorManager(context);
        player = createMediaSequencePlayer();
        autostartServiceController = new AutostartServiceController(context, player);
        autostartServiceController.addAutostartListener(this);
    }

    /**
     * A zero interval means autopause is off: 0 seconds gives false and any other value gives
     * true. A fresh UserSettings is read on each call.
     */
    protected boolean isAutopauseEnabled() {
        UserSettings settings = new UserSettings(appContext);
        return settings.getAutopauseIntervalInSeconds() != 0;
    }

    protected boolean isRawDataLoggerEnabled() {
        return DebugSettings.isRawDataLoggingEnabled(appContext);
    }

    public void maybePause() {
        if (state == State.RUNNING)
            pause();
    }

    public void maybeStartAutostartCountdown() {
        if(state == WorkoutManager.State.STOPPED) {
            getAutostartServiceController().maybeStart();
        }
    }

    @Override
    public void onAutopaused() {
        internalPauseOrAutopause(true);
    }

    @Override
    public void onAutoresumed() {
        internalResumeOrAutoresume();
    }

    @Override
    public void onAutostartComplete() {
        DebugUtils.debugVLog(3, "WorkoutManager", "onAutostartComplete()");
        startTracking();
    }

    @Override
    public void onFinishRequest() {
        completedTrack = endWorkout();
    }

    /**
     * Expects RUNNING with a supervisor. Detection is stopped under the same setting check that
     * started it.
     */
    public void pause() {
        DebugUtils.assertTrue(state == State.RUNNING);
        DebugUtils.assertTrue(currentExerciseSupervisor != null);

        if (isAutopauseEnabled())
            autopauseDetector.stopDetection();

        internalPauseOrAutopause(false);
    }

    /**
     * RUNNING pauses and PAUSED resumes. STOPPED starts a new workout only after the previous one
     * has been cleared, and does nothing otherwise.
     */
    public void pauseOrResumeOrStart() {
        if (state == State.RUNNING)
            pause();
        else if (state == State.PAUSED)
            resume();
        else if (state == State.STOPPED && currentExerciseSupervisor == null)
            startTracking();
    }

    /**
     * Releases only the location sensor manager; WorkoutResourceHelper handles the player's side
     * after each workout.
     */
    public void releaseResources() {
        locationSensorManager.releaseResources();
    }

    protected void releaseResourcesOncePlayerHasStopped() {
        workoutResourceHelper.releaseResourcesOncePlayerHasStopped();
    }

    /**
     * Expects PAUSED with a supervisor. When autopause is on, the detector is told the user
     * resumed before the state flips to RUNNING.
     */
    public void resume() {
        DebugUtils.assertTrue(state == State.PAUSED);
        DebugUtils.assertTrue(currentExerciseSupervisor != null);

        if (isAutopauseEnabled())
            autopauseDetector.onUserResumed();

        internalResumeOrAutoresume();
    }

    /**
     * Reads completedTrack now and saves it on an ExerciseSaverThread, so endWorkout must have set
     * it.
     */
    protected void saveCurrentWorkout() {
        ExerciseHistoryManager exerciseHistoryManager = ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(appContext);
        Exercise exercise = getCompletedTrack();
        ExerciseSaverThread exerciseSaverThread = new ExerciseSaverThread();
        exerciseSaverThread.startSavingToHistory(appContext, exerciseHistoryManager, exercise);
    }

    /**
     * The save reads completedTrack before clearCurrentWorkout nulls it, and the upload that
     * follows is forced.
     */
    public void saveCurrentWorkoutAndClear() {
        saveCurrentWorkout();
        clearCurrentWorkout();
        sendTracksIfNecessary();
    }

    public void sendTracksIfNecessary() {
        final boolean forceSend = true;
        ExerciseSenderService.sendTracksIfNecessary(appContext, forceSend);
    }

    protected void setHasOngoingWorkout(boolean hasWorkout) {
        hasOngoingWorkout = hasWorkout;
    }

    /**
     * A null track starts a new workout and a non-null one continues it; the isContinuing flag
     * only decides whether music restarts. Any autostart countdown is stopped and the exercise
     * reminder notification hidden before the supervisor starts.
     */
    protected void startOrContinueTracking(Exercise track) {
        boolean isContinuing = track != null;
        checkStateBeforeStart();

        autostartServiceController.stop();

        ReminderNotificationManager notificationManager = createReminderNotificationManager(appContext);
        notificationManager.hideExeciseNotification();

        UnguidedExerciseSupervisor exerciseSupervisor = createUnguidedExerciseSupervisor(player);
        exerciseSupervisor.startOrContinue(track);
        WorkoutStateVoiceOutputRenderer notGuidedWorkoutStateVoiceOutputRenderer = createDefaultWorkoutStateVoiceOutputRenderer(appContext, player);
        prepareExerciseAfterStarting(
                exerciseSupervisor,
                player,
                notGuidedWorkoutStateVoiceOutputRenderer,
                isContinuing);
    }

    public void startTracking() {
        startOrContinueTracking(null);
    }

    protected void uploadDiscardedExercise() {
        Exercise completedTrack = getCompletedTrack();
        ExerciseSenderService.sendDiscardedExercise(appContext, completedTrack);
    }

}
