/*
 * Keeps one shared manager, reached through getInstance, that ties a set of device communication
 * managers to an Android context and runs Bluetooth scanning. initDeviceManager must come first:
 * it stores the context, prefixes the broadcast action names with the package name, clears both
 * destroy flags and builds every manager. initReceiver then registers stateReceiver for adapter
 * events and those action names and, where BLE is supported, starts a ScanStartThread. scanDevice
 * runs classic discovery with a timeout task, and unReceiver raises the destroy flags, cancels
 * scanning, unregisters the receiver and unbinds the service. The package-level static helpers act
 * on a passed manager's fields directly.
 */
package com.brivaza.android.sdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brivaza.android.sdk.abi.bluetooth.ABICommManager;
import com.brivaza.android.sdk.am.bluetooth.lpcbt.AMCommManager;
import com.brivaza.android.sdk.am.observer_comm.AmCommSubject;
import com.brivaza.android.sdk.bg.bluetooth.BG5Control;
import com.brivaza.android.sdk.bg.comm.BG_CommManager;
import com.brivaza.android.sdk.bg.observer.BgMsgSubject;
import com.brivaza.android.sdk.bg.observer.Interface_Observer_BGCoomMsg;
import com.brivaza.android.sdk.ble.manager.LPCBT422Service;
import com.brivaza.android.sdk.ble.manager.LPCBT43Service;
import com.brivaza.android.sdk.ble.manager.LPCBTService;
import com.brivaza.android.sdk.ble.manager.LpcbtConnectCallback;
import com.brivaza.android.sdk.ble.manager.LpcbtScanCallback;
import com.brivaza.android.sdk.bp.bluetooth.BPCommManager;
import com.brivaza.android.sdk.bp.bluetooth.BPControl;
import com.brivaza.android.sdk.bp.bluetooth.manager.BPDeviceManager;
import com.brivaza.android.sdk.bp.observer_comm.BpCommSubject;
import com.brivaza.android.sdk.bp.observer_comm.Interface_Observer_CommMsg_BP;
import com.brivaza.android.sdk.hs.bluetooth.HSCommManager;
import com.brivaza.android.sdk.hs.bluetooth.Hs4sControl;
import com.brivaza.android.sdk.hs.observer_comm.HsCommSubject;
import com.brivaza.android.sdk.hs.wifi.WiFiCommManager;
import com.brivaza.android.sdk.po.bluetooth.lpcbt.PoLpcbtManager;
import com.brivaza.android.sdk.po.observer_comm.PoCommSubject;
import com.brivaza.lpcbt.LPCBT;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceManager {

	/**
	 * Raised by unReceiver and cleared by initDeviceManager; while it is true, scanDevice and
	 * startLpcbtScan do nothing.
	 */
	public static boolean destroy;
	BluetoothAdapter blueAdapter;
	Context context;
	ServiceConnection mConnection = null;
	LPCBTService mLpcbtService = null;
	/**
	 * Both device maps are ConcurrentHashMaps, created in the constructor, so they can be read and
	 * written from several threads without an outside lock.
	 */
	Map connectedDevices;
	Map connectingDevices;
	public LpcbtConnectCallback lpcbtconnectCall;
	LpcbtScanCallback scanCallback;
	private long scan_period;
	Timer scanTimer;
	TimerTask scanTimerTask;
	BG_CommManager bgCommManager;
	ABICommManager abiCommManager;
	BpCommSubject bpCommSubject;
	private AMCommManager amCommManager;
	private PoLpcbtManager lpcbtManager;
	/**
	 * Written only through setHomeKey and read through isHomeKey.
	 */
	static boolean homeKeyPressed;
	/**
	 * Guards the one-time rewrite of the MSG_* action names, because those names are static and
	 * shared by every caller.
	 */
	private static boolean namesPrefixed;

	/**
	 * Non-final so that initDeviceManager can prepend the package name, giving the package name
	 * followed by "msg.ble.idle"; the value must be read after that call to match what receivers
	 * registered.
	 */
	public static String MSG_BLE_IDLE = "msg.ble.idle";

	public static String MSG_BT_IDLE = "msg.bt.idle";

	public static String MSG_BLE_CONNECTING_DEVICE = "msg.ble.connecting.device";

	public static String MSG_BT_CONNECTING_DEVICE = "msg.bt.connecting.device";

	public static String MSG_CONNECTED_DEVICE = "msg.connected.device";

	public static String MSG_DISCONNECT_DEVICE = "msg.disconnect.device";
	BPCommManager bpCommManager;
	HSCommManager hsCommManager;
	WiFiCommManager wifiCommManager;
	HsCommSubject hsCommSubject;
	PoCommSubject poCommSubject;
	AmCommSubject amCommSubject;
	private BPDeviceManager bpDeviceManager;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	/**
	 * Private: outside code gets the one instance held by DeviceManagerHolder.
	 */
	private DeviceManager() {
		bgCommManager = null;
		 bpDeviceManager = BPDeviceManager.getInstance();
		blueAdapter = BluetoothAdapter.getDefaultAdapter();
		mConnection = null;
		mLpcbtService = null;
		connectedDevices = new ConcurrentHashMap();
		connectingDevices = new ConcurrentHashMap();
		stateReceiver = new DeviceStateReceiver(this);
		// Delay in milliseconds before the ScanTimeoutTask that scanDevice schedules fires.
		scan_period = 4000L;
		lpcbtconnectCall = new LpcbtConnectCallbackImpl(this);
	}

	/**
	 * Package-level route to the private constructor; the byte argument is ignored.
	 */
	DeviceManager(byte unused) {
		this();
	}

	// Stops classic discovery and the scan timeout timer.
	static void stopDiscovery(DeviceManager manager) {
		if (manager.blueAdapter.isDiscovering())
			manager.blueAdapter.cancelDiscovery();
		TimerTask task = manager.scanTimerTask;
		// Both the task and the timer are set to null so that a later scanDevice builds new ones,
		// since a cancelled java.util.Timer cannot schedule again.
		if (task != null) {
			task.cancel();
			manager.scanTimerTask = null;
		}
		Timer timer = manager.scanTimer;
		if (timer != null) {
			timer.cancel();
			manager.scanTimer = null;
		}
	}

	static void setHomeKey(boolean pressed) {
		homeKeyPressed = pressed;
	}

	/**
	 * Needs the BLE system feature and API level 17 or above, and reports false on API 18 for the
	 * one manufacturer string the code checks. For example, an API 16 device with the feature
	 * still gets false.
	 */
	final boolean isBluetoothLeSupported() {
		boolean flag;
		flag = context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE);
		if (flag) {
			int sdkInt = android.os.Build.VERSION.SDK_INT;
			if (sdkInt < Build.VERSION_CODES.JELLY_BEAN_MR1)
				flag = false;
			else if (sdkInt == Build.VERSION_CODES.JELLY_BEAN_MR2
					&& Build.MANUFACTURER.equals("samsung"))
				flag = false;
		}
		return flag;
	}

	public static DeviceManager getInstance() {
		return DeviceManagerHolder.instance;
	}

	/**
	 * Calls mLpcbtService without a null check, so it may only run once that service field has
	 * been set.
	 */
	static void startLpcbtScan(DeviceManager manager) {
		(new StringBuilder("destroy:")).append(destroy);
		if (!destroy)
			manager.mLpcbtService.scanLpcbtDevice();
	}

	public static boolean isHomeKey() {
		return homeKeyPressed;
	}

	/**
	 * Each bind replaces mConnection, so the connection unReceiver unbinds is the one from the
	 * last bind call. BIND_AUTO_CREATE starts the service if it is not already running.
	 */
	static void bindLpcbt422Service(DeviceManager manager) {
		manager.mConnection = new Lpcbt422ServiceConnection(manager);
		Intent intent = new Intent(manager.context, LPCBT422Service.class);
		manager.context.bindService(intent, manager.mConnection, Context.BIND_AUTO_CREATE);
	}

	static void bindLpcbt43Service(DeviceManager manager) {
		manager.mConnection = new Lpcbt43ServiceConnection(manager);
		Intent intent = new Intent(manager.context, LPCBT43Service.class);
		manager.context.bindService(intent, manager.mConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Does nothing while the adapter is off. Otherwise it stops classic discovery and, when a
	 * service is bound, the service's own scan.
	 */
	public void cancelScanDevice() {
		if (!blueAdapter.isEnabled())
			return;
		if (blueAdapter.isDiscovering())
			blueAdapter.cancelDiscovery();
		if (mLpcbtService != null)
			mLpcbtService.stopLpcbtDevice();
	}

	public BG5Control getBg5Device(String macAddress) {
		return BG_CommManager.getBG5Control(macAddress);
	}

	public BPControl getBpDevice(String mac) {
		return (BPControl) BPCommManager.mapBPDeviceConnected.get(mac);
	}

	/**
	 * Needs the context from initDeviceManager. A 12-character address is split into
	 * colon-separated pairs, so "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6"; any other length is
	 * used as the key unchanged. The value comes from the "bg5_ee" preferences and is "0" when
	 * absent.
	 */
	public String getEE(String macAddress) {
		String realMacAddress = null;
		if (macAddress.length() == 12)
			realMacAddress = (new StringBuilder(String.valueOf(macAddress
					.substring(0, 2)))).append(":")
					.append(macAddress.substring(2, 4)).append(":")
					.append(macAddress.substring(4, 6)).append(":")
					.append(macAddress.substring(6, 8)).append(":")
					.append(macAddress.substring(8, 10)).append(":")
					.append(macAddress.substring(10, 12)).toString();
		else
			realMacAddress = macAddress;
		
		prefs = this.context.getSharedPreferences("bg5_ee",
				android.content.Context.MODE_PRIVATE);
		String EE = prefs.getString(realMacAddress, "0");
		new StringBuilder("version:").append(EE);
		return EE;
	}

	/**
	 * bgCommManager is only set by initDeviceManager, which must run before this.
	 */
	public void initBgStateCallback(Interface_Observer_BGCoomMsg observer) {
		bgCommManager.msgSubject.attach(observer);
		BgMsgSubject bgSubject = bgCommManager.msgSubject;
	}

	public void initBpStateCallback(Interface_Observer_CommMsg_BP observer) {
		bpCommManager.msgSubject.attach(observer);
		// Keeps the subject so later code can reach the same observer list.
		bpCommSubject = bpCommManager.msgSubject;
	}

	@SuppressWarnings("static-access")
	public void initDeviceManager(Context context, String lpcbtLib) {
		String pkgName = context.getPackageName();
		
		// The names are static: only the first call prefixes them, so receivers registered
		// earlier still match.
		if (!namesPrefixed) {
			MSG_BLE_IDLE = (new StringBuilder(String.valueOf(pkgName)))
					.append(MSG_BLE_IDLE).toString();
			MSG_BT_IDLE = (new StringBuilder(String.valueOf(pkgName)))
					.append(MSG_BT_IDLE).toString();
			MSG_BLE_CONNECTING_DEVICE = (new StringBuilder(String.valueOf(pkgName)))
					.append(MSG_BLE_CONNECTING_DEVICE).toString();
			MSG_BT_CONNECTING_DEVICE = (new StringBuilder(String.valueOf(pkgName)))
					.append(MSG_BT_CONNECTING_DEVICE).toString();
			MSG_CONNECTED_DEVICE = (new StringBuilder(String.valueOf(pkgName)))
					.append(MSG_CONNECTED_DEVICE).toString();
			MSG_DISCONNECT_DEVICE = (new StringBuilder(String.valueOf(pkgName)))
					.append(MSG_DISCONNECT_DEVICE).toString();
			namesPrefixed = true;
		}
		// Stored before any manager is built, because initReceiver, getEE, setEE and unReceiver
		// all use this context.
		this.context = context;
		LPCBT.destroy = false;
		this.destroy = false;
		bgCommManager = new BG_CommManager(context);
		bpCommManager = new BPCommManager(context,lpcbtLib);
		// The BP device manager is initialised before its USB host is set up.
		bpDeviceManager.initDeviceManager(lpcbtLib, context);
		bpDeviceManager.initUsbCommHost();
		amCommManager = AMCommManager.getInstance();
		amCommManager.init(context);
		hsCommManager = HSCommManager.getInstance();
		hsCommManager.init(context);
		wifiCommManager = WiFiCommManager.getInstance();
		wifiCommManager.init(context);
		lpcbtManager = PoLpcbtManager.getInstance();
		lpcbtManager.init(context);
	    abiCommManager=new ABICommManager(context,lpcbtLib);
	}

	/**
	 * Reads the MSG_* names at registration time, so initDeviceManager must already have prefixed
	 * them or the filter will not match the broadcasts sent later.
	 */
	public void initReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		filter.addAction(MSG_BLE_CONNECTING_DEVICE);
		filter.addAction(MSG_BT_CONNECTING_DEVICE);
		filter.addAction(MSG_CONNECTED_DEVICE);
		filter.addAction(MSG_DISCONNECT_DEVICE);
		filter.addAction(Hs4sControl.MSG_HS4S_DISCONNECT);
		filter.addAction(MSG_BT_IDLE);
		filter.addAction(MSG_BLE_IDLE);
		context.registerReceiver(stateReceiver, filter);
		if (isBluetoothLeSupported()) {
			Thread thrad = new ScanStartThread(this);
			thrad.start();
		}
	}

	public void scanDevice() {
		(new StringBuilder("destroy:")).append(destroy);
		if (destroy)
			return;
		// Discovery needs the adapter on; when it is off, no timer is created either.
		if (!blueAdapter.isEnabled())
			return;
		// An ongoing discovery is cancelled first so that the new call starts a fresh pass.
		if (blueAdapter.isDiscovering())
			blueAdapter.cancelDiscovery();
		blueAdapter.startDiscovery();
		// The old timer is cancelled so that only one timeout is pending, scan_period (4000 ms)
		// after the latest call.
		if (scanTimer != null)
			scanTimer.cancel();
		scanTimer = new Timer();
		scanTimerTask = new ScanTimeoutTask(this);
		scanTimer.schedule(scanTimerTask, scan_period);
	}

	/**
	 * Stores macAddr exactly as given, while getEE adds colons to a 12-character address, so a
	 * value read back that way must have been saved under the colon form. commit writes
	 * synchronously.
	 */
	public void setEE(String macAddr, String EE) {

		prefs = this.context.getSharedPreferences("bg5_ee",
				android.content.Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		prefsEditor.putString(macAddr, EE);
		prefsEditor.commit();
	}


	public void unReceiver() {
		// The destroy flags are raised before scanning is cancelled, so scanDevice and
		// startLpcbtScan calls made from now on return at once.
		LPCBT.destroy = true;
		destroy = true;
		cancelScanDevice();
		if (bpCommManager != null)
			bpCommManager.unReceiver();
		if (bgCommManager != null)
			bgCommManager.unRegister();
		if(hsCommManager!=null){
			hsCommManager.unRegister();
		}
		// Requires an earlier initReceiver, because Android throws when unregistering a receiver
		// that is not registered.
		context.unregisterReceiver(stateReceiver);
		// Uses the same BLE check as initReceiver; mConnection must then refer to a bound
		// connection.
		if (isBluetoothLeSupported())
			context.unbindService(mConnection);
		if(wifiCommManager!=null){
			wifiCommManager.unReceiver();
		}
	} 

	/**
	 * Built in the constructor with this manager; registered in initReceiver and removed in
	 * unReceiver.
	 */
	private BroadcastReceiver stateReceiver;

}
