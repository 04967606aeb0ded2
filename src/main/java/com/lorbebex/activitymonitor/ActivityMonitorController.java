package com.lorbebex.activitymonitor;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Build;

import com.solveren.common.utils.Flag;
import com.solveren.walk.hammerhead.HammerUtils;
import com.solveren.walk.hammerhead.StepSensorManager;
import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer;
import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer.PeakInfo;
import com.lorbebex.CardioTrainer.pedometer.StepCounter;
import com.lorbebex.CardioTrainer.sensors.Accelerometer;
import com.lorbebex.activitymonitor.database.ActivityCache;
import com.lorbebex.activitymonitor.database.ActivityMonitorDatabase;
import com.lorbebex.activitymonitor.keepscreenon.KeepScreenOnManager;
import com.lorbebex.activitymonitor.settings.ActivityMonitorSettings;
import com.lorbebex.activitymonitor.sync.NoomWalkStepSyncer;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * This is the core class of the activity monitor.  It controls the flow
 * of the monitoring and is roughly responsible for the following:
 *
 * Updating and tracking the step count for the current day
 *      This includes: - Listening to the accelerometer directly to track steps
 *                     - Switching the hardware step sensor mode where it is supported
 *
 * Propagating these updates to the various different listeners, such as the different daily activity summary
 * display components, the burn the turkey integration and so on.
 */
public class ActivityMonitorController implements Accelerometer.OnChangedListener, StepCounter.StepListener, ActivityCache.OnNewDayListener {
    /**
     * Gates maybeSendEvent; while this is false, that method returns at once and sends nothing.
     */
    public static final Flag<Boolean> ENABLE_DAILY_SERVER_EVENT = Flag.setValue(false);

    private static ActivityMonitorController instance;

    private static final boolean WRITE_TO_DISC_ENABLED = true;

    private final Context context;

    private ActivityMonitorSettings settings;

    /**
     * Each listener list is its own lock. Registering or removing from inside a callback on the
     * same list throws ConcurrentModificationException, since notification iterates while holding
     * that lock.
     */
    private List<ActivityMonitorListener> stepListeners = new ArrayList<ActivityMonitorListener>();
    private List<IsUserWatchingListener> userWatchingListeners = new ArrayList<IsUserWatchingListener>();

    private List<ManualStepCountAdjustmentListener> manualStepCountAdjustmentListeners = new ArrayList<ManualStepCountAdjustmentListener>();

    // Accelerometer and pedometer related objects
    private final ActivityMonitorAndroidAccelerometer accelerometer;

    private final AdaptiveThresholdPedometer thresholdPedometer;


    // fields related to the screen ON calculations.  TODO: Factor out to its own class!
    private static final boolean FLAG_USE_BACKOFF = false;

    private boolean isIrregularStepFilterEnabled = true;
    private IrregularStepFilter irregularStepFilter;
    private long lastUnconfirmedStepTimeStamp;

    private boolean isUserWatchingScreen;

    // TODO: Factor out to it's own class!
    private long lastConfirmedStepTimeStamp;

    private DeviceCompatibilityChecker deviceCompatibilityChecker;

    private long lastFlushTimeStamp;

    // TODO: Factor out to it's own class!
    private int lingeringValueCount;

    private int numAccelerometerReadingsInBackground;

    /**
     * Peaks from the last 15 s of wall-clock time, as kept by updatePeaksInThisRound; read by
     * gotEnoughHighMagnitudes.
     */
    private final ArrayList<PeakInfo> peaksInThisRound = new ArrayList<PeakInfo>();

    private KeepScreenOnManager keepScreenOnManager;

    /**
     * Cache for the activity in the current day.
     */
    private final ActivityCache activityCache;

    // The time stamp of the last time when we received an accelerometer value
    public long timeOfLastAccelerometerValue;

    // TODO: Factor out to it's own class!
    private boolean alreadyUnstable;

    public DebugOutputHelper debugOutput;

    // TODO: Factor out this component
    private OnNewRecordListener recordlistener;

    /**
     * Private; obtain the single instance through getInstance.
     */
    private ActivityMonitorController(Context context) {
        this.context = context;
        settings = new ActivityMonitorSettings(context);

        accelerometer = ActivityMonitorAndroidAccelerometer.create(context);

        debugOutput = new DebugOutputHelper();

        // These starting thresholds equal the non-Motorola values that setThresholds applies on
        // every watched-state change.
        thresholdPedometer = new AdaptiveThresholdPedometer();
        thresholdPedometer.setMinimumThresholds(0.9, 1.1);
        thresholdPedometer.setStepListener(this);

        // debugOutput must already exist, because the detector and the compatibility checker both
        // receive it.
        lowPowerDetector = new LowPowerDetector(debugOutput);

        irregularStepFilter = new IrregularStepFilter();

        deviceCompatibilityChecker = new DeviceCompatibilityChecker(settings, debugOutput);

        keepScreenOnManager = new KeepScreenOnManager(context);

        activityCache = ActivityCache.getInstance(ActivityMonitorDatabase.getInstance(context));
        activityCache.setOnNewDayListener(this);

        // Must run last. It reads activityCache and notifies listeners, so the cache, settings and
        // lists must all be ready.
        restoreStepCount();
    }

    private void addStepsAndNotify(int stepsToAdd, boolean createActivityGoal){
        // Checking the date first makes the added steps land on today's restored total rather than
        // yesterday's.
        checkForDateChangeAndRestoreStepCount();

        int cur = getStepCount();
        int totalSteps = cur + stepsToAdd;
        saveAndNotifyStep(totalSteps, createActivityGoal);
    }


    /**
     * True only between 250 ms and 750 ms after listening started, and only if no axis moved more
     * than 0.5 (raw sensor units) from the start values. Before 250 ms the start values are still
     * being captured.
     */
    private boolean componentsAreStable(long time, float x, float y, float z){
        if (time - lowPowerDetector.startedListeningTimeStamp < 250l){
            return false;
        } else {
            float diffX = Math.abs(x - startComponentX);
            float diffY = Math.abs(y - startComponentY);
            float diffZ = Math.abs(z - startComponentZ);

            if (diffX > 0.5f || diffY > 0.5f || diffZ > 0.5f){
                // Sticky: stays set for the rest of the round until saveStartingComponents clears
                // it.
                alreadyUnstable = true;
            }

            boolean maybeStable = true;
            // Stability can only be concluded within the first 750 ms
            if (alreadyUnstable || time - lowPowerDetector.startedListeningTimeStamp > 750l){
                maybeStable = false;
            }
            if (maybeStable){
                debugOutput.print("Components are stable", "", false);
            }
            return maybeStable;
        }
    }

    /**
     * The Context from the first call is kept for good; later calls ignore their argument.
     */
    public static synchronized ActivityMonitorController getInstance(Context context){
        if (instance == null){
            instance = new ActivityMonitorController(context);
        }
        return instance;
    }

    /**
     * Returns true if at least 50% of the steps in this round had a magnitude > 1.32.
     *
     * Experimentally it turned out that requiring 50% of the steps to be above 1.32 g
     * usually keeps all steps but is a good enough safety to clear certain hops and skips.
     */
    private boolean gotEnoughHighMagnitudes() {
        // An empty round passes, since 0 >= 0. Example: 7 peaks need 4 above 1.32 g, because 4 >=
        // 3.5 and 3 is not.
        int numSteps = peaksInThisRound.size();
        int positives = 0;

        for (int i = 0; i < numSteps; i++){
            if (peaksInThisRound.get(i).magnitude > 1.32f){
                positives++;
            }
        }

        return positives >= numSteps * 0.5f;
    }

    private boolean maybeDoBackoff(long time){
        if (time - lastUnconfirmedStepTimeStamp > 300000l
                && time - timeOfLastAccelerometerValue < 120000 ){
            debugOutput.print("Backoff: already ran < 2min ago", "1", true);
            return true;
        }
        if (time -  timeOfLastAccelerometerValue > 120000l){
            // Rerun in an additional 2 minutes
            lowPowerDetector.RUN_EVERY_MS = 120000l;
        } else {
            lowPowerDetector.RUN_EVERY_MS = 60000l;
        }
        return false;
    }

    private void maybeNotifyAboutNewRecord(int currentStepCount){
        int existingRecord = settings.getRecordStepsForDay();

        if (settings.getHasAlreadyReceivedRecordNotificationToday()){
            return;
        }

        // A record below 1 means none is stored yet, so nothing is announced until a first day's
        // record exists.
        if (existingRecord < 1){
            return;
        }

        if (recordlistener != null){
            // Strictly greater, so equalling the record does not count.
            if (currentStepCount > existingRecord){
                recordlistener.onNewRecord(currentStepCount);
            }
        }
    }

    /**
     * Figures out if we should send an event (if necessary).
     *
     * TODO: This doesn't really belong here.
     */
    private void maybeSendEvent(long time){
        if (!ENABLE_DAILY_SERVER_EVENT.value()){
            return;
        }

        // TODO: Implement!!
    }

    private void notifyHardwareUserIsWatchingChanged(boolean isUserWatchingNow) {
        if (!HammerUtils.supportsHardwareStepCounter(context)) {
            return;
        }

        // Only on devices with a hardware step counter: foreground mode while watched, background
        // mode otherwise.
        final StepSensorManager.Mode mode = isUserWatchingNow ? StepSensorManager.Mode.LISTEN_IN_FOREGROUND : StepSensorManager.Mode.LISTEN_IN_BACKGROUND;
        StepSensorManager.getInstance(context).setMode(mode);
    }

    /**
     * Informs all the listeners that the user is watching changed
     */
    private void notifyUserIsWatchingChanged(boolean isUserWatchingNow) {
        // Runs before setUserIsWatching stores the new value, so a listener that calls
        // isUserWatching() here still sees the old state.
        notifyHardwareUserIsWatchingChanged(isUserWatchingNow);
        synchronized (userWatchingListeners) {
            for (IsUserWatchingListener l : userWatchingListeners) {
                l.userWatchingChanged(isUserWatchingNow);
            }
        }
    }

    private void restoreStepCount() {
        // Recover the step count of the current day.
        ActivityDay today = activityCache.getCurrentDay();
        int step = today.getTotalStepCount();
        debugOutput.print("stepcount restored: " + step, "1", true);

        // Set directly because saveAndNotifyStep returns early when the software pedometer is off,
        // and the restored count must still be kept.
        stepCount = step;
        // markActivity is false, so nothing new is written to the cache; listeners get the same
        // old and new count.
        saveAndNotifyStep(step, false);
    }

    /**
     * Saves the step and informs all listeners
     */
    private void saveAndNotifyStep(int stepInt, boolean markActivity){
        // With the software pedometer off, the count is not stored and no listener, syncer or
        // record check runs.
        if (!settings.getIsUsingNoomSoftwarePedometer()){
            return;
        }

        int oldStepCount = getStepCount();
        stepCount = stepInt;

        // The confirmed-step time moves even when markActivity is false, for example on a restore.
        // LowPowerDetector.calculateStepCount reads it.
        Calendar currentCal =  Calendar.getInstance();
        // Update the timestamp
        lastConfirmedStepTimeStamp = currentCal.getTimeInMillis();

        if (markActivity){
            // Level 2 when the latest magnitude exceeds 2.45 g, otherwise level 1.
            if (lowPowerDetector.magnitude > 2.45){
                activityCache.recordActivityLevel(currentCal, 2);
            } else {
                activityCache.recordActivityLevel(currentCal, 1);
            }

            activityCache.recordStep(currentCal, lowPowerDetector.magnitude);

            activityCache.updateTotalStepCount(stepInt);

            // Forced flush only while nobody watches. While watched, writes wait for the 5-minute
            // rule in flushCache or an explicit stop.
            if (!isUserWatchingScreen){
                flushCache(lastConfirmedStepTimeStamp, true);
            }
        }

        debugOutput.print("SAVED-STEPS: " + stepInt, "1", false);

        // Notify the sync'ing code that we have a new step count
        NoomWalkStepSyncer.sendNewStep(context, stepInt);

        // stepInt replaces the total rather than adding to it; callers add their steps first.
        synchronized (stepListeners){
            for (ActivityMonitorListener listener : stepListeners){
                listener.onNewStep(activityCache.getCurrentDay(), oldStepCount, stepInt);
            }
        }

        maybeNotifyAboutNewRecord(stepInt);
    }

    // The components we listen for
    private float startComponentX;
    private float startComponentY;
    private float startComponentZ;

    private void saveStartingComponents(long time, float x, float y, float z){
        // Only readings in the first 250 ms of a round are stored, and the last of them wins as
        // the reference for componentsAreStable.
        if (time - lowPowerDetector.startedListeningTimeStamp < 250l){
            startComponentX = x;
            startComponentY = y;
            startComponentZ = z;
            alreadyUnstable = false;
        }
    }

    private void setThresholds(){
        // Motorola needs a little bit more assistance - the values it gives are by far not as
        // good as those from other manufacturers
        if (Build.MANUFACTURER.equalsIgnoreCase("motorola")){
            thresholdPedometer.setMinimumThresholds(0.8, 1.2);
        } else {
            thresholdPedometer.setMinimumThresholds(0.9, 1.1);
        }
    }


    private Timer cleanUpTimer;

    private void startEmergencyCleanupTimer(){
        // stopMonitoring cancels and nulls the timer, so each listening round builds a fresh one.
        if (cleanUpTimer == null){
            cleanUpTimer = new Timer();
        }
        // Fires once, 7 s after listening starts, and stops monitoring only if the screen is not
        // being watched.
        cleanUpTimer.schedule(new CleanUpTask(), 7000l);
    }

    private void updatePeaksInThisRound(PeakInfo info) {
        peaksInThisRound.add(info);

        // Only keep the latest 15 seconds
        long time = Calendar.getInstance().getTimeInMillis();
        Iterator<PeakInfo> iter = peaksInThisRound.iterator();

        while (iter.hasNext()){
            PeakInfo i = iter.next();
            if (time - i.time > 15000l){
                iter.remove();
            }
        }
    }

    /**
     * Adds an activity listener that gets informed about changes to the step count etc
     */
    public void addAccelerometerListener(ActivityMonitorListener listener){
        synchronized (stepListeners) {
            stepListeners.add(listener);
        }
    }

    public void addManualStepCountUpdateListener(ManualStepCountAdjustmentListener listener){
        synchronized (manualStepCountAdjustmentListeners){
            manualStepCountAdjustmentListeners.add(listener);
        }
    }

    /**
     * Registers a listener that gets informed if the user is looking at the screen, i.e. if the
     * current activity is VISIBLE.
     */
    public void addUserWatchingListeners(IsUserWatchingListener listener){
        synchronized (userWatchingListeners){
            userWatchingListeners.add(listener);
        }
    }

    /**
     * This method is called to make sure that the activity monitor can handle the transition
     * to a new day and to correctly track the steps in a day.
     *
     * If the current day changed, the step count is restored from the activity cache and the
     * burn the turkey step count is reset.
     */
    public void checkForDateChangeAndRestoreStepCount(){
        // When the day changes: the count is restored from the cache, a -1 calories broadcast goes
        // out, and the stored turkey step count goes back to 0.
        boolean newDay = activityCache.updateCurrentDayIfNecessary(Calendar.getInstance());

        if(newDay){
            restoreStepCount();
            debugOutput.print("DAY UPDATE - STEPCOUNT: " + getStepCount(), "1", false);

            PreferenceFileHelper preferenceFileHelper = new PreferenceFileHelper(context, BurnTheTurkeyIntegrationConstants.TURKEY_FILE_NAME);

            Intent intent = new Intent(BurnTheTurkeyIntegrationConstants.ACTION);
            intent.putExtra(BurnTheTurkeyIntegrationConstants.INTENT_NEW_CALORIES_KEY, -1);
            context.sendBroadcast(intent);
            preferenceFileHelper.setLong(BurnTheTurkeyIntegrationConstants.CURRENT_STEP_COUNT_KEY, 0);
        }
    }

    public void enableIrregularStepFilter(final boolean isEnabled){
        DebugUtils.debugLog("IrregularStepFilterNEW", "enableIrregularStepFilter: " + String.valueOf(isEnabled));

        isIrregularStepFilterEnabled = isEnabled;
    }

    /**
     * Tells the activity cache to flush all information to disk.  This is potentially quite a heavy
     * operation so we only do it every five minutes, unless a flush is forced.
     */
    public void flushCache(long time, boolean flush){
        // Write todays information every 5 minutes so that information is not lost
        if (time - lastFlushTimeStamp > 300000l || flush){
            // Needs a gap of more than 300000 ms. Last flush at 0: a call at 300000 skips, 300001
            // flushes.
            activityCache.flush();
            lastFlushTimeStamp = time;
        }
    }

    public Context getContext() {
        return context;
    }

    public DebugOutputHelper getDebugOutputHelper(){
        return debugOutput;
    }

    public IrregularStepFilter getIrregularStepFilter() {
        return irregularStepFilter;
    }


    private int stepCount;

    public int getStepCount() {
        return stepCount;
    }

    // Listening booleans
    private final LowPowerDetector lowPowerDetector;
    public synchronized boolean isListening(){
        return lowPowerDetector.isListeningForActivity;
    }

    public boolean isUserWatching(){
        return isUserWatchingScreen;
    }

    /**
     * Adds to the current total after a date check, and records the steps as activity.
     */
    public void manuallyAddSteps(int numSteps){
        checkForDateChangeAndRestoreStepCount();
        int cur = getStepCount();
        int newCount = cur + numSteps;
        saveAndNotifyStep(newCount, true);
    }

    /**
     * Replaces the total outright with no date check, then tells the manual-adjustment listeners
     * after the save.
     */
    public void manuallyUpdateStepCount(int newStepCount){
        saveAndNotifyStep(newStepCount, true);

        synchronized (manualStepCountAdjustmentListeners){
            for (ManualStepCountAdjustmentListener l: manualStepCountAdjustmentListeners){
                l.stepCountManuallyAdjusted(newStepCount);
            }
        }
    }

    public synchronized void  maybeStartMonitoring(){
        if (!settings.getIsActivityMonitorActive() ||
                !settings.getIsUsingNoomSoftwarePedometer()){
            return;
        }


        long currentTime = System.currentTimeMillis();
        maybeSendEvent(currentTime);

        // Make sure periodically that we are still getting values
        if (lowPowerDetector.isListeningForActivity){
            // While watched, each reading moves startedListeningTimeStamp forward, so there this
            // fires only after 10 s without readings.
            long timeSinceStart = currentTime - lowPowerDetector.startedListeningTimeStamp;
            if (timeSinceStart > 10000l){
                debugOutput.print("!!! NO READINGS !!!", "1", false);

                restartAccelerometer();

            }

        }

        if (!lowPowerDetector.isListeningForActivity){
                // Set before the sensor starts, so the first readings are not treated as lingering
                // ones.
                lowPowerDetector.isListeningForActivity = true;
                // Start listening
                debugOutput.print("Calling Run: Start accelerometer", "1", false);
                checkForDateChangeAndRestoreStepCount();
                accelerometer.setOnChangedListener(this);
                accelerometer.start();
                startEmergencyCleanupTimer();
        }

    }



    @Override
    public synchronized void onAccelerometerChanged(long time, float x, float y, float z) {
        // Turning the software pedometer off stops sensing, and stopMonitoring() first flushes the
        // cache.
        if (!settings.getIsUsingNoomSoftwarePedometer()){
            stopMonitoring();
            return;
        }

        timeOfLastAccelerometerValue = time;

        // Lingering events after stopping
        if (!lowPowerDetector.isListeningForActivity){
            // Readings that arrive after a stop are only counted; past 500 a message is logged.
            lingeringValueCount++;

            if (lingeringValueCount > 500){
                debugOutput.print("ARRRRGGG!! Cant stop accelerometer", "1", false);
            }

            return;
        } else {
            // Reset
            lingeringValueCount = 0;
        }

        long timeSinceStart = time -  lowPowerDetector.startedListeningTimeStamp;

        // A long gap means that a new listening round has started
        if (timeSinceStart > 20000l){
            // A gap of more than 20 s starts a new round and resets the background reading count.
            // Example: a gap of 125000 ms logs "2min ago" because of integer division.
            lowPowerDetector.startedListeningTimeStamp = time;
            numAccelerometerReadingsInBackground = 0;
            debugOutput.print("starting to get values", "1", false);

            if (timeSinceStart > 120000l){
                debugOutput.print("***** Last call: " + timeSinceStart/60000l + "min ago", "1", false);
            }
        }

        // Remember the starting components to detect whether the device is lying still
        saveStartingComponents(time, x, y, z);

        // Magnitude in units of g
        double magnitude = Math.sqrt(x*x + y*y + z*z);
        // Divides by the gravity constant of about 9.81 m/s², so a device at rest reads about 1.0
        // g.
        magnitude = magnitude/SensorManager.GRAVITY_EARTH;
        debugOutput.printMagnitude(magnitude);

        numAccelerometerReadingsInBackground++;

        // Fed before the watched check, so steps taken while the screen is watched still arrive
        // through onStep.
        thresholdPedometer.onAccelerometerChanged(time, x, y, z);


        // Pinning the round start while watched keeps the background stop checks below from ever
        // firing.
        if (isUserWatchingScreen){
            lowPowerDetector.startedListeningTimeStamp = time;
            numAccelerometerReadingsInBackground = 0;
            return;
        }

        if (lowPowerDetector.timedOutOrGotEnoughUnconfirmedSteps(time) || componentsAreStable(time, x, y, z)){
            debugOutput.print("Stopping accelerometer: " + numAccelerometerReadingsInBackground + " values", Integer.toString(numAccelerometerReadingsInBackground), false);
            int steps = lowPowerDetector.calculateStepCount(time, lastConfirmedStepTimeStamp);

            // Interpolated steps count only if some were found and at least half the peaks of the
            // last 15 s exceeded 1.32 g.
            if (steps > 0 && gotEnoughHighMagnitudes()){
                addStepsAndNotify(steps, true);
            }
            // A real timestamp, unlike -1, makes the detector reset after its calculation.
            stopMonitoring(time);
        }
    }


    @Override
    public void onStep(PeakInfo peakInfo) {
        updatePeaksInThisRound(peakInfo);

        long stepDiff = peakInfo.time - lastUnconfirmedStepTimeStamp;

        debugOutput.print("OnStep: " + Long.toString(stepDiff) + " - " + peakInfo.magnitude, "1", false);
        debugOutput.print("OnStep: thresholds low " + String.format("%.2f", thresholdPedometer .getAdaptiveLow())+ " high " + String.format("%.2f", thresholdPedometer.getAdaptiveHigh()), "1", false);

        if (!isUserWatchingScreen){
            // In the background, gaps between 150 and 1200 ms feed the interpolation; any other
            // gap only extends listening.
            if (stepDiff < 1200l && stepDiff > 150l){
                lowPowerDetector.updateStepsInterpolationCalculation(peakInfo, peakInfo.time, lastUnconfirmedStepTimeStamp);
            } else {
                lowPowerDetector.maybeExtendListeningPeriod(peakInfo.time);
            }
        } else {
            if (isIrregularStepFilterEnabled) {
                // With the filter on, only gaps over 250 ms reach it, and it can report several
                // steps at once.
                if (stepDiff > 250l) {
                    int st = irregularStepFilter.filterAndDetectSteps(peakInfo);

                    if (st > 0) {
                        addStepsAndNotify(st, true);

                        DebugUtils.debugLog(IrregularStepFilter.TAG, "new steps: " + String.valueOf(getStepCount()));
                    }
                }
            } else {
                // With the filter off, each peak with a gap between 250 and 1500 ms counts as
                // exactly one step.
                if (stepDiff < 1500l && stepDiff > 250l) {
                    addStepsAndNotify(1, true);
                }
            }
        }

        // Updated even for rejected peaks. Peaks at 0, 100 and 700 ms give gaps of 100 (rejected)
        // and 600.
        lastUnconfirmedStepTimeStamp = peakInfo.time;

        DebugUtils.debugLog("WSL SCREEN_ON", "Step: " + String.valueOf(getStepCount()));
    }

    @Override
    public void onSwitchToNewDay(int recordStepsYesterday) {
        // The record only ever rises; the notification flag is cleared for the new day.
        if (settings.getRecordStepsForDay() < recordStepsYesterday){
            settings.setRecordStepsForDay(recordStepsYesterday);
        }
        settings.setHasAlreadyReceivedRecordNotificationToday(false);
    }

    /**
     * Unregisters the specified listener (if registered).
     */
    public boolean removeAccelerometerListener(ActivityMonitorListener listener){
        synchronized (stepListeners){
            return stepListeners.remove(listener);
        }
    }

    public void removeManualStepCountUpdateListener(ManualStepCountAdjustmentListener listener){
        synchronized (manualStepCountAdjustmentListeners){
            manualStepCountAdjustmentListeners.remove(listener);
        }
    }


    public boolean removeUserWatchingListeners(IsUserWatchingListener listener){
        synchronized (userWatchingListeners){
            return userWatchingListeners.remove(listener);
        }
    }


    /**
     * Restarts the accelerometer - stops listening, and then listens again.
     */
    public synchronized void restartAccelerometer(){
        if (lowPowerDetector.isListeningForActivity){
            // TODO: is there a more graceful way to restart this listener than stopping and starting
            accelerometer.stop();
            accelerometer.start();
        }
    }

    public void setOnNewRecordListener(OnNewRecordListener listener){
        recordlistener = listener;
    }


    public void setUserIsWatching(boolean isUserWatchingScreen) {
        notifyUserIsWatchingChanged(isUserWatchingScreen);

        DebugUtils.debugLog("WSL", "setUserIsWatching=" + String.valueOf(isUserWatchingScreen));
        debugOutput.print("Watched state: " + Boolean.toString(isUserWatchingScreen), "1", true);
        this.isUserWatchingScreen = isUserWatchingScreen;

        // Thresholds are applied again on every change, whether or not the screen is watched.
        setThresholds();

        if (this.isUserWatchingScreen){
            // Maybe we were waiting for the normal listening to be started
            maybeStartMonitoring();

        } else {
            // -1 means that the low power detector is not reset
            stopMonitoring(-1);
        }
    }

    protected synchronized void stopMonitoring(long currentTime){
        debugOutput.print("Stop monitoring, lingering count: " + lingeringValueCount, "1", true);

        // -1 skips the detector reset; the 0 passed by stopMonitoring() does not skip it.
        if (currentTime != -1){
            lowPowerDetector.resetAfterCalculation(currentTime);
        }

        // The reading count goes to the checker before it is cleared for the next round.
        deviceCompatibilityChecker.onStop(numAccelerometerReadingsInBackground);
        numAccelerometerReadingsInBackground = 0;

        if (lowPowerDetector.isListeningForActivity){
            debugOutput.print("Stop monitoring - stop accelerometer", "1", true);

            accelerometer.stop();
            lowPowerDetector.isListeningForActivity = false;

            // Non-null here, because maybeStartMonitoring sets the listening flag and creates the
            // timer together.
            cleanUpTimer.cancel();
            cleanUpTimer = null;
        }

        // Reset on every stop, so adaptive thresholds never carry over between rounds.
        thresholdPedometer.reset();
        debugOutput.maybeRestartLogFile(context);
    }

    /**
     * Ensure that we stop monitoring at all times.
     *
     * This should only be called when we're sure!  (e.g. when logging out or disconnecting the device)
     */
    public void stopMonitoring(){
        // Write the current stuff to disk to avoid data loss please!
        flushCache(System.currentTimeMillis(), true);

        // Call the regular stop
        stopMonitoring(0l);
    }

    /**
     * Activity monitor listeners get triggered when a new step or a set of new steps has
     * been recorded
     */
    public interface ActivityMonitorListener {
        void onNewStep(ActivityDay activeDay, int oldStepCount, int newStepCount);
    }

    public interface IsUserWatchingListener {
        void userWatchingChanged(boolean isUserWatching);
    }

    public interface ManualStepCountAdjustmentListener {
        void stepCountManuallyAdjusted(int newStepCount);
    }

    public interface OnNewRecordListener {
        public void onNewRecord(int steps);
    }

    /**
     * Runs on the Timer thread; stopMonitoring(long) is synchronized with the sensor callback.
     */
    private class CleanUpTask extends TimerTask {
        @Override
        public void run() {
            debugOutput.print("CleanUpTask", "1", true);

            if (!isUserWatchingScreen){
                stopMonitoring(System.currentTimeMillis());
                debugOutput.print("ensuring cleanup", "1", true);
            }
        }
    }
}
