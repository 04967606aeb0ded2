/*
 * Manages classic Bluetooth RFCOMM links to BG5 meters and keeps a static registry of the
 * connected ones. ConnectBluetoothDevice opens a socket and starts a BG5ConnectedThread whose
 * listener calls back into msgDisconnect. It then runs Identification on a new BG5Control, and
 * only on success stores the control in connectedDevices under the colon-stripped MAC and tells
 * the observers of msgSubject. getBg5EE opens a socket of another kind, with a PIN derived from
 * the MAC, to read EE data without registering the device. unRegister stops every stored control
 * and empties the registry, which is static and so shared by every instance.
 */
package com.brivaza.android.sdk.bg.comm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.brivaza.android.sdk.bg.bluetooth.BG5ConnectedThread;
import com.brivaza.android.sdk.bg.bluetooth.BG5Control;
import com.brivaza.android.sdk.bg.listener.BGMessageListener2;
import com.brivaza.android.sdk.bg.observer.BgMsgSubject;
import com.brivaza.android.sdk.bg.observer.Interface_Observer_BGCoomMsg;
import com.brivaza.android.sdk.device.DeviceManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BG_CommManager implements BGMessageListener2 {

	String tag = "BGCommManager";
	boolean debug = true;
	// 通讯
	private UUID sppUuid = UUID
			.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private BluetoothSocket socket = null;
	private Context context;
	private BG5ConnectedThread commThread;
	public BgMsgSubject msgSubject;
	private BG5Control bg5Control;
	/**
	 * Static, so shared by every instance; keys are MAC addresses with colons removed, values the
	 * BG5Control that passed Identification.
	 */
	private static Map connectedDevices = new ConcurrentHashMap();

	/** 得到当前连接的设备状态 */
	public static BG5Control getBG5Control(String mac) {
		// Linear scan for an entry whose key equals mac; returns its control, or null when none
		// matches or the map is empty.
		Iterator iterator = connectedDevices.entrySet().iterator();
		Map.Entry entry;
		do {
			if (!iterator.hasNext()) {
				return null;
			}
			entry = (Map.Entry) iterator.next();
		} while (!((String) entry.getKey()).equals(mac));
		return (BG5Control) entry.getValue();
	}

	/**
	 * Maps an uppercase hex digit to its value, e.g. 'A' gives 10; a character not in the string
	 * gives -1 from indexOf.
	 */
	private static byte hexDigitValue(char digit) {
		return (byte) "0123456789ABCDEF".indexOf(digit);
	}

	public boolean isInMap(String mac) {
		// Compares each key with mac, so mac must already have its colons removed to match.
		Iterator iterator = connectedDevices.entrySet().iterator();
		while (iterator.hasNext()) {
			if (!((String) ((Map.Entry) iterator.next()).getKey())
					.equals(mac))
				continue;
			return true;
		}
		return false;
	}

	/** 初始化广播 */
	public void initReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_HEADSET_PLUG);
		filter
				.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
		filter.addAction(BluetoothDevice.ACTION_FOUND);
		filter
				.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		this.context.registerReceiver(this.receiver, filter);
	}

	/**
	 * Field initializers run before the constructor body, so receiver is already set when the
	 * constructor calls initReceiver.
	 */
	BroadcastReceiver receiver = new BGCommReceiver(this);

	public BG_CommManager(Context context) {
		this.context = context;
		BluetoothAdapter.getDefaultAdapter();
		initReceiver();
		msgSubject = new BgMsgSubject();

		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// Records the music stream volume at construction, in a static field shared by all
		// instances.
		savedVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	AudioManager audioManager;
	static int savedVolume = 0;
	static boolean volumeAdjusted = false;

	private void closeSocket() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
			}
			socket = null;
		}
	}

	/** 尝试连接一台设备 */
	public boolean ConnectBluetoothDevice(BluetoothDevice remoteDevice) {

		// A device already in the registry is refused rather than reconnected.
		if (isInMap(remoteDevice.getAddress().replace(":", ""))) {

			return false;
		}
		try {

			// Only one socket field exists, so a previous socket not held by a connected device is
			// closed before a new one replaces it.
			if (socket != null && !isInMap(socket.getRemoteDevice().getAddress().replace(":", ""))) {
				socket.close();
				socket = null;
			}

			socket = remoteDevice.createRfcommSocketToServiceRecord(sppUuid);
			// connect() blocks until the link is up or throws IOException, which closes the socket
			// and returns false.
			socket.connect();

		}catch(ConcurrentModificationException ecme){

			return false;
		}
		catch (IOException e) {

			closeSocket();
			return false;
		}

		if (socket == null) {

			return false;
		}

		commThread = new BG5ConnectedThread(socket);
		// Registering this makes msgDisconnect receive the disconnect reports of this thread.
		commThread.listener.register(this);
		commThread.start();

		bg5Control = new BG5Control(remoteDevice, commThread);

		// 初期化
		boolean result = false;

		// Identification decides success: the device enters the registry, and observers hear of
		// it, only when it returns true.
		result = bg5Control.Identification();
		if (result) {
			connectedDevices.put(socket.getRemoteDevice().getAddress()
					.replace(":", ""), bg5Control);
			String mac = socket.getRemoteDevice().getAddress()
					.replace(":", "");
			Enumeration observers = msgSubject.getObservers();
			while (observers.hasMoreElements()) {
				((Interface_Observer_BGCoomMsg) observers.nextElement())
						.msgDeviceConnect_Bg(mac, "BG5");
			}
			// MSG_BT_IDLE is broadcast on success and on failure, so listeners learn that the
			// attempt has ended either way.
			context.sendBroadcast(new Intent(DeviceManager.MSG_BT_IDLE));
			return true;
		}

		closeSocket();
		context.sendBroadcast(new Intent(DeviceManager.MSG_BT_IDLE));

		return false;
	}

	/** 获得EE数据 */
	public boolean getBg5EE(BluetoothDevice remoteDevice) {

		if (isInMap(remoteDevice.getAddress().replace(":", ""))) {

			return false;
		}

		try {

			// createRfcommSocket is looked up by reflection and called with channel 10, instead of
			// the service-record lookup used in ConnectBluetoothDevice.
			socket = (BluetoothSocket) remoteDevice.getClass()
					.getMethod("createRfcommSocket", new Class[]

					{Integer.TYPE}).invoke(remoteDevice, new Object[]

							{Integer.valueOf(10)});

			String mStringMac = remoteDevice.getAddress().replace(":", "");

			int lengthBytes = mStringMac.length() / 2;
			byte mBytesMac[] = new byte[lengthBytes];
			char cBcd[] = mStringMac.toCharArray();

			// Packs each pair of hex digits into one byte, e.g. "3F" gives 3 << 4 | 15 = 0x3F; a
			// 12-digit MAC yields 6 bytes.
			for (int i = 0; i < lengthBytes; i++) {

				int pos = i * 2;
				mBytesMac[i] = (byte) (hexDigitValue(cBcd[pos]) << 4 | hexDigitValue(cBcd[pos + 1]));
			}
			byte mBytesPass[] = new byte[4];

			// The PIN is the last four MAC bytes, i.e. bytes 2 to 5 of the 6.
			for (int i = 0; i < mBytesPass.length; i++) {
				mBytesPass[i] = mBytesMac[mBytesMac.length - mBytesPass.length
						+ i];
			}
			remoteDevice.getClass().getMethod("setPin", new Class[]

					{byte[].class}).invoke(remoteDevice, new Object[]

							{mBytesPass});
			socket.connect();
			commThread = new BG5ConnectedThread(socket);
			commThread.listener.register(this);
			commThread.start();

			bg5Control = new BG5Control(remoteDevice, commThread);

			// 初期化
			boolean result = false;

			// Unlike ConnectBluetoothDevice, success here does not add the device to
			// connectedDevices.
			result = bg5Control.readEE();
			if (result) {
				return true;
			}

			return false;
		} catch (SecurityException e) {
			e.printStackTrace();
			return false;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		} catch (IllegalAccessException e) {

			e.printStackTrace();
			return false;
		} catch (InvocationTargetException e) {

			e.printStackTrace();
			return false;
		} catch (IOException e) {

			e.printStackTrace();
			return false;
		}
	}

	/** 关闭 */
	public void unRegister() {

		context.unregisterReceiver(receiver);
		// stop() must run before clear(), because it finds the controls to stop through the map.
		stop();
		connectedDevices.clear();

	}

	@Override
	public void msgDisconnect(String mac, String modelName) {
		// Removes and notifies only when present, so a repeated disconnect for the same mac
		// reaches observers once.
		if (isInMap(mac)) {
			connectedDevices.remove(mac);
			msgSubject.notifyDisconnect(mac, modelName);
		}
	}

	/** 停止当前连接的所有蓝牙通讯控制器 */
	public synchronized void stop() {

		Iterator iterator = connectedDevices.entrySet().iterator();
		while (iterator.hasNext()) {
			((BG5Control) ((Map.Entry) iterator.next()).getValue())
					.stop();
		}

	}

}
