/*
 * Waits once for the proximity sensor to report something near, or for a timeout to pass, and
 * tells a listener which happened. waitForCloseProximity stores the listener, posts itself on the
 * handler as the timeout, and registers for the first proximity sensor. A reading below the
 * sensor's maximum range reports false (near), while the timeout's run reports true (far). Both
 * outcomes call stopListening, which removes the pending timeout and unregisters the sensor,
 * cancelling the other path.
 */
package com.lorbebex.activitymonitor.keepscreenon;

import java.util.List;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.lorbebex.common.android.utils.DebugUtils;

public class ProximityReader implements SensorEventListener, Runnable {

	public interface OnProximityResultListener {
		void onProximityMeasured(boolean isFar);
	}

	private final SensorManager sensorManager;
	private final Handler handler;
	private OnProximityResultListener listener;

	public ProximityReader(Context context) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// The Handler binds to the looper of the constructing thread, so the timeout runs on that
		// thread.
		handler = new Handler();
	}

	private boolean startListening() {
		final List<Sensor> proximitySensors = sensorManager.getSensorList(Sensor.TYPE_PROXIMITY);
		// Only the first proximity sensor is used; with an empty list nothing is registered.
		final Sensor proximitySensor = proximitySensors.isEmpty() ? null : proximitySensors.get(0);
		if (proximitySensor != null) {
			sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_UI);
			return true;
		} else {
			DebugUtils.debugLog("WSL SCREEN_ON", "proximitySensor == null");
			return false;
		}
	}

	private void stopListening() {
		handler.removeCallbacks(this);
		sensorManager.unregisterListener(this);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
			DebugUtils.debugLog("WSL SCREEN_ON", "Proximity: " + event.values[0] + " timestamp=: " + event.timestamp
					+ "Max: " + event.sensor.getMaximumRange());

			// Events with timestamp=0 are ignored.
			if (event.timestamp == 0) {
				return;
			}
			
			// A reading at the maximum range means far. Example: for a sensor with maximum 5, a
			// reading of 0 reports near, while a reading of 5 keeps listening.
			if (event.values[0] < event.sensor.getMaximumRange()) {
				stopListening();
				listener.onProximityMeasured(false);
			}
		}
	}

	public void run() {
		stopListening();
		listener.onProximityMeasured(true);
	}

	public void waitForCloseProximity(OnProximityResultListener listener, int timeoutToWait) {
		this.listener = listener;
		handler.postDelayed(this, timeoutToWait);
		// The timeout is posted before registering, and the return value is not used here; with no
		// sensor, the timeout alone later delivers true.
		startListening();
	}
}
