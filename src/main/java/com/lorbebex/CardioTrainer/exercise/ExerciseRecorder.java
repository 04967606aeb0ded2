/*
 * Records a workout as a small state machine of STOPPED, RUNNING and PAUSED.
 * startOrContinueTracking creates or restores the Exercise and resets or restores the shared
 * speed, climb and calorie calculators. It then opens a track interval when starting fresh and
 * subscribes to GPS and pedometer updates through a UserMovementListener built with this recorder.
 * pause closes the interval and unsubscribes, resume opens a new interval and resubscribes, and
 * stop pauses if needed before storing final statistics on the exercise. Accepted location fixes
 * and pedometer data flow into a CalculatorUpdater, and track and tracking-state listeners are
 * notified at each transition.
 */
package com.lorbebex.CardioTrainer.exercise;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.exercise.ExerciseStatistics;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;
import com.lorbebex.CardioTrainer.location.LocationSensorManager;
import com.lorbebex.CardioTrainer.location.LocationUtils;
import com.lorbebex.CardioTrainer.pedometer.Pedometer;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.CalculatorUpdater;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.solveren.android.exerciselogging.stats.CalorieUpdateTimer;
import com.solveren.android.exerciselogging.stats.ClimbCalculator;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.restorer.StatisticsCalculatorsRestorer;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.solveren.android.exerciselogging.exercise.TrackPoint;

import java.util.Date;

public class ExerciseRecorder {
    /**
     * Rebuilt at every start or restore because it is constructed with the exercise current at
     * that time. It is null until the first start, so getStatisticsUpdater returns null before
     * then.
     */
    private CalculatorUpdater calculatorUpdater;
    /**
     * Created alongside calculatorUpdater. It is started on start and resume and stopped on pause.
     */
    private CalorieUpdateTimer calorieUpdateTimer;

    public enum TrackingState {
        RUNNING,
        PAUSED,
        STOPPED
    }

    protected OnTrackChangedListenerList onTrackChangedListeners = new OnTrackChangedListenerList();
    protected OnTrackingStateChangedListenerList onTrackingStateChangedListeners = new OnTrackingStateChangedListenerList();

    protected Exercise exercise = null;
    protected UserSettings userSettings = null;
    protected SpeedCalculator speedCalculator = new SpeedCalculator();
    protected ClimbCalculator climbCalculator = new ClimbCalculator();
    protected CalorieCalculator calorieCalculator = new CalorieCalculator();
    /**
     * Starts as STOPPED. startOrContinueTracking asserts STOPPED, pause asserts RUNNING, resume
     * asserts PAUSED, and stop accepts anything but STOPPED.
     */
    protected TrackingState trackingState = TrackingState.STOPPED;
    /**
     * Together with previousStepCount, this is the pedometer snapshot taken in
     * initializeOrRestorePedometer after a reset or restore.
     */
    protected float previousDistanceFromSteps = 0;
    protected int previousStepCount = 0;
    protected CurrentLocation currentLocation = null;

    protected Pedometer pedometer;
    protected UserMovementListener locationUpdateListener;

    /**
     * Leaves userSettings, currentLocation, pedometer and the movement listener null. A subclass
     * using it must set them before tracking starts.
     */
    protected ExerciseRecorder() {
    }

    public ExerciseRecorder(LocationSensorManager locationSensorManager, UserSettings userSettings) {
        this.userSettings = userSettings;
        this.currentLocation = locationSensorManager.getCurrentLocation();
        this.pedometer = locationSensorManager.getPedometer();
        // The listener holds this recorder, and the same instance is used to register and
        // unregister on both the location source and the pedometer.
        locationUpdateListener = new UserMovementListener(this);
    }

    protected void maybeRequestLocationUpdates() {
        // Registration and removal both ask the current exercise type. They stay paired only while
        // that type is unchanged between start or resume and pause.
        if (shouldRecordWithGpsTracking()) {
            currentLocation.addOnLocationChangedListenerForAllProviders(locationUpdateListener);
        }
    }

    protected void removeLocationUpdates() {
        if (shouldRecordWithGpsTracking()) {
            currentLocation.removeOnLocationChangedListener(locationUpdateListener);
        }
    }

    protected void maybeRequestPedometerUpdates() {
        // The pedometer is only used while the open interval has no GPS track points yet
        Track track = exercise.getTrack();
        if (track.hasOpenInterval() && track.getNumTrackPoints() == 0) {
            ExerciseType exerciseType = userSettings.getExerciseType();
            // The exercise type must also support the pedometer, otherwise no listener is added
            // and the pedometer is not started.
            if (exerciseType.doesWorkWithPedometer()) {
                pedometer.addPedometerChangedListener(locationUpdateListener);
                pedometer.start();
            }
        }
    }

    protected void maybeRemovePedometerUpdates() {
        // Guarded by isRunning, so repeated calls from addNewPoint and pause stop the pedometer
        // and unsubscribe only once.
        if (pedometer.isRunning()) {
            pedometer.stop();
            pedometer.removePedometerChangedListener(locationUpdateListener);
        }
    }

    public void start(CompactLocation locationHint) {
        startOrContinueTracking(locationHint, null);
    }

    /**
     * With exerciseToRestore null, a fresh exercise and a new interval are started. Otherwise the
     * restored exercise keeps its intervals, no interval is opened, and the location hint is
     * ignored.
     */
    public void startOrContinueTracking(CompactLocation locationHint, Exercise exerciseToRestore) {
        DebugUtils.assertTrue(trackingState == TrackingState.STOPPED);

        initializeOrRestoreExerciseAndCalculators(exerciseToRestore);

        Track track = exercise.getTrack();
        boolean startsNewInterval = exerciseToRestore == null;
        // onTrackHasNewPoints may fire here and again later from addNewPoint()
        if (startsNewInterval && locationHint != null) {
            track.setCoarseLocation(locationHint);
            onTrackChangedListeners.triggerOnTrackHasNewPoints(exercise);
        }

        // RUNNING is set before subscriptions are made, so addNewPoint, which drops fixes unless
        // RUNNING, accepts fixes from the listeners registered below.
        this.trackingState = TrackingState.RUNNING;
        if (startsNewInterval) {
            track.startTrackInterval(new Date());
            onTrackChangedListeners.triggerOnTrackIntervalStarted(exercise);
        }

        // Runs after the interval is opened, because maybeRequestPedometerUpdates needs an open
        // interval to start the pedometer.
        initializeOrRestorePedometer(exerciseToRestore);
        maybeRequestLocationUpdates();

        onTrackingStateChangedListeners.triggerOnExerciseStarted(exercise);

        calorieUpdateTimer.maybeStart();
    }

    private void initializeOrRestorePedometer(Exercise exerciseToRestore) {
        // A restored exercise continues the pedometer from the track's total step count, while a
        // new exercise resets it.
        if (exerciseToRestore != null) {
            pedometer.restorePedometer(exercise.getTrack().getTotalStepCount());
        } else {
            pedometer.reset();
        }
        this.previousDistanceFromSteps = pedometer.getTotalDistanceInMetersFromSteps();
        this.previousStepCount = pedometer.getStepCount();
        maybeRequestPedometerUpdates();
    }

    private void initializeOrRestoreExerciseAndCalculators(Exercise exerciseToRestore) {
        if (exerciseToRestore != null) {
            exercise = exerciseToRestore;
            // Restoring fills the existing calculator instances from the exercise instead of
            // resetting them.
            StatisticsCalculatorsRestorer calculatorRestorer = new StatisticsCalculatorsRestorer(exerciseToRestore,
                    speedCalculator, climbCalculator, calorieCalculator);
            calculatorRestorer.restoreFromExercise();
        } else {
            exercise = createNewExerciseForTracking();
            calorieCalculator.reset();
            climbCalculator.reset();
            speedCalculator.reset();
        }
        // Both objects are recreated after exercise is assigned, since each is constructed with
        // the current exercise.
        calculatorUpdater = createCalculatorUpdater();
        calorieUpdateTimer = createCalorieUpdateTimer(calculatorUpdater);
    }

    /**
     * Together with createCalorieUpdateTimer and createNewExerciseForTracking, this is a protected
     * factory that subclasses can override to supply other instances.
     */
    protected CalculatorUpdater createCalculatorUpdater() {
        return new CalculatorUpdater(exercise, speedCalculator, climbCalculator, calorieCalculator);
    }

    protected CalorieUpdateTimer createCalorieUpdateTimer(CalculatorUpdater calculatorUpdater) {
        return new CalorieUpdateTimer(exercise, calculatorUpdater);
    }

    protected Exercise createNewExerciseForTracking() {
        return new Exercise(userSettings);
    }

    protected boolean shouldRecordWithGpsTracking() {
        return userSettings.getExerciseType().canUseGpsToTrackDistance();
    }

    /**
     * @param triggeredByAutopause whether action was triggered automatically or by user
     */
    public void pause(boolean triggeredByAutopause) {
        DebugUtils.assertTrue(trackingState == TrackingState.RUNNING);

        maybeRemovePedometerUpdates();
        removeLocationUpdates();
        // The autopause flag is passed to the track so the closed interval records how it ended.
        this.exercise.getTrack().endTrackInterval(new Date(), triggeredByAutopause);
        this.trackingState = TrackingState.PAUSED;

        onTrackChangedListeners.triggerOnTrackIntervalEnded(exercise);
        onTrackingStateChangedListeners.triggerOnExercisePaused(exercise);

        calorieUpdateTimer.maybeStop();

        // Pushes the exercise's time and distance, including the interval just closed, to the
        // calculators once the timer has stopped.
        this.getStatisticsUpdater().updateTimeAndDistance(exercise.getTimeSpentExercising(),
                (float) exercise.getDistance());
    }

    public void resume() {
        DebugUtils.assertTrue(trackingState == TrackingState.PAUSED);

        this.exercise.getTrack().startTrackInterval(new Date());
        this.trackingState = TrackingState.RUNNING;

        onTrackChangedListeners.triggerOnTrackIntervalStarted(exercise);
        // Current speed is cleared so the first reading after the pause does not carry the speed
        // from before it.
        speedCalculator.resetCurrentSpeed();

        // The pedometer is restarted only if the track still has no GPS points.
        maybeRequestPedometerUpdates();
        maybeRequestLocationUpdates();
        onTrackingStateChangedListeners.triggerOnExerciseResumed(exercise);

        calorieUpdateTimer.maybeStart();
    }

    public void stop() {
        // A running exercise is paused first, so its interval is closed and its updates removed,
        // and listeners see paused before finished.
        DebugUtils.assertTrue(trackingState != TrackingState.STOPPED);
        if (trackingState == TrackingState.RUNNING) {
            pause(false);
        }
        this.trackingState = TrackingState.STOPPED;
        // Time and distance are pushed again, then the calculators' values are snapshotted into
        // the exercise's recorded statistics, which ExerciseProtoBuilder serializes.
        this.getStatisticsUpdater().updateTimeAndDistance(exercise.getTimeSpentExercising(),
                (float) exercise.getDistance());
        this.exercise.setRecordedStatistics(getStatistics());
        onTrackingStateChangedListeners.triggerOnExerciseFinished(exercise);
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public Exercise getExercise() {
        return exercise;
    }

    public CalculatorUpdater getStatisticsUpdater() {
        return calculatorUpdater;
    }

    public SpeedCalculator getSpeedCalculator() {
        return speedCalculator;
    }

    public ClimbCalculator getClimbCalculator() {
        return climbCalculator;
    }

    public CalorieCalculator getCalorieCalculator() {
        return calorieCalculator;
    }

    protected void addNewPoint(CompactLocation location) {
        // Fixes are ignored unless RUNNING, so fixes arriving while paused or stopped change
        // nothing.
        if (trackingState == TrackingState.RUNNING) {
            if (isLocationAppropriateForTracking(location)) {
                exercise.getTrack().addPoint(new TrackPoint(location));
                onTrackChangedListeners.triggerOnTrackHasNewPoints(exercise);
                calculatorUpdater.addNewPoint(location, exercise.getTimeSpentExercising(),
                        (float) exercise.getDistance());
                // The first accepted GPS point stops the pedometer, so from then on distance comes
                // from the track.
                maybeRemovePedometerUpdates();
            } else {
                // A rejected fix still serves as the coarse location while the track has no
                // points, for example an inaccurate fix received before any accepted GPS point.
                if (exercise.getTrack().getNumTrackPoints() == 0.0) {
                    exercise.getTrack().setCoarseLocation(location);
                    onTrackChangedListeners.triggerOnTrackHasNewPoints(exercise);
                }
            }
        }
    }

    /**
     * Add new data from pedometer. timeOfMeasurement is not used.
     *
     * @param timeOfMeasurement       current time
     * @param timeSpentExercisingSoFar elapsed time that has been spent exercising
     * @param distanceSoFar           elapsed distance that has been covered so far
     */
    public void addNewPedometerData(long timeOfMeasurement, long timeSpentExercisingSoFar, float distanceSoFar) {
        // Forwards without the state check that addNewPoint makes. calculatorUpdater must already
        // exist, which means start must have run.
        calculatorUpdater.addNewPedometerData(timeSpentExercisingSoFar, distanceSoFar);
    }

    /**
     * A fix is accepted only if it comes from the GPS provider, passes the accuracy check, and is
     * not older than the track start. For example, a cached fix timestamped before the start is
     * rejected.
     */
    private boolean isLocationAppropriateForTracking(CompactLocation location) {
        boolean encouragedPositioningSystem = location.isGpsProvider();
        boolean locationAccuracyAccepted = LocationUtils.isLocationAccuracySufficient(location);
        boolean isLocationTooOld = location.getTime() < exercise.getTrack().getStartTime();
        return encouragedPositioningSystem && locationAccuracyAccepted && !isLocationTooOld;
    }

    public void addOnTrackChangedListener(OnTrackChangedListenerList.OnTrackChangedListener listener) {
        // Duplicate registrations are ignored, so a listener is never replayed or notified twice.
        if (!onTrackChangedListeners.contains(listener)) {
            // Let a new listener catch up on the track recorded so far
            if (trackingState != TrackingState.STOPPED || (exercise != null && exercise.getTrack().getNumTrackPoints() > 0)) {
                // Replay is skipped only when stopped with no points. The exercise != null check
                // covers the time before the first start, when exercise is still null.
                listener.onTrackHasNewPoints(exercise);
            }
            onTrackChangedListeners.add(listener);
        }
    }

    public void removeOnTrackChangedListener(OnTrackChangedListenerList.OnTrackChangedListener listener) {
        onTrackChangedListeners.remove(listener);
    }

    public void addOnTrackingStateChangedListener(OnTrackingStateChangedListenerList.OnTrackingStateChangedListener listener) {
        // Duplicates are ignored here too, but unlike track listeners nothing is replayed on
        // registration.
        if (!onTrackingStateChangedListeners.contains(listener)) {
            onTrackingStateChangedListeners.add(listener);
        }
    }

    public void removeOnTrackingStateChangedListener(OnTrackingStateChangedListenerList.OnTrackingStateChangedListener listener) {
        onTrackingStateChangedListeners.remove(listener);
    }

    protected ExerciseStatistics getStatistics() {
        // Built from the calculators' current values. stop calls it right after the final time and
        // distance update.
        return ExerciseStatistics.createTrackStatisticsFromParams(calorieCalculator.getCalories(),
                climbCalculator.getClimb(), speedCalculator.getAvgSpeed(),
                speedCalculator.getMaxSpeed(), speedCalculator.getMinSpeed());
    }

}
