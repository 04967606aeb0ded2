/*
 * Wraps the device's default Bluetooth adapter for a fragment. It reports whether Bluetooth is
 * supported and switched on, checks whether a bonded device's name starts with a given prefix, and
 * opens the system screens to enable Bluetooth or show Bluetooth settings. One broadcast receiver,
 * built in the constructor, turns adapter on/off and bond-state broadcasts into calls on a single
 * BluetoothListener. registerReceiver starts those callbacks and sets the listener, and unregister
 * stops them.
 */
package com.solveren.wlc.bloodcommon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import com.solveren.wlc.ui.common.FragmentContext;

import java.util.Set;

public class BluetoothController {
	public interface BluetoothListener {
		void onPaired(String deviceName);
		void onUnpaired(String deviceName);
		void onDisabled();
		void onEnabled();
	}
	
	public enum BluetoothStatus {
		NOT_SUPPORTED,
		NOT_ENABLED,
		ENABLED
	}
	
	/**
	 * Set only by registerReceiver; while it is null, onReceive drops every broadcast.
	 */
	private BluetoothListener listener;
	/**
	 * Null on hardware without Bluetooth, so getBluetoothStatus and getDevice check it before use.
	 */
	private BluetoothAdapter bluetoothAdapter;
	private BroadcastReceiver stateChangeReceiver;
	private FragmentContext context;
	
	public BluetoothController(FragmentContext context) {
		this.context = context;
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		stateChangeReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (listener == null) {
					return;
				}
				
				if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
					int adapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
					
					// Transitional states such as turning on or off, and the ERROR default used
					// when the extra is missing, are ignored, so the listener hears only settled
					// states.
					if (adapterState == BluetoothAdapter.STATE_OFF) {
						listener.onDisabled();
					} else if (adapterState == BluetoothAdapter.STATE_ON) {
						listener.onEnabled();
					}
				} else if (intent.getAction().equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
					int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
					BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
					
					// The listener is keyed by device name, so events for unnamed or missing
					// devices are dropped; BOND_BONDING is skipped until a final state arrives.
					if (bondState == BluetoothDevice.BOND_BONDED && device != null && device.getName() != null) {
						listener.onPaired(device.getName());
					} else if (bondState == BluetoothDevice.BOND_BONDING) {
						// Intermediate state. Wait for the next update.
					} else if (bondState == BluetoothDevice.BOND_NONE && device != null && device.getName() != null) {
						listener.onUnpaired(device.getName());
					}
				}
			}
		};
	}
	
	/**
	 * Returns the first bonded device, in set iteration order, whose name starts with the prefix;
	 * for example, "Meter" matches "Meter-01". Returns null when there is no adapter or nothing
	 * matches.
	 */
	private BluetoothDevice getDevice(String deviceNameOrPrefix) {
		if (bluetoothAdapter == null) {
			return null;
		}
		Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
		for (BluetoothDevice device : pairedDevices) {
			String deviceName = device.getName();
			if (deviceName != null && deviceName.startsWith(deviceNameOrPrefix)) {
				return device;
			}
		}
		
		return null;
	}
	
	/**
	 * Does nothing when Bluetooth is already on; otherwise it asks the system to show its enable
	 * prompt, and the result comes back to the context under request code 1.
	 */
	public void enableBluetooth() {
		if (getBluetoothStatus() == BluetoothStatus.ENABLED) {
			return;
		}
		
		Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		context.startActivityForResult(intent, 1);
	}
	
	public BluetoothStatus getBluetoothStatus() {
		if (bluetoothAdapter == null) {
			return BluetoothStatus.NOT_SUPPORTED;
		}
		
		if (!bluetoothAdapter.isEnabled()) {
			return BluetoothStatus.NOT_ENABLED;
		}
		
		return BluetoothStatus.ENABLED;
	}
	
	/**
	 * True only if a matching bonded device is found and that device still reports BOND_BONDED
	 * when queried.
	 */
	public boolean isPaired(String deviceNameOrPrefix) {
		BluetoothDevice device = getDevice(deviceNameOrPrefix);
		return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
	}
	
	public void openSettings() {
		Intent bluetoothSettingsIntent = new Intent();
		bluetoothSettingsIntent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
		context.startActivity(bluetoothSettingsIntent);
	}
	
	/**
	 * One filter covers both adapter-state and bond-state broadcasts, and the listener that
	 * onReceive forwards to is stored after registration.
	 */
	public void registerReceiver(BluetoothListener listener) {
		IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
		intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
		context.registerReceiver(stateChangeReceiver, intentFilter);
		this.listener = listener;
	}
	
	/**
	 * Stops broadcasts, but the listener reference stays set.
	 */
	public void unregister() {
		if (stateChangeReceiver != null) {
			context.unregisterReceiver(stateChangeReceiver);
		}
	}
}
