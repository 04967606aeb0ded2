package com.lorbebex.CardioTrainer.heartrate;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

/**
 * Bluetooth checks the heart rate screens share. Every call answers as if Bluetooth were off when
 * the device has no Bluetooth adapter.
 */
public class ApiCompatibleBluetoothUtil {

	public static boolean isBluetoothSupported() {
		return BluetoothAdapter.getDefaultAdapter() != null;
	}

	public static boolean isBluetoothEnabled() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		return adapter != null && adapter.isEnabled();
	}

	/**
	 * Asks the user to switch Bluetooth on when it is off; the answer comes back to the activity's
	 * onActivityResult under requestCode. Returns whether the request was started.
	 */
	public static boolean startEnableActivityIfNeeded(Activity activity, int requestCode) {
		if (!isBluetoothSupported() || isBluetoothEnabled()) {
			return false;
		}
		Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		activity.startActivityForResult(enableIntent, requestCode);
		return true;
	}

	public static boolean isDeviceBonded(String deviceAddress) {
		BluetoothDevice device = getDevice(deviceAddress);
		return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
	}

	/**
	 * The name the device reports, or null when the address is null or invalid, or the name is not
	 * known.
	 */
	public static String getDeviceName(String deviceAddress) {
		BluetoothDevice device = getDevice(deviceAddress);
		return device == null ? null : device.getName();
	}

	private static BluetoothDevice getDevice(String deviceAddress) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null || deviceAddress == null
				|| !BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
			return null;
		}
		return adapter.getRemoteDevice(deviceAddress);
	}
}
