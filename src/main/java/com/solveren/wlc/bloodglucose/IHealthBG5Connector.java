/*
 * Adapts the BG5 meter SDK's observer callbacks to the shared device connector base.
 * initStateCallback registers this object with DeviceManager. The SDK's connect and disconnect
 * messages are then forwarded unchanged to onConnect and onDisconnect with the same mac and type.
 */
package com.solveren.wlc.bloodglucose;

import android.content.Context;

import com.brivaza.android.sdk.bg.bluetooth.BG5Control;
import com.brivaza.android.sdk.bg.observer.Interface_Observer_BGCoomMsg;
import com.brivaza.android.sdk.device.DeviceManager;
import com.solveren.wlc.bloodcommon.IHealthDeviceConnector;

/**
 * Connects to a BG5 glucose meter through the health-device SDK's DeviceManager, as
 * IHealthBP5Connector does for the BP5 cuff.
 */
public class IHealthBG5Connector extends IHealthDeviceConnector<BG5Control> implements Interface_Observer_BGCoomMsg {

	public IHealthBG5Connector(Context context) {
		super(context);
	}

	@Override
	public void msgDeviceConnect_Bg(String mac, String type) {
		super.onConnect(mac, type);
	}

	@Override
	public void msgDeviceDisconnect_Bg(String mac, String type) {
		super.onDisconnect(mac, type);
	}

	@Override
	protected void initStateCallback(DeviceManager deviceManager) {
		// Registering here is what lets DeviceManager call the two msgDevice methods above.
		deviceManager.initBgStateCallback(this);
	}

	@Override
	protected BG5Control getControl(DeviceManager deviceManager, String macAddress) {
		// Looks the meter's control object up by MAC address and returns whatever DeviceManager
		// gives back, unchanged.
		return deviceManager.getBg5Device(macAddress);
	}
}
