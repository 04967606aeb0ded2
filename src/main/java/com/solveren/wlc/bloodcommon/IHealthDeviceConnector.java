/*
 * Manages the connection to a device through the SDK's DeviceManager. Subclasses supply how to
 * look up a control object by MAC address and how to hook the SDK's state callbacks. connect
 * starts a scan and a 15-second timeout on the handler unless a control object already exists.
 * Subclasses report results through onConnect and onDisconnect, which post to the handler before
 * telling the listener. Without Bluetooth, connect, cancelConnect and close return at once and
 * getControl returns null.
 */
package com.solveren.wlc.bloodcommon;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

import com.brivaza.android.sdk.device.DeviceManager;

public abstract class IHealthDeviceConnector<IHealthControlObject> {
	public interface IHealthDeviceConnectionListener {
		void onConnected();
		void onConnectionTimeout();
		void onDisconnected();
	}
	
	/**
	 * Static, so a device connected through one connector is found by getControl on any other
	 * connector.
	 */
	private static String lastDeviceMacAddress;
	
	private boolean isBluetoothSupported;
	private DeviceManager deviceManager;
	private Runnable timeoutRunnable;
	private Handler handler;
	private IHealthDeviceConnectionListener listener;
	
	public IHealthDeviceConnector(Context context) {
		// Bluetooth counts as supported when a default adapter exists.
		this(context, DeviceManager.getInstance(), new Handler(), BluetoothAdapter.getDefaultAdapter() != null);
	}
	
	public IHealthDeviceConnector(Context context, DeviceManager deviceManager, Handler handler, boolean isBluetoothSupported) {
		this.deviceManager = deviceManager;
		this.handler = handler;
		this.isBluetoothSupported = isBluetoothSupported;
		
		// The SDK is initialised only when Bluetooth exists, and connect, cancelConnect, close and
		// getControl check isBluetoothSupported before touching it.
		if (isBluetoothSupported) {
			deviceManager.initDeviceManager(context, "devices@example.com");
			deviceManager.initReceiver();
			initStateCallback(deviceManager);
		}
		
		// A no-op listener lets every callback run without a null check before setListener is
		// called.
		setEmptyListener();
	}
	
	private void setEmptyListener() {
		listener = new IHealthDeviceConnectionListener() {
			@Override
			public void onConnected() {}
			@Override
			public void onConnectionTimeout() {}
			@Override
			public void onDisconnected() {}
		};
	}
	
	public void cancelConnect() {
		if (!isBluetoothSupported) {
			return;
		}
		
		// A non-null timeoutRunnable marks a scan in progress. Clearing it stops the scan only
		// once and makes isConnecting return false.
		if (timeoutRunnable != null) {
			deviceManager.cancelScanDevice();
			handler.removeCallbacks(timeoutRunnable);
			timeoutRunnable = null;
		}
	}
	
	public void close() {
		if (!isBluetoothSupported) {
			return;
		}
		
		if (deviceManager != null) {
			deviceManager.unReceiver();
		}
		
		cancelConnect();
	}
	
	public void connect() {
		if (!isBluetoothSupported) {
			return;
		}
		
		// A repeat call while scanning removes the old timeout before starting a new scan, so only
		// the latest 15000 ms window can fire.
		if (getControl() == null) {
			if (timeoutRunnable != null) {
				handler.removeCallbacks(timeoutRunnable);
			}
			deviceManager.scanDevice();
			timeoutRunnable = new Runnable() {
				@Override
				public void run() {
					cancelConnect();
					if (!isConnected()) {
						listener.onConnectionTimeout();
					}
				}
			};
			handler.postDelayed(timeoutRunnable, 15000);
		} else {
			listener.onConnected();
		}
	}
	
	public IHealthControlObject getControl() {
		if (lastDeviceMacAddress != null && isBluetoothSupported) {
			return getControl(deviceManager, lastDeviceMacAddress);
		}
		
		return null;
	}
	
	protected abstract IHealthControlObject getControl(DeviceManager deviceManager, String macAddress);
	
	public boolean isConnected() {
		return getControl() != null;
	}
	
	public boolean isConnecting() {
		return timeoutRunnable != null;
	}
	
	protected void onConnect(final String macAddress, String deviceName) {
		// The SDK reports from its own connecting thread; the listener is told on the handler's.
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The address is stored before the lookup so that getControl and isConnected see
				// the new device. If the subclass finds no control object for it, the attempt is
				// reported as a timeout.
				lastDeviceMacAddress = macAddress;
				if (getControl(deviceManager, lastDeviceMacAddress) == null) {
					listener.onConnectionTimeout();
				} else {
					listener.onConnected();
					// Stopping the scan and removing the timeout after onConnected keeps the
					// timeout runnable from firing later.
					cancelConnect();
				}
			}
		});
	}
	
	protected abstract void initStateCallback(DeviceManager deviceManager);
	
	protected void onDisconnect(String macAddress, String deviceName) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onDisconnected();
			}
		});
	}
	
	public void setListener(IHealthDeviceConnectionListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Restores the no-op listener rather than null, so handler posts that run afterwards call a
	 * no-op instead of the released listener.
	 */
	public void unsetListener() {
		setEmptyListener();
	}
}
