package com.lorbebex.CardioTrainer.heartrate;

/**
 * The device list's result: the chosen device's Bluetooth address comes back in the result
 * intent under EXTRA_DEVICE_ADDRESS (HeartRatePreferenceActivity reads it under
 * REQUEST_CONNECT_DEVICE).
 */
public class DeviceListActivity {
	public static final String EXTRA_DEVICE_ADDRESS = "device_address";
}
