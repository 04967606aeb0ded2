/*
 * Singleton that reads the device's step sensors and turns them into step increments for a
 * StepListener. In background mode it listens to the cumulative step counter with batching, and
 * each reading passes through BatchedSensorUpdateController, which hands the settled total back to
 * onUpdate. In foreground mode each step-detector event counts as one more than the saved total.
 * onUpdate subtracts the total saved in preferences, stores the new total, and posts the
 * difference to a lazily started handler thread for the listener.
 */
package com.solveren.walk.hammerhead;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

public class StepSensorManager implements SensorEventListener, BatchedSensorUpdateController.OnDelayedSensorUpdateListener {

    private final static String KEY_LAST_RECEIVED_STEP_COUNT = "KEY_LAST_RECEIVED_STEP_COUNT";
    private static String SETTINGS_FILE_NAME = "SensorManager";
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static StepSensorManager instance;
    private Context appContext;
    private Sensor stepCounter;
    private Sensor stepDetector;
    private SensorManager sensorManager;
    private PreferenceFileHelper preferenceFileHelper;
    private BatchedSensorUpdateController batchController;

    private StepListener stepListener;
    /**
     * Current registration state; setMode compares against it to unregister before switching.
     */
    private Mode mode = Mode.NOT_LISTENING;

    private HandlerThread updateHandlerThread;
    private Handler updateHandler;

    public enum Mode {
        NOT_LISTENING, LISTEN_IN_FOREGROUND, LISTEN_IN_BACKGROUND
    }

    private StepSensorManager(Context appContext) {
        // Only the application context is kept, since the singleton lives as long as the process.
        this.appContext = appContext.getApplicationContext();
        sensorManager = (SensorManager) this.appContext.getSystemService(Context.SENSOR_SERVICE);
        stepCounter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        stepDetector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        preferenceFileHelper = new PreferenceFileHelper(this.appContext, SETTINGS_FILE_NAME);
        batchController = new BatchedSensorUpdateController(this);
        // Mode starts as NOT_LISTENING, so this registers the step counter without unregistering
        // anything first.
        setMode(Mode.LISTEN_IN_BACKGROUND);
    }

    public static boolean areSensorsPresent(Context appContext) {

        SensorManager sm = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
        // This variable is true when the list is empty, that is, when no counter sensor exists.
        boolean stepCounterSensorsNotPresent = sm.getSensorList(Sensor.TYPE_STEP_COUNTER).isEmpty();
        boolean stepDetectorSensorsPresent = !sm.getSensorList(Sensor.TYPE_STEP_DETECTOR).isEmpty();

        // Both a step counter and a step detector sensor are required.
        return (!stepCounterSensorsNotPresent) && stepDetectorSensorsPresent;
    }

    /**
     * Started on first use; later calls reuse the same thread and handler.
     */
    private void ensureUpdateHandlerThreadRunning() {
        if (updateHandlerThread ==null) {
            updateHandlerThread = new HandlerThread("HardwareStepCounterUpdateThread");
            updateHandlerThread.start();
            updateHandler = new Handler(updateHandlerThread.getLooper());
        }
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized  static StepSensorManager getInstance(Context appContext) {
        if (instance == null) {
            instance = new StepSensorManager(appContext);
        }
        return instance;
    }

    private int getLastStepCount() {
        // Returns 0 when nothing has been stored yet, for example on first run.
        return preferenceFileHelper.getInt(KEY_LAST_RECEIVED_STEP_COUNT, 0);
    }

    private void setLastStepCount(int stepCount) {
        preferenceFileHelper.setInt(KEY_LAST_RECEIVED_STEP_COUNT, stepCount);
    }

    public void onDeviceRebooted() {
        HardwarePedometerKeepAliveManager.maybeScheduleNextAlarm(appContext);
        // The hardware counter restarts from zero after a reboot, so the stored total is cleared.
        // Otherwise the next difference would be negative, for example 10 - 5000.
        setLastStepCount(0);
    }

    public void onPeriodicAlarm() {
        // See remark in setMode.
        // Flushing delivers any sensor events that are still batched.
        DebugUtils.debugLog("HAMMER", "StepSensorManager:onPeriodicAlarm");
        // Asks the sensor service to deliver batched events now, through onSensorChanged.
        sensorManager.flush(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        DebugUtils.debugLog("HAMMER", "StepSensorManager:onSensorChanged");
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            DebugUtils.debugLog("HAMMER", "StepSensorManager:onSensorChanged:TYPE_STEP_COUNTER");
            // The counter reports a float total since boot. The rounded total is debounced before
            // it reaches onUpdate.
            int accumulatedStepCount = Math.round(event.values[0]);
            batchController.onRawMeasure(accumulatedStepCount);
        }
        else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            DebugUtils.debugLog("HAMMER", "StepSensorManager:onSensorChanged:TYPE_STEP_DETECTOR");
            int val = Math.round(event.values[0]);
            // A step counts as the stored total plus one; for example, a stored 120 gives
            // onUpdate(121) and an increment of 1.
            if (val == 1) {
                onUpdate(getLastStepCount()+1);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        /* Nothing to do */
    }

    @Override
    public void onUpdate(final int accumulatedStepCount) {

        // A total of zero or less is dropped and leaves the stored count unchanged.
        if (accumulatedStepCount>0) {
            // For example, a stored 1000 and a new total of 1042 give an increment of 42, and 1042
            // becomes the stored value.
            final int stepIncrement = accumulatedStepCount - getLastStepCount();
            setLastStepCount(accumulatedStepCount);
            ensureUpdateHandlerThreadRunning();
            // The listener field is read when the task runs, so the current listener receives
            // increments that were queued earlier.
            updateHandler.post(() -> {
                if (stepListener != null) {
                    stepListener.onNewSteps(stepIncrement);
                }
            });
        }
    }

    public synchronized StepSensorManager setMode(Mode mode) {
        // Repeating the current mode does nothing, so callers can set the mode freely without
        // re-registering.
        if (this.mode == mode) return this;
        if (this.mode != Mode.NOT_LISTENING) {
            sensorManager.unregisterListener(this);
            // The reset drops any pending debounced value and makes the next counter reading be
            // ignored again.
            batchController.reset();
        }
        if (mode == Mode.LISTEN_IN_FOREGROUND) {
            // Foreground mode listens only to the step detector, at the fastest rate and without
            // batching.
            sensorManager.registerListener(this, stepDetector, SensorManager.SENSOR_DELAY_FASTEST);
        } else if (mode == Mode.LISTEN_IN_BACKGROUND) {
            /*
                By setting the report latency, sensor events are batched up,
                so the listener is NOT called on every step but at most after
                MAX_BATCH_REPORT_LATENCY_IN_SECS, or when flushed.
            */
            boolean ok = sensorManager.registerListener(this, stepCounter, SensorManager.SENSOR_DELAY_FASTEST, 1000000 * BatchedSensorUpdateController.MAX_BATCH_REPORT_LATENCY_IN_SECS);
            // The result only records whether registration with the 60,000,000 µs report latency
            // succeeded.
            DebugUtils.debugLog("HAMMER","StepSensorManager:setMode:Mode.LISTEN_IN_BACKGROUND:"+String.valueOf(ok));
        }
        // The new mode is stored only after registration, so the next switch knows what to
        // unregister.
        this.mode = mode;
        return this;
    }

    public StepSensorManager setStepListener(StepListener stepListener) {
        this.stepListener = stepListener;
        return this;
    }

    public void unregister() {
        DebugUtils.debugLog("HAMMER", "StepSensorManager:unregister");
        // Going through setMode unregisters and resets the batch controller; the step listener
        // stays set.
        setMode(Mode.NOT_LISTENING);
    }

    public interface StepListener {
        void onNewSteps(int steps);
    }
}
