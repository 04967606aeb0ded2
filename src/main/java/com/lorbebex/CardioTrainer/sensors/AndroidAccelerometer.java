/*
 * Adapts the older SensorManager listener API to the Accelerometer interface. A nested
 * SensorListener passes each accelerometer reading, stamped with wall-clock milliseconds, to
 * whichever OnChangedListener is currently set. create builds the object and calls init, which
 * must run before start or stop because it obtains the sensor manager, the forwarding listener and
 * a dim-screen wake lock. start registers at the fastest rate and takes the wake lock, and stop
 * undoes both, so the two calls must alternate. A screen-off notification re-registers the
 * listener.
 */
package com.lorbebex.CardioTrainer.sensors;

import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.PowerManager;

import com.lorbebex.CardioTrainer.pedometer.ScreenOffNotifier;
import com.lorbebex.common.android.utils.DebugUtils;

public class AndroidAccelerometer implements Accelerometer, ScreenOffNotifier.ScreenOffListener
{
	private static class AccelerationListener implements SensorListener
	{
		private Accelerometer.OnChangedListener listener;
		
		public AccelerationListener()
		{
			this.listener = null;
		}
		
		public void onAccuracyChanged(int sensor, int accuracy)
		{
		}

		public void onSensorChanged(int sensor, float[] values)
		{
			// Reads the field once, so the null check and the call below use the same listener
			// even if it is replaced in between.
			Accelerometer.OnChangedListener listener = this.listener;
			// Readings from any other sensor type are dropped, and nothing is delivered while no
			// listener is set.
			if (listener != null && sensor == SensorManager.SENSOR_ACCELEROMETER)
			{
				// The timestamp is the wall-clock time when the callback runs, not a time reported
				// by the sensor.
				long timestamp = System.currentTimeMillis();
				listener.onAccelerometerChanged(timestamp, values[0], values[1], values[2]);
			}
		}
		
		public void setOnChangedListener(OnChangedListener listener)
		{
			this.listener = listener;
		}
		
	}
	
	private SensorManager sensorManager;
	private AccelerationListener accelerationListener;
	private PowerManager.WakeLock accelerometerWakeLock = null;

	protected AndroidAccelerometer()
	{
		
	}
	
	public static AndroidAccelerometer create(final Context context)
	{
		AndroidAccelerometer accelerometer = new AndroidAccelerometer();
		accelerometer.init(context);
		return accelerometer;
	}
	
	private void register()
	{
		// If the sensor service lookup in init returned null, registering and unregistering do
		// nothing.
		if (sensorManager != null)
		{
			int sensor = SensorManager.SENSOR_ACCELEROMETER;
			int rate = SensorManager.SENSOR_DELAY_FASTEST;
			sensorManager.registerListener(accelerationListener, sensor, rate);
		}
	}
	
	private void unregister()
	{
		if (sensorManager != null)
			sensorManager.unregisterListener(accelerationListener);
	}

	protected void init(final Context context) 
	{
		this.sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		this.accelerationListener = new AccelerationListener();
		
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// While this lock is held the device stays awake with the screen kept on, dimmed.
		accelerometerWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "WSL AndroidAccelerometer");
	}
	
	public void onScreenOff()
	{
		// Drops the registration and makes it again at the same fastest rate.
		unregister();
		register();
	}

	
	public void setOnChangedListener(OnChangedListener listener)
	{
		accelerationListener.setOnChangedListener(listener);
	}
	
	public void start()
	{
		// Debug check that start is not called twice without a stop between the calls.
		DebugUtils.assertTrue(!accelerometerWakeLock.isHeld());
		register();
		accelerometerWakeLock.acquire();
	}
	
	public void stop()
	{
		// Debug check that stop only follows a matching start.
		DebugUtils.assertTrue(accelerometerWakeLock.isHeld());
		unregister();
		accelerometerWakeLock.release();
	}
}
