/*
 * Records one exercise through a STOPPED, RUNNING and PAUSED state machine, feeding accepted GPS
 * points and pedometer data into the speed, climb and calorie calculators. startOrContinueTracking
 * either builds a new Exercise or restores a saved one along with its calculators, then opens the
 * pedometer and location subscriptions. pause, resume and stop then close and reopen track
 * intervals and those subscriptions. One UserMovementListener built with this recorder is
 * registered with both the current location and the pedometer. The CalculatorUpdater and
 * CalorieUpdateTimer only exist once tracking has started, so pause, resume and stop assume a
 * started recording.
 */
package com.solveren.android.exerciselogging.exercise;

import android.content.Context;

import com.solveren.android.exerciselogging.pedometer.Pedometer;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.CalculatorUpdater;
import com.solveren.android.exerciselogging.stats.CalorieUpdateTimer;
import com.solveren.android.exerciselogging.stats.ClimbCalculator;
import com.solveren.android.exerciselogging.stats.SpeedCalculator;
import com.solveren.android.exerciselogging.tracking.location.CompactLocation;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;
import com.solveren.android.exerciselogging.tracking.location.LocationSensorManager;
import com.solveren.android.exerciselogging.tracking.location.LocationUtils;
import com.solveren.android.exerciselogging.tracking.restorer.StatisticsCalculatorsRestorer;
import com.lorbebex.CardioTrainer.stats.CalorieCalculator;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Date;

public class ExerciseRecorder
{    
    /**
     * Transitions are: start goes from STOPPED to RUNNING, pause from RUNNING to PAUSED, resume
     * from PAUSED to RUNNING, and stop from either non-STOPPED state to STOPPED; each is guarded
     * by a DebugUtils assertion on the current state.
     */
    public static enum TrackingState
    {
        RUNNING,
        PAUSED,
        STOPPED,
    }
    
    private Context appContext;
    
    /**
     * Null until initializeOrRestoreExerciseAndCalculators runs, yet addNewPedometerData,
     * addNewPoint, pause and stop dereference it, so these need a prior start.
     */
    private CalculatorUpdater calculatorUpdater;        
    private CalorieUpdateTimer calorieUpdateTimer;
    protected OnTrackChangedListenerList onTrackChangedListeners = new OnTrackChangedListenerList();
    protected OnTrackingStateChangedListenerList onTrackingStateChangedListeners = new OnTrackingStateChangedListenerList();
    protected Exercise exercise = null;
    protected Pedometer pedometer;
    protected UserSettings userSettings = null;
    protected SpeedCalculator speedCalculator = new SpeedCalculator();
    protected ClimbCalculator climbCalculator = new ClimbCalculator();
    protected CalorieCalculator calorieCalculator = new CalorieCalculator();    
    protected TrackingState trackingState = TrackingState.STOPPED;
    /**
     * Pedometer totals captured right after the pedometer is reset or restored in
     * initializeOrRestorePedometer.
     */
    protected float previousDistanceFromSteps = 0;
    protected int previousStepCount = 0;
    protected CurrentLocation currentLocation = null;
    /**
     * The same instance is added to and removed from both the location source and the pedometer,
     * so each removal matches its registration.
     */
    protected UserMovementListener locationUpdateListener;
    
    
    /**
     * Only wires up collaborators taken from the sensor manager; nothing is started or subscribed
     * until start or startOrContinueTracking.
     */
    public ExerciseRecorder(LocationSensorManager locationSensorManager, Context appContext)
    {
        this.appContext = appContext;
        this.userSettings = new UserSettings(appContext);
        this.currentLocation = locationSensorManager.getCurrentLocation();
        this.pedometer = locationSensorManager.getPedometer();        
        this.locationUpdateListener = new UserMovementListener(this);
    }
    
    /**
     * Leaves appContext, userSettings, pedometer, currentLocation and locationUpdateListener null,
     * so anything built this way must set them before tracking starts.
     */
    protected ExerciseRecorder()
    {
    }
    
    
    /**
     * A restored exercise has its calculators reloaded from its saved data, while a new one gets
     * fresh calculators reset so values from an earlier recording on this recorder do not carry
     * over. The updater and timer are rebuilt after the exercise field is set because their
     * factories capture the current exercise.
     */
    private void initializeOrRestoreExerciseAndCalculators(Exercise trackToRestore)
    {
        if (trackToRestore != null)
        {            
            this.exercise = trackToRestore;           
            StatisticsCalculatorsRestorer statisticsCalculatorsRestorer = new StatisticsCalculatorsRestorer(
                    trackToRestore, speedCalculator, climbCalculator, calorieCalculator);
            statisticsCalculatorsRestorer.restoreFromExercise();
        }
        else
        {
            this.exercise = createNewExerciseForTracking();
            this.calorieCalculator.reset();
            this.climbCalculator.reset();
            this.speedCalculator.reset();            
        }
        
        calculatorUpdater = createCalculatorUpdater();
        calorieUpdateTimer = createCalorieUpdateTimer(calculatorUpdater);
    }

    /**
     * Reads this.exercise rather than trackToRestore, so it must run after
     * initializeOrRestoreExerciseAndCalculators. A restore seeds the pedometer with the track's
     * total step count so counting continues from it.
     */
    private void initializeOrRestorePedometer(Exercise trackToRestore)
    {
        if (trackToRestore != null)
        {
            this.pedometer.restorePedometer(exercise.getTrack().getTotalStepCount());
        }
        else
        {
            this.pedometer.reset();
        }
        previousDistanceFromSteps = pedometer.getTotalDistanceInMetersFromSteps();
        previousStepCount = pedometer.getStepCount();        
        maybeRequestPedometerUpdates();
    }
    
    /**
     * A fix counts only if it comes from GPS, is accurate enough and is not timestamped before the
     * track start; a cached GPS fix older than the start time is therefore rejected.
     */
    private boolean isLocationAppropriateForTracking(CompactLocation compactLocation)
    {
        boolean isGpsLocation = compactLocation.isGpsProvider();
        boolean isLocationAccuracySufficient = LocationUtils.isLocationAccuracySufficient(compactLocation);
        boolean isBeforeTrackStart = (compactLocation.getTime() < this.exercise.getTrack().getStartTime());
        
        return isGpsLocation && isLocationAccuracySufficient && !isBeforeTrackStart;
    }
    
    /**
     * The walking-time argument is not passed on; only the step count and step distance reach the
     * updater.
     */
    public void addNewPedometerData(long timeWalkingOnCurrentPieceOfStraightLine, long newSteps, float newDistanceFromSteps)
    {
        this.calculatorUpdater.addNewPedometerData(newSteps, newDistanceFromSteps);
    }
    
    
    /**
     * Fixes arriving while paused or stopped are dropped here, so they never extend the track or
     * the statistics.
     */
    protected void addNewPoint(CompactLocation compactLocation)
    {
        if (trackingState != TrackingState.RUNNING)
        {
            return;
        }
        
        if (isLocationAppropriateForTracking(compactLocation))
        {            
            // After a point is stored, listeners are told first, then the calculators get the
            // point with the exercise's current time and distance, and finally the pedometer is
            // switched off.
            this.exercise.getTrack().addPoint(new TrackPoint(compactLocation));
            
            this.onTrackChangedListeners.triggerOnTrackHasNewPoints(this.exercise);            
            this.calculatorUpdater.addNewPoint(compactLocation, this.exercise.getTimeSpentExercising(), (float)this.exercise.getDistance());
            
            maybeRemovePedometerUpdates();
        }
        else
        {
            // A rejected fix still serves as the track's coarse location while the track has no
            // points, and listeners are told so they can show an approximate position.
            boolean isFirstPointInTrack  = (this.exercise.getTrack().getNumTrackPoints() == 0);
            if (isFirstPointInTrack)
            {
                this.exercise.getTrack().setCoarseLocation(compactLocation);
                this.onTrackChangedListeners.triggerOnTrackHasNewPoints(this.exercise);
            }
        }
    }
    

    /**
     * A new listener gets an immediate catch-up callback: always while running or paused, but
     * while stopped only if an exercise exists and has points. A listener already in the list is
     * ignored and gets no callback.
     */
    public void addOnTrackChangedListener(OnTrackChangedListenerList.OnTrackChangedListener onTrackChangedListener)
    {
        if (onTrackChangedListeners.contains(onTrackChangedListener) == false)
        {
            if (this.trackingState == TrackingState.STOPPED)
            {
                if ((this.exercise != null) && (this.exercise.getTrack().getNumTrackPoints() > 0))
                {
                    onTrackChangedListener.onTrackHasNewPoints(this.exercise);
                }
            }
            else                                                                                              
            {
                onTrackChangedListener.onTrackHasNewPoints(this.exercise);
            }
           
            onTrackChangedListeners.add(onTrackChangedListener);
        }
    }
    
    public void addOnTrackingStateChangedListener(OnTrackingStateChangedListenerList.OnTrackingStateChangedListener onTrackingStateChangedListener)
    {
        if (onTrackingStateChangedListeners.contains(onTrackingStateChangedListener) == false)
        {
            onTrackingStateChangedListeners.add(onTrackingStateChangedListener);
        }
    }

    /**
     * Overridable factory; it reads the exercise field, so it must be called after that field is
     * assigned.
     */
    protected CalculatorUpdater createCalculatorUpdater() 
    {
        return new CalculatorUpdater(exercise, speedCalculator, climbCalculator, calorieCalculator);
    }
    
    protected CalorieUpdateTimer createCalorieUpdateTimer(CalculatorUpdater calculatorUpdater)
    {
        return new CalorieUpdateTimer(exercise, calculatorUpdater);
    }
    
    /**
     * Overridable factory used only when no exercise is being restored.
     */
    protected Exercise createNewExerciseForTracking()
    {
        return new Exercise(appContext);
    }

    public CalorieCalculator getCalorieCalculator() 
    {
        return calorieCalculator;
    }

    public ClimbCalculator getClimbCalculator()
    {
        return climbCalculator;
    }
    
    public Exercise getExercise()
    {
        return exercise;
    }

    public SpeedCalculator getSpeedCalculator()
    {
        return speedCalculator;
    }
    
    /**
     * Snapshot of the calculators' current values; the arguments follow
     * createTrackStatisticsFromParams' order of calories, climb, average, maximum and minimum
     * speed.
     */
    protected ExerciseStatistics getStatistics()
    {
        return ExerciseStatistics.createTrackStatisticsFromParams(calorieCalculator.getCalories(),
                                                                         climbCalculator.getClimb(),
                                                                         speedCalculator.getAvgSpeed(),
                                                                         speedCalculator.getMaxSpeed(),
                                                                         speedCalculator.getMinSpeed());
    }
    
    public CalculatorUpdater getStatisticsUpdater()
    {
        return calculatorUpdater;        
    }
    
    public TrackingState getTrackingState()
    {
        return trackingState;
    }
        
    /**
     * No-op when the pedometer is not running, so it is safe to call on every accepted point.
     */
    protected void maybeRemovePedometerUpdates()
    {
        if (this.pedometer.isRunning())
        {
            this.pedometer.stop();
            this.pedometer.removePedometerChangedListener(this.locationUpdateListener);
        }
    }
    
    /**
     * Uses the same exercise-type check as removeLocationUpdates, so a subscription is removed
     * only if one was made, as long as the exercise type setting does not change in between.
     */
    protected void maybeRequestLocationUpdates()
    {
        if (this.shouldRecordWithGpsTracking())
        {
            this.currentLocation.addOnLocationChangedListenerForAllProviders(this.locationUpdateListener);
        }
    }
    
    /**
     * The pedometer starts only while an interval is open and no GPS point has been accepted yet,
     * and only for exercise types that work with it. Once addNewPoint accepts a point it stops the
     * pedometer, and later resumes do not restart it because the track then has points.
     */
    protected void maybeRequestPedometerUpdates()
    {
        Track track = this.exercise.getTrack();
        boolean hasNotReceivedLocationUpdates = track.hasOpenInterval() && (track.getNumTrackPoints() == 0);
        boolean neededForExerciseType = this.userSettings.getExerciseType().doesWorkWithPedometer();
        if (hasNotReceivedLocationUpdates && neededForExerciseType)
        {
            pedometer.addPedometerChangedListener(this.locationUpdateListener);
            pedometer.start();
        }
    }

    /**
     * Subscriptions are dropped before the interval closes so no point arrives after the pause
     * time. The state becomes PAUSED before listeners are notified, and time and distance are
     * pushed to the calculators last, after the closed interval is counted.
     */
    public void pause(boolean runningIntervalClosingIsEqualToPreviousEndingTime)
    {
        DebugUtils.assertTrue(this.trackingState == TrackingState.RUNNING);
        
        maybeRemovePedometerUpdates();
        removeLocationUpdates();
        
        Date pauseTime = new Date();
        exercise.getTrack().endTrackInterval(pauseTime, runningIntervalClosingIsEqualToPreviousEndingTime);
        this.trackingState = TrackingState.PAUSED;        
        this.onTrackChangedListeners.triggerOnTrackIntervalEnded(exercise);
        this.onTrackingStateChangedListeners.triggerOnExercisePaused(exercise);
        this.calorieUpdateTimer.maybeStop();
        
        getStatisticsUpdater().updateTimeAndDistance(this.exercise.getTimeSpentExercising(), (float)this.exercise.getDistance());        
    }
    
    protected void removeLocationUpdates()
    {
        if (this.shouldRecordWithGpsTracking())
        {
            this.currentLocation.removeOnLocationChangedListener(this.locationUpdateListener);
        }
    }
    
    public void removeOnTrackChangedListener(OnTrackChangedListenerList.OnTrackChangedListener onTrackChangedListener) 
    {
        this.onTrackChangedListeners.remove(onTrackChangedListener);
    }
    
    public void removeOnTrackingStateChangedListener(OnTrackingStateChangedListenerList.OnTrackingStateChangedListener onTrackingStateChangedListener) 
    {
        this.onTrackingStateChangedListeners.remove(onTrackingStateChangedListener);
    }
    
    /**
     * The interval opens and the state becomes RUNNING before subscriptions reopen, so fixes that
     * arrive at once are accepted. Current speed is reset so the value from before the pause is
     * not carried into the new interval.
     */
    public void resume()
    {
        DebugUtils.assertTrue(this.trackingState == TrackingState.PAUSED);
        
        exercise.getTrack().startTrackInterval(new Date());
        this.trackingState = TrackingState.RUNNING;
        this.onTrackChangedListeners.triggerOnTrackIntervalStarted(exercise);
        this.speedCalculator.resetCurrentSpeed();
        maybeRequestPedometerUpdates();
        maybeRequestLocationUpdates();
        this.onTrackingStateChangedListeners.triggerOnExerciseResumed(exercise);
        this.calorieUpdateTimer.maybeStart();        
    }
    
    protected boolean shouldRecordWithGpsTracking()
    {
        return userSettings.getExerciseType().canUseGpsToTrackDistance();
    }
    
    /**
     * Starts a new recording; compactLocation may be null, in which case no coarse location is
     * set.
     */
    public void start(CompactLocation compactLocation) 
    {
        startOrContinueTracking(compactLocation, null);
    }

    /**
     * A null trackToRestore means recording from scratch. Only then are a coarse location set and
     * a new interval opened; a restored exercise keeps its own intervals. The state becomes
     * RUNNING before the pedometer and location subscriptions open, so early fixes are not dropped
     * by addNewPoint.
     */
    public void startOrContinueTracking(CompactLocation compactLocation, Exercise trackToRestore) 
    {
        DebugUtils.assertTrue(this.trackingState == TrackingState.STOPPED);
        
        initializeOrRestoreExerciseAndCalculators(trackToRestore);
        
        Track track = exercise.getTrack();        
        boolean recordingFromScratch = (trackToRestore == null); 
        if (recordingFromScratch && (compactLocation != null))
        {
            track.setCoarseLocation(compactLocation);
            onTrackChangedListeners.triggerOnTrackHasNewPoints(exercise);
        }
        
        trackingState = TrackingState.RUNNING;
        if (recordingFromScratch)
        {
            track.startTrackInterval(new Date());                
            onTrackChangedListeners.triggerOnTrackIntervalStarted(exercise);
        }
        
        initializeOrRestorePedometer(trackToRestore);      
        maybeRequestLocationUpdates();
        onTrackingStateChangedListeners.triggerOnExerciseStarted(exercise);
        calorieUpdateTimer.maybeStart();
    }
            
    /**
     * From RUNNING it pauses first, which closes the interval and drops subscriptions; from PAUSED
     * these are already done. Statistics are stored on the exercise before the finished listeners
     * are called, so they see the final values.
     */
    public void stop()
    {
        DebugUtils.assertTrue(trackingState != TrackingState.STOPPED);
        
        if (this.trackingState == TrackingState.RUNNING)
        {
            pause(false);
        }
        
        this.trackingState = TrackingState.STOPPED;
        getStatisticsUpdater().updateTimeAndDistance(this.exercise.getTimeSpentExercising(), (float)this.exercise.getDistance());
        exercise.setRecordedStatistics(getStatistics());
        
        onTrackingStateChangedListeners.triggerOnExerciseFinished(exercise);
    }
}
