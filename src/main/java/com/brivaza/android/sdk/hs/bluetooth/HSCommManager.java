/*
 * Connects HS3, HS4S and HS5 devices over Bluetooth RFCOMM with the standard Serial Port Profile
 * UUID, as a lazily created singleton. startBlueToothConnect filters by device name and by the
 * connection maps, openConnection opens a socket for the family the name matches, and the
 * GetHS*Control methods wrap that socket in a started connection thread plus a control object. HS3
 * and HS5 controls are recorded in static maps keyed by address, and observers on msgSubject hear
 * of each connect; msgErr reverses that when a connection reports an error. init must run first
 * because it sets context and msgSubject, and unRegister tears everything down.
 */
package com.brivaza.android.sdk.hs.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brivaza.android.sdk.device.DeviceManager;
import com.brivaza.android.sdk.hs.listener.ErrorListener;
import com.brivaza.android.sdk.hs.observer_comm.HsCommSubject;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HSCommManager implements ErrorListener {
	private Context context;
	boolean debugEnabled = true;
	private HS3Control hs3Control;
	private HsConnection hs3Thread;
	private Hs4sSocketThread hs4sThread;
	private HsConnection hs5Thread;
	private HS5Control hs5Control;
	private static HSCommManager instance = null;
	private String logTag = "BTCommManager";
	/**
	 * Static registries shared by all callers. Keys are addresses with the colons removed, e.g.
	 * "00:11:22:AA:BB:CC" becomes "001122AABBCC", and stop casts the values back to HS3Control,
	 * Hs4sControl or HS5Control.
	 */
	public static Map mapHS3DeviceConnected = new ConcurrentHashMap();
	public static Map mapHS4SDeviceConnected = new ConcurrentHashMap();
	public static Map mapHS5DeviceConnected = new ConcurrentHashMap();
	private UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	public HsCommSubject msgSubject;
	/**
	 * Holds the last socket opened for each device family; each new attempt of that family
	 * overwrites it.
	 */
	private static BluetoothSocket hs3Socket;
	private static BluetoothSocket hs4sSocket;
	private static BluetoothSocket hs5Socket;

	private BroadcastReceiver discoveryReceiver = new DiscoveryReceiver(this);

	Queue pendingDevices = new LinkedList();

	/**
	 * Families are tried in the order HS3, HS4S, HS5, so a name that contains more than one tag
	 * takes the first match, and a name that matches none returns false. Any exception outside the
	 * inner handlers, such as one from a null name, is caught below and also returns false.
	 */
	private boolean openConnection(BluetoothDevice btDevice) {
		try {
			if (this.debugEnabled)
				new StringBuilder("device name = ").append(btDevice.getName());
			if (btDevice.getName().contains("HS3")) {
				try {
					// Clearing the field first means that if createRfcommSocketToServiceRecord
					// throws, closeSocket sees null and does not close a socket left from an
					// earlier attempt; the HS4S and HS5 branches do the same.
					hs3Socket = null;
					hs3Socket = btDevice.createRfcommSocketToServiceRecord(this.sppUuid);
					// connect() blocks the calling thread until the link is up or fails with an
					// IOException.
					hs3Socket.connect();
				} catch (ConcurrentModificationException e) {
					if (this.debugEnabled) e.printStackTrace();
					closeSocket(hs3Socket);
					return false;
				} catch (IOException ioe) {
					if (this.debugEnabled) ioe.printStackTrace();
					closeSocket(hs3Socket);
					return false;
				}
				if (hs3Socket == null) {
					return false;
				}
				return GetHS3Control(btDevice, hs3Socket);
			}
			if (btDevice.getName().contains("HS4S")) {
				try {
					hs4sSocket = null;
					hs4sSocket = btDevice.createRfcommSocketToServiceRecord(this.sppUuid);
					hs4sSocket.connect();
				} catch (ConcurrentModificationException e) {
					if (this.debugEnabled) e.printStackTrace();
					closeSocket(hs4sSocket);
					return false;
				} catch (IOException ioe) {
					if (this.debugEnabled) ioe.printStackTrace();
					closeSocket(hs4sSocket);
					return false;
				}
				if (hs4sSocket == null) {
					return false;
				}
				return GetHS4SControl(btDevice, hs4sSocket);
			}
			if (btDevice.getName().contains("HS5")) {
				try {
					hs5Socket = null;
					hs5Socket = btDevice.createRfcommSocketToServiceRecord(this.sppUuid);
					hs5Socket.connect();
				} catch (ConcurrentModificationException e) {
					if (this.debugEnabled) e.printStackTrace();
					closeSocket(hs5Socket);
					return false;
				} catch (IOException ioe) {
					if (this.debugEnabled) ioe.printStackTrace();
					closeSocket(hs5Socket);
					return false;
				}
				if (hs5Socket == null) {
					return false;
				}
				return GetHS5Control(btDevice, hs5Socket);
			}
		} catch (Exception e) {
			if (this.debugEnabled) {
				e.printStackTrace();
			}
			return false;
		}
		return false;
	}

	/**
	 * The instance is created on the first call, and the private constructor leaves all setup to
	 * init.
	 */
	public static HSCommManager getInstance() {
		if (instance == null)
			instance = new HSCommManager();
		return instance;
	}

	/**
	 * Expects a socket that is already connected. The error notifier is attached before the thread
	 * starts, so a failure reaches msgErr, and the control is built after start. msgSubject must
	 * be non-null, so init has to have run.
	 */
	public boolean GetHS3Control(BluetoothDevice btDevice, BluetoothSocket socket) {
		hs3Socket = socket;
		if (hs3Socket == null) {
			return false;
		}
		try {
			hs3Thread = new HsConnection(btDevice, hs3Socket);
			hs3Thread.errorNotifier.attach(this);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		hs3Thread.start();
		hs3Control = new HS3Control(this.context, hs3Thread);
		// replace and replaceAll give the same key here, because a colon has no special meaning in
		// a regular expression.
		mapHS3DeviceConnected.put(btDevice.getAddress().replace(":", ""), hs3Control);
		msgSubject.notifyConnected(btDevice.getAddress().replaceAll(":", ""), "HS3");
		return true;
	}

	/**
	 * The connection thread is started before Hs4sControl is built around it, and Hs4sControl
	 * keeps that thread as its connection.
	 */
	public boolean GetHS4SControl(BluetoothDevice btDevice, BluetoothSocket socket) {
		hs4sSocket = socket;
		if (hs4sSocket == null) {
			return false;
		}
		try {
			hs4sThread = new Hs4sSocketThread(this.context, btDevice, hs4sSocket);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		hs4sThread.start();
		new Hs4sControl(hs4sThread, this.context, btDevice);
		return true;
	}

	public boolean GetHS5Control(BluetoothDevice btDevice, BluetoothSocket socket) {
		hs5Socket = socket;
		if (hs5Socket == null) {
			return false;
		}
		try {
			hs5Thread = new HsConnection(btDevice, hs5Socket);
			hs5Thread.errorNotifier.attach(this);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		hs5Thread.start();
		hs5Control = new HS5Control(hs5Thread);
		mapHS5DeviceConnected.put(btDevice.getAddress().replace(":", ""), hs5Control);
		msgSubject.notifyConnected(btDevice.getAddress().replaceAll(":", ""), "HS5");
		return true;
	}

	private HSCommManager() {
	}

	/**
	 * Tolerates null and swallows close failures, so the caller's original failure still ends in
	 * false.
	 */
	private static void closeSocket(BluetoothSocket socket) {
		if (socket == null) return;
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	/**
	 * Registers discoveryReceiver for discovery start, device found and discovery finish, and
	 * unRegister removes it. Calling unRegister without a prior init fails because context is
	 * still null.
	 */
	public void init(Context context) {
		this.context = context;
		msgSubject = new HsCommSubject();
		BluetoothAdapter.getDefaultAdapter();
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		this.context.registerReceiver(this.discoveryReceiver, filter);
    }

	/**
	 * Called through the error notifier of an HS3 or HS5 HsConnection. The name decides which map
	 * loses the entry, with HS3 checked before HS5; a non-null name with neither tag removes
	 * nothing and reports an empty type. Observers are notified in every case.
	 */
	@Override
	public  void msgErr(BluetoothDevice btDevice) {
		String deviceType="";
		if (this.debugEnabled)
			new StringBuilder("-------------\u65ad\u5f00\u4e86\uff1a").append(btDevice.getName());
		String name = btDevice.getName();
		if(name != null && name.contains("HS3")){
			mapHS3DeviceConnected.remove(btDevice.getAddress().replace(":", ""));
			deviceType="HS3";
		} else if(name != null && name.contains("HS5")){
			mapHS5DeviceConnected.remove(btDevice.getAddress().replace(":", ""));
			deviceType="HS5";
		} else if(name == null){
			// A device whose name is not cached is dropped from both maps by its address.
			mapHS3DeviceConnected.remove(btDevice.getAddress().replace(":", ""));
			mapHS5DeviceConnected.remove(btDevice.getAddress().replace(":", ""));
		}
		this.msgSubject.notifyDisconnected(btDevice.getAddress().replaceAll(":", ""), deviceType);
	}

	/**
	 * Returns true only when the name is known, the address is in none of the three maps and
	 * openConnection succeeds. Connecting runs on the caller's thread and blocks, and MSG_BT_IDLE
	 * is broadcast on every call whatever the result.
	 */
	public boolean startBlueToothConnect(BluetoothDevice btDevice) {
		boolean result = false;
		if (btDevice.getName() != null && (((btDevice.getName().contains("HS3"))||(btDevice.getName().contains("HS4S")))||(btDevice.getName().contains("HS5")))) {
			String address = btDevice.getAddress().replace(":", "");
			// Only connect when the device is not connected yet
			if (mapHS3DeviceConnected.get(address) == null
					&& mapHS4SDeviceConnected.get(address) == null
					&& mapHS5DeviceConnected.get(address) == null
					&& openConnection(btDevice)) {
				result = true;
			}
		}
		this.context.sendBroadcast(new Intent(DeviceManager.MSG_BT_IDLE));
		return result;
    }

	/**
	 * Disconnects every recorded control but leaves the entries in place. ConcurrentHashMap
	 * iterators are weakly consistent, so entries removed meanwhile, for example by msgErr, do not
	 * make these loops throw.
	 */
	public void stop() {
		Iterator hs3Iterator = mapHS3DeviceConnected.entrySet().iterator();
		while ( hs3Iterator.hasNext()) {
			Map.Entry hs3Entry = (Map.Entry) hs3Iterator.next();
			((HS3Control) hs3Entry.getValue()).disconnect();
		}

        Iterator hs4sIterator = mapHS4SDeviceConnected.entrySet().iterator();
		while ( hs4sIterator.hasNext()) {
			Map.Entry hs4sEntry = (Map.Entry) hs4sIterator.next();
			((Hs4sControl) hs4sEntry.getValue()).disconnect();
		}

        Iterator hs5Iterator = mapHS5DeviceConnected.entrySet().iterator();
		while ( hs5Iterator.hasNext()) {
			Map.Entry hs5Entry = (Map.Entry) hs5Iterator.next();
			((HS5Control) hs5Entry.getValue()).disconnect();
		}
    }

	/**
	 * The maps are cleared only after stop, because stop needs their entries to find the controls
	 * to disconnect.
	 */
	public void unRegister() {
        this.context.unregisterReceiver(this.discoveryReceiver);
		stop();
		mapHS3DeviceConnected.clear();
		mapHS5DeviceConnected.clear();
		mapHS4SDeviceConnected.clear();
    }
}
