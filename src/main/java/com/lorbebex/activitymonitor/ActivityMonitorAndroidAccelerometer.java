/*
 * Wraps the Android accelerometer. It registers a SensorListener at the fastest rate and passes
 * each reading's x, y and z, stamped with the current wall-clock time, to an OnChangedListener. A
 * partial wake lock is held between start and stop. Callers use create, then setOnChangedListener,
 * then paired start and stop calls, since start asserts the lock is free and stop asserts it is
 * held. While running, a ScreenOffNotifier calls onScreenOff, which unregisters the listener and
 * registers it again.
 */
package com.lorbebex.activitymonitor;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

import com.lorbebex.CardioTrainer.pedometer.ScreenOffNotifier;
import com.lorbebex.CardioTrainer.sensors.Accelerometer;
import com.lorbebex.common.android.utils.DebugUtils;

public class ActivityMonitorAndroidAccelerometer implements Accelerometer, ScreenOffNotifier.ScreenOffListener
{
    private PowerManager.WakeLock accelerometerWakeLock = null;
    private SensorManager sensorManager;
    private AccelerationListener accelerationListener;

    private ScreenOffNotifier screenOffNotifier;

    /**
     * Construction goes through create so that init runs before use, because start, stop and
     * setOnChangedListener all use fields set in init.
     */
    protected ActivityMonitorAndroidAccelerometer()
    {
    }

    public static ActivityMonitorAndroidAccelerometer create(Context context)
    {
        ActivityMonitorAndroidAccelerometer instance = new ActivityMonitorAndroidAccelerometer();
        instance.init(context);
        return instance;
    }

    private void register()
    {
        // If getSystemService returned no SensorManager, registering does nothing, but start still
        // acquires the wake lock.
        if (sensorManager != null)
        {
            DebugUtils.debugLog("Accelerometer", "register");
            sensorManager.registerListener(accelerationListener, SensorManager.SENSOR_ACCELEROMETER, SensorManager.SENSOR_DELAY_FASTEST);
        }
    }

    private void unregister()
    {
        if (sensorManager != null)
        {
            DebugUtils.debugLog("Accelerometer", "unregister");
            sensorManager.unregisterListener(accelerationListener);
        }
    }

    protected void init(Context context)
    {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        this.accelerationListener = new AccelerationListener();

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off, so sensor callbacks can
        // keep arriving.
        accelerometerWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WSL AndroidAccelerometer");

        this.screenOffNotifier = new ScreenOffNotifier(context);
    }

    public void onScreenOff()
    {
        DebugUtils.debugLog("Accelerometer", "onScreenOff");

        // Unregistering and then registering again subscribes the same listener at the same rate.
        unregister();
        register();
    }

    public void setOnChangedListener(OnChangedListener listener)
    {
        this.accelerationListener.setOnChangedListener(listener);
    }

    public void start()
    {
        // A second start without a stop in between trips this assertion.
        DebugUtils.assertTrue(!accelerometerWakeLock.isHeld());

        register();

        DebugUtils.debugLog("WSL Accelerometer", "accelerometerWakeLock.acquiring...");
        accelerometerWakeLock.acquire();
        DebugUtils.debugLog("WSL Accelerometer", "accelerometerWakeLock.acquired!");

        screenOffNotifier.start(this);
    }

    public void stop()
    {
        // The notifier is stopped first so that a screen-off event cannot register the listener
        // again after the unregister below.
        screenOffNotifier.stop();

        DebugUtils.assertTrue(accelerometerWakeLock.isHeld());

        unregister();

        DebugUtils.debugLog("WSL Accelerometer", "accelerometerWakeLock.releasing...");
        accelerometerWakeLock.release();
        DebugUtils.debugLog("WSL Accelerometer", "accelerometerWakeLock.released");
    }

    /**
     * One instance is created per accelerometer in init. Readings are dropped until a listener is
     * set, and readings from other sensors are ignored.
     */
    private static class AccelerationListener implements SensorListener
    {
        private OnChangedListener listener = null;

        public void onSensorChanged(int sensor, float[] values)
        {
            if ((listener != null) && (sensor == SensorManager.SENSOR_ACCELEROMETER))
            {
                // The timestamp is taken when the callback runs, not when the sensor sampled.
                listener.onAccelerometerChanged(System.currentTimeMillis(), values[SensorManager.DATA_X], values[SensorManager.DATA_Y], values[SensorManager.DATA_Z]);
            }
        }

        /**
         * Accuracy changes are ignored.
         */
        public void onAccuracyChanged(int sensor, int accuracy)
        {
        }

        public void setOnChangedListener(OnChangedListener listener)
        {
            this.listener = listener;
        }
    }
}
