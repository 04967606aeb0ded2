package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connection to one heart rate monitor. Listeners hear status changes and measurements on the
 * main thread, whichever thread reports them.
 */
public abstract class HeartRateCommunicator {

	public interface HeartRateStatusListener {
		/**
		 * allowReconnect is true when the connection is down and the user may try again.
		 */
		void onStatusChanged(String message, boolean allowReconnect);

		/** rate is in beats per minute. */
		void onMeasurement(int rate);
	}

	private final CopyOnWriteArrayList<HeartRateStatusListener> listeners = new CopyOnWriteArrayList<HeartRateStatusListener>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** Connects to the monitor at this Bluetooth address, dropping any earlier connection. */
	public abstract void connect(String deviceAddress);

	public abstract void disconnect();

	public void addListener(HeartRateStatusListener listener) {
		listeners.addIfAbsent(listener);
	}

	public void removeListener(HeartRateStatusListener listener) {
		listeners.remove(listener);
	}

	protected void notifyStatusChanged(final String message, final boolean allowReconnect) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (HeartRateStatusListener listener : listeners) {
					listener.onStatusChanged(message, allowReconnect);
				}
			}
		});
	}

	protected void notifyMeasurement(final int rate) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (HeartRateStatusListener listener : listeners) {
					listener.onMeasurement(rate);
				}
			}
		});
	}

	/**
	 * Connects to the saved monitor when heart rate tracking is on and a monitor is saved.
	 */
	public static void maybeConnect(HeartRateCommunicator communicator, HeartRateSettings settings) {
		if (settings.getTrackHeartRate()) {
			maybeConnect(communicator, settings.getDeviceAddress(), settings);
		}
	}

	/**
	 * Connects to the monitor at deviceAddress (saved or not, e.g. one being paired) when there is
	 * a communicator and an address, and Bluetooth is on.
	 */
	public static void maybeConnect(HeartRateCommunicator communicator, String deviceAddress,
			HeartRateSettings settings) {
		if (communicator != null && deviceAddress != null
				&& ApiCompatibleBluetoothUtil.isBluetoothEnabled()) {
			communicator.connect(deviceAddress);
		}
	}

	/**
	 * As maybeConnect, but when tracking is on with a saved monitor and Bluetooth is off, asks the
	 * user to switch it on (the answer comes to the activity under requestCode) instead of
	 * connecting.
	 */
	public static void maybeConnectAndEnableBluetooth(HeartRateCommunicator communicator,
			HeartRateSettings settings, Activity activity, int requestCode) {
		if (settings.getTrackHeartRate() && settings.getDeviceAddress() != null
				&& ApiCompatibleBluetoothUtil.startEnableActivityIfNeeded(activity, requestCode)) {
			return;
		}
		maybeConnect(communicator, settings);
	}
}
