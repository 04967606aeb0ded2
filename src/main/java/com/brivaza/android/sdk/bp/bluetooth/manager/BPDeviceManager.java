/*
 * Sets up a blood pressure device reached over USB serial, through one shared instance from
 * getInstance. initDeviceManager must run first, because it stores the context that
 * initUsbCommHost hands to the UART interface; it also fills a map from vendor id to product id.
 * initUsbCommHost counts devices, opens and configures the interface, then starts a connect
 * thread.
 */
package com.brivaza.android.sdk.bp.bluetooth.manager;

import android.content.Context;

import com.brivaza.android.sdk.bp.config.BPConfig;
import com.brivaza.android.sdk.bp.log.BPLogger;
import com.brivaza.android.sdk.bp.usb.USBControlForBP;
import com.brivaza.android.sdk.bp.usb.UartInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Timer;

public class BPDeviceManager implements Serializable {
	public boolean isInden;
	public Context context;
	public boolean usbConnected, connecting;
	/**
	 * Static, so the interface assigned in initUsbCommHost is shared by every instance.
	 */
	public static UartInterface uartInterface;
	private int deviceCount;
	Queue commandQueue = new LinkedList();
	String deviceName;
	private int baudRate = 57600;
	private byte stopBits = 1;
	private byte dataBits = 8;
	private byte parity = 0;
	private byte flowControl = 0;

	public USBControlForBP usbControl;
    BPConfig bpConfig;

	ArrayList deviceList = new ArrayList();

	private Map productIdMap;//Map数组，建立模块对应id

	private BPDeviceManager() {
        new Timer();
        new HashMap();
        new DeviceStateListener(this);
		this.productIdMap = new HashMap();
        new Timer();
	}

	BPDeviceManager(byte marker) {
		this();
	}

	public static BPDeviceManager getInstance() {
		return SingletonHolder.instance;
	}

	public void initDeviceManager(String deviceName, Context context) {

		this.context = context;
		this.deviceName = deviceName;
		this.productIdMap.put(0x045E, 0x02B0);
		this.productIdMap.put(0x0403, 0x6001);
		this.productIdMap.put(0x0403, 0x6014);
		this.productIdMap.put(0x0403, 0x6010);
		this.productIdMap.put(0x0403, 0x6011);
		this.productIdMap.put(0x0403, 0x6015);
		this.productIdMap.put(0x0584, 0xB020);
	}

	public void initUsbCommHost() {

		BPLogger.log(("DeviceManager"), "initUsbCommHost()");
		this.uartInterface = new UartInterface(this.context);
		this.deviceCount = 0;
		// With a count of zero, nothing is opened and no connect thread starts.
		this.deviceCount = this.uartInterface.findDevices();
		if (this.deviceCount > 0) {
			try {

				this.uartInterface.open();
				this.uartInterface.configure(this.baudRate, dataBits,
						stopBits, this.parity, this.flowControl);
				startConnectUSB();
			} catch (Exception e) {
				BPLogger.log(("DeviceManager"), "initUsbCommHost() failed: " + e);
			}
		}
	}

	public void startConnectUSB() {
		Thread t = new UsbConnectTask(this);
		t.start();
	}

}
