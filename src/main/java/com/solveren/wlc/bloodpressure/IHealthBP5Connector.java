/*
 * Adapts the shared device connector to the blood-pressure monitor. SDK connect and disconnect
 * messages for the monitor are forwarded to the base class's onConnect and onDisconnect. The two
 * hooks register this object as the device manager's blood-pressure state callback and fetch a
 * BPControl by type.
 */
package com.solveren.wlc.bloodpressure;

import android.content.Context;
import android.os.Handler;

import com.brivaza.android.sdk.bp.bluetooth.BPControl;
import com.brivaza.android.sdk.bp.observer_comm.Interface_Observer_CommMsg_BP;
import com.brivaza.android.sdk.device.DeviceManager;
import com.solveren.wlc.bloodcommon.IHealthDeviceConnector;

public class IHealthBP5Connector extends IHealthDeviceConnector<BPControl> implements Interface_Observer_CommMsg_BP {

	public IHealthBP5Connector(Context context, DeviceManager deviceManager, Handler handler, boolean isHistoricalSyncNeeded) {
		super(context, deviceManager, handler, isHistoricalSyncNeeded);
	}

	public IHealthBP5Connector(Context context) {
		super(context);
	}

	@Override
	public void msgDeviceConnect_Bp(String devName, String macAddr) {
		super.onConnect(devName, macAddr);
	}

	@Override
	public void msgDeviceDisconnect_Bp(String devName, String macAddr) {
		super.onDisconnect(devName, macAddr);		
	}

	/**
	 * Registers this object with the device manager, which is how the msgDevice… methods above can
	 * be called with blood-pressure connection events.
	 */
	@Override
	protected void initStateCallback(DeviceManager deviceManager) {
		deviceManager.initBpStateCallback(this);
	}

	@Override
	protected BPControl getControl(DeviceManager deviceManager, String type) {
		return deviceManager.getBpDevice(type);
	}
	

	@Override
	public void close() {
		super.close();
	}
}
