/*
 * Connects a named unit over a Bluetooth RFCOMM socket in two stages. startConnect accepts only
 * devices whose name contains "BP5" and that the shared ABIControl does not already hold.
 * connectDevice opens a socket, and openChannel runs a ChannelSession over a CommThread on it. If
 * that session opens, this socket is closed. After a one-second pause, the static ABIControl opens
 * its own connection to the same device; it is created once and wired to this manager's
 * msgSubject.
 */
package com.brivaza.android.sdk.abi.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.SystemClock;

import com.brivaza.android.sdk.abi.observer_comm.CommMsgSubject;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.UUID;

public class ABICommManager {

	private Context context;

	private String appKey;
	private BluetoothDevice device;
	private CommThread commThread;
	private UUID serialUuid = UUID
			.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/**
	 * abiControl is static, so it is shared by every manager instance; only the instance that
	 * first creates it supplies its CommMsgSubject.
	 */
	private static BluetoothSocket connectedSocket;
	public static ABIControl abiControl;

	public CommMsgSubject msgSubject;

	public ABICommManager(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
		msgSubject = new CommMsgSubject();
	}

	private boolean connectDevice(BluetoothDevice selectedDevice) {
		boolean devConnD = false;
		int n = 0;
		String name = selectedDevice.getName();
		// Names are tested in this order, so a name containing both "BP5" and "BP7" maps to 0.
		// Only 0 goes on to open a socket; every other value returns false.
		if (name.contains("BP5"))
			n = 0;
		else if (name.contains("BP7"))
			n = 1;
		else if (name.contains("HS3"))
			n = 2;
		else if (name.contains("HS5"))
			n = 3;
		else
			n = -1;
		switch (n) {
		case 0:
			try {
				connectedSocket = selectedDevice
						.createRfcommSocketToServiceRecord(serialUuid);
				connectedSocket.connect();
			} catch (ConcurrentModificationException ex) {
				return false;
			} catch (IOException ex) {
				if (connectedSocket != null) {
					try {
						connectedSocket.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return false;
			}
			if (connectedSocket == null) {
				return false;
			}
			devConnD = openChannel(selectedDevice, connectedSocket);
			if (!devConnD) {
				return devConnD;
			}
			break;
		case 1:
			return false;
		default:
			return false;
		}
		return devConnD;
	}

	/**
	 * 开启端口,并与设备交互
	 */
	private boolean openChannel(BluetoothDevice selectedDevice,
			BluetoothSocket socket) {
		if (socket == null)
			return false;
		try {
			commThread = new CommThread(selectedDevice, socket);
		} catch (IOException e1) {
			e1.printStackTrace();
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return false;
		}
		commThread.start();

		ChannelSession session = new ChannelSession(appKey, context,
				commThread);
		boolean canTransport = session.openFailed() ? false : true;
		boolean isOpenOK = canTransport;
		try {
			// The socket is closed whether or not the session opened. On success, ABIControl
			// reconnects using the device field stored by startConnect.
			socket.close();
			if (isOpenOK) {
				SystemClock.sleep(1000);
				if (abiControl == null) {
					abiControl = new ABIControl(context, appKey);
					abiControl.setSubjectCommMsgABI(msgSubject);
				}
				isOpenOK = abiControl.startConnect(device);
				return isOpenOK;
			} else {
				return false;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 开始连接血压设备
	 */
	public void startConnect(BluetoothDevice device) {
		this.device = device;
		if (this.device.getName().contains("BP5")) {
			boolean isConnect = false;
			if (abiControl != null) {
				isConnect = abiControl.deviceIsConnect(this.device);
			}
			if (!isConnect) {
				connectDevice(this.device);
			}
		}

	}

}
