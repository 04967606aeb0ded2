/*
 * Opens RFCOMM links to devices whose names contain BP5 or BP7 and registers each one that
 * identifies itself. startConnect skips addresses already in mapBPDeviceConnected; connectBp opens
 * the socket, and connectBp5 or connectBp7 wraps it in a started BPConnection and a BPControl.
 * Only after IdentifyDevice succeeds is the control stored under the colon-free address, listeners
 * told through msgSubject and a connected broadcast sent; otherwise a disconnect broadcast goes
 * out and the socket is closed. The map and both sockets are static, so all instances share them.
 */
package com.brivaza.android.sdk.bp.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;

import com.brivaza.android.sdk.bp.observer_comm.BpCommSubject;
import com.brivaza.android.sdk.device.DeviceManager;
import com.brivaza.android.sdk.log.SdkLog;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BPCommManager  {
	public BpCommSubject msgSubject ;
	private Context context;
	// Member fields
	private BluetoothDevice device ;
	/**
	 * Each slot holds the latest connection of its type and is replaced by the next one.
	 */
	private BPConnection bp7Thread;
	private BPConnection bp5Thread;
	private static BluetoothSocket bp5Socket;
	private static BluetoothSocket bp7Socket;
	
	private BPControl bp5Control;
	private BPControl bp7Control;
	private String ownerId;
	/**
	 * 血压相关信息保存
	 * */
	public static String onlineBPDeviceType;//连接上的血压设备  bp7/bp5
	/**
	 * The well-known Serial Port Profile UUID, used to find the device's serial service.
	 */
	private UUID serviceUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	
	/**
	 * Keys are addresses with colons removed; values are BPControl objects.
	 */
	public static ConcurrentHashMap mapBPDeviceConnected = new ConcurrentHashMap();
	public BPCommManager(Context context,String ownerid)
	{
		this.context = context;
		this.ownerId = ownerid;
		msgSubject = new BpCommSubject();
	}
	
	
	//取消所有血压仪的连接
	public  void disconnectAll(){
		// Stops each control but keeps the entries, so startConnect still treats these addresses
		// as connected until clearBpMap runs.
		for(Map.Entry entry : (Set<Map.Entry>) mapBPDeviceConnected.entrySet()){
			BPControl bpcontroler = (BPControl) entry.getValue();
			bpcontroler.stop();
		}
	}
	
	public  void clearBpMap(){
		mapBPDeviceConnected.clear();
	}
	
	
	/**
	 * 连接蓝牙设备
	 * */
	public void startConnect(BluetoothDevice device) {
		this.device = device;
		if (this.device.getName().contains("BP5")
				|| this.device.getName().contains("BP7")
				|| this.device.getName().contains("HS3")
				|| this.device.getName().contains("HS5")) {
			// 先判断是否连接
			String mac = this.device.getAddress().replace(":", "");
			// A stored control means the address is connected, so only idle is broadcast. Names
			// without BP5, BP7, HS3 or HS5 do nothing.
			BPControl bpControl = (BPControl) mapBPDeviceConnected.get(mac);
			boolean isConnect = (bpControl == null) ? false : true;
			if (!isConnect || bpControl == null) {
				if (connectBp(this.device)) {
					SdkLog.info("", "添加在线设备成功");
				} else {
					context.sendBroadcast(new Intent(DeviceManager.MSG_BT_IDLE));
					SdkLog.error("", "添加在线设备失败");
				}
			}else{
				context.sendBroadcast(new Intent(DeviceManager.MSG_BT_IDLE));
				SdkLog.error("", "该设备已经被连接");
			}
		}
	}
	
	/**
	 * The first matching name decides, so a name with both BP5 and BP7 is type 0. Only types 0 and
	 * 1 have a case; other types and any exception return false.
	 */
	private boolean connectBp(BluetoothDevice device) {
		try {
			int type = -1;
			SdkLog.info("", "device name = " + device.getName());
			if (device.getName().contains("BP5")) {
				type = 0;
			} else if (device.getName().contains("BP7")) {
				type = 1;
			} else if (device.getName().contains("HS3")) {
				type = 2;
			} else if (device.getName().contains("HS5")) {
				type = 3;
			}

			if (type != -1) {
				switch (type) {
					case 0: {
						SdkLog.info("", "device type = 0");
						bp5Socket = null;
						try {
							bp5Socket = device.createRfcommSocketToServiceRecord(serviceUuid);
							// connect() blocks until the link is up or fails, so the caller of
							// startConnect waits; an IOException closes the half-made socket and
							// returns false.
							bp5Socket.connect();
						} catch (ConcurrentModificationException e) {
							SdkLog.info("", "BP5 socket ConcurrentModificationException:" + e.getMessage());
							return false;
						} catch (IOException e) {
							SdkLog.info("", "BP5 socket IOException:" + e.getMessage());
							closeSocket(bp5Socket);
							bp5Socket = null;
							return false;
						}
						if (bp5Socket == null) {
							SdkLog.info("", "bp5 socket connect:socket is null");
							return false;
						} else {
							SdkLog.info("", "bp5 socket connected");
							return connectBp5(device,bp5Socket);
						}
					}
					case 1: {
						bp7Socket = null;
						try {
							bp7Socket = device.createRfcommSocketToServiceRecord(serviceUuid);
							bp7Socket.connect();
						} catch (ConcurrentModificationException e) {
							return false;
						} catch (IOException e) {
							closeSocket(bp7Socket);
							bp7Socket = null;
							return false;
						}
						if (bp7Socket == null) {
							return false;
						} else {
							return connectBp7(device,bp7Socket);
						}
					}
				}
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}
	
	
	/**
	 * 如果设备成功加入在线设备 thread至此才建立好通道
	 * */
	private boolean connectBp5(BluetoothDevice device,BluetoothSocket socket) {
		bp5Socket = socket;
		if (bp5Socket == null)
			return false;
		try {
			bp5Thread = new BPConnection(context, device, bp5Socket);
		} catch (IOException e1) {
			e1.printStackTrace();
			closeSocket(bp5Socket);
			bp5Socket = null;
			return false;
		}

		// The thread is started before the BPControl is created, so it is already running when
		// IdentifyDevice is called.
		bp5Thread.start();
		SdkLog.info("", "bp5BTSocketRWThread start");
		bp5Control = new BPControl(ownerId,context, bp5Thread);
		// The control reports its lost link to the listeners of this manager, as it reports the connect.
		bp5Control.msgSubject = msgSubject;
		// The map entry is made before listeners and the broadcast are told, so they find the
		// control registered.
		if (bp5Control.IdentifyDevice()) {
			BluetoothDevice device2 =  bp5Socket.getRemoteDevice();
			onlineBPDeviceType = "BP5";
			String mac = device.getAddress().replace(":", "");
			mapBPDeviceConnected.put(mac, bp5Control);
			
			SdkLog.info("", "bp5认证成功");
			msgSubject.notifyConnected(
					bp5Socket.getRemoteDevice().getAddress().replace(":", ""),
							onlineBPDeviceType);
			context.sendBroadcast(new Intent(DeviceManager.MSG_CONNECTED_DEVICE).putExtra("mac", mac));
		} else {
			// After this disconnect broadcast, the false result also makes startConnect broadcast
			// idle.
			String mac = device.getAddress().replace(":", "");
			context.sendBroadcast(new Intent(DeviceManager.MSG_DISCONNECT_DEVICE).putExtra("mac", mac));
			try {
				bp5Socket.close();
				bp5Socket = null;
			} catch (IOException e) {
				e.printStackTrace();
			}
			return false;
		}
		return true;
	}
	
	/**
	 * 如果设备成功加入在线设备
	 * */
	private boolean connectBp7(BluetoothDevice device,BluetoothSocket socket) {
		bp7Socket = socket;
		if (bp7Socket == null) {
			return false;
		}else{
			try {
				bp7Thread = new BPConnection(context,device, bp7Socket);
			} catch (IOException e1) {
				e1.printStackTrace();
				closeSocket(bp7Socket);
				bp7Socket = null;
				return false;
			}

			bp7Thread.start();

			bp7Control = new BPControl(ownerId,context, bp7Thread);
			bp7Control.msgSubject = msgSubject;
			// Same steps as connectBp5, but the connected broadcast goes out before listeners are
			// notified.
			if (bp7Control.IdentifyDevice()) {
				BluetoothDevice device2 = bp7Socket.getRemoteDevice();
				onlineBPDeviceType = "BP7";
				String mac = device.getAddress().replace(":", "");
				mapBPDeviceConnected.put(mac, bp7Control);
				context.sendBroadcast(new Intent(DeviceManager.MSG_CONNECTED_DEVICE).putExtra("mac", mac));
				msgSubject.notifyConnected(bp7Socket.getRemoteDevice().getAddress().replace(":", ""),onlineBPDeviceType);
			} else {
				String mac = device.getAddress().replace(":", "");
				context.sendBroadcast(new Intent(DeviceManager.MSG_DISCONNECT_DEVICE).putExtra("mac", mac));
				closeSocket(bp7Socket);
				bp7Socket = null;
				return false;
			}
			return true;
		}
	}

	/**
	 * A failing close is only printed, so callers can null their field afterwards.
	 */
	private static void closeSocket(BluetoothSocket socket) {
		if (socket == null)
			return;
		try {
			socket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clearing after stopping lets later startConnect calls reach those addresses again instead of
	 * broadcasting idle.
	 */
	public void unReceiver(){
		disconnectAll();
		clearBpMap();
	}
}
