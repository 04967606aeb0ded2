/*
 * Drives one Bluetooth LE device through a PO3Command built on the shared LPCBTService and reports
 * results to a BrivazaPO3Observer. Incoming bytes reach the command through deciphering. The class
 * exposes handlers for battery, history, query and real-time frames, plus the service and
 * characteristic UUIDs it uses. The last real-time frame is kept until endRealTimeDatasEx turns it
 * into a stored PO3Record and starts an upload.
 */
package com.brivaza.android.sdk.po.bluetooth.lpcbt;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.brivaza.android.sdk.ble.manager.BleBaseControl;
import com.brivaza.android.sdk.ble.manager.BleCommand;
import com.brivaza.android.sdk.ble.manager.BleConnectManager;
import com.brivaza.android.sdk.ble.manager.LPCBTService;
import com.brivaza.android.sdk.po.data.PO3DataParser;
import com.brivaza.android.sdk.po.db.PO3Database;
import com.brivaza.android.sdk.po.db.PO3Record;
import com.brivaza.android.sdk.po.db.PO3Uploader;
import com.brivaza.lpcbt.LPCBTDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PO3Control extends BleBaseControl implements LPCBTDevice{
	/**PO3 monitor，call back，such as real-time data， history data*/
	BrivazaPO3Observer observer;
	public int offNum=0;
	private boolean realtimeStarted = false;
	/**connect state*/
	private BleConnectManager bleManager;
	/**bluetooth io communication*/
	LPCBTService service ;
	/**connect device*/
	public BluetoothDevice device;
	/**command class for send command*/
	PO3Command commandSender;
	public PO3Control(BleConnectManager bleManager, LPCBTService service,
	    		BluetoothDevice device) {
		this.bleManager = bleManager;
		this.service = service;
		this.device = device;
		// deviceId is the MAC with its colons removed, so 00:11:22:33:44:55 becomes 001122334455.
		this.deviceId = device.getAddress().replace(":", "");
		this.commandSender = new PO3Command(service, device, this);
	}
	
	public void deciphering(byte[] bytes) 
	{
		commandSender.handleData(bytes);
	}
	
	public void getBattery(byte[] bytes) 
	{
		// Passes the first byte of the frame to the observer as the battery value.
		observer.msgBattery(bytes[0]);
	} 
	
	public void getHistoryDatas()
	{
		commandSender.requestHistoryData();
	}
	
	/**
	 * Collects history chunks in arrival order until endHistoryDatas, which acknowledges the end
	 * and hands this control to a HistoryFetchThread.
	 */
	List historyDatas = new ArrayList<byte[]>();
	public void getHistoryDatas(byte[] bytes)
	{
		historyDatas.add(bytes);
	}
	
	public void endHistoryDatas()
	{
		commandSender.ackHistoryEnd();
		new HistoryFetchThread(this).start();
	}
	
	public void lastHistoryDatas()
	{
		commandSender.lastHistoryData();
	}
	
	public void endRealTimeDatas()
	{
		commandSender.stopRealtimeData();
	}
	
	public void endRealTimeDatasEx()
	{
		// Does nothing unless a real-time frame was kept. The frame is cleared after the insert,
		// so a second call does not store the same reading twice.
		if (lastRealtimeData != null) 
		{
			realtimeStarted = false;
			if (null != observer) 
			{
				observer.msgResultData(PO3DataParser.parse(lastRealtimeData));
			}
			byte[] data = lastRealtimeData;
			// measureTime, dataId, createTime and modifyTime all use the current time in whole
			// seconds, and dataId is that number as text.
			long currLong = System.currentTimeMillis()/1000;
			String currDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
			PO3Record record = new PO3Record();
			record.setChangeType(1);
			record.setMeasureTime(currLong);
			record.setDataId(currLong + "");
			record.setLastChangeTime(currLong);
			record.setLatitude(0.0);
			record.setLongitude(0.0);
			record.setTimeZone(8.0F);
			record.setMeasureType(0);
			record.setNote("");
			// Bytes are read unsigned, so a frame starting 0x48 0x62 0x0A gives pulse rate 72,
			// blood oxygen 98 and pulse strength 10.
			record.setBloodOxygen(data[1] & 0xff);
			record.setPulseRate(data[0] & 0xff);
			record.setPulseStrength(data[2] & 0xff);
			record.setDeleteFlag(0);
			record.setUploadFlag(0);
			record.setLocation("");
			record.setWeather("");
			record.setCreateTime(currLong);
			record.setModifyTime(currLong);
			record.setDeviceType("PO3");
			record.setDeviceMac(getDevice().getAddress().replaceAll(":", ""));
			record.setDeviceId(deviceId);
			// The local insert into TB_PO happens before the upload for this deviceId begins.
			new PO3Database(context).insert("TB_PO", record).booleanValue();
			lastRealtimeData = null;
			new PO3Uploader(context, deviceId).upload();
		}
	}
	
	@Override
	public String[] get_COMM_SERVICE() {
		return new String[]{"0000FF70-0000-1000-8000-00805f9b34fb"};
	}

	@Override
	public String get_BLE_IDPS() {
		return "0000180a-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_CLIENT_CHARACTERISTIC_CONFIG() {
		return "00002902-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_FIRMWARE_VERSION() {
		return "00002a26-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_HARDWARE_VERSION() {
		return "00002a27-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_PROTOCOL_STRING(){
		return "00002a30-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_NAME() {
		return "00002a31-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_MANUFA() {
		return "00002a29-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_SERIAL() {
		return "00002a25-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_MODEL() {
		return "00002a24-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String[] get_COMM_TRANSMIT() {
		return new String[]{"0000FF71-0000-1000-8000-00805f9b34fb"};
	}

	/**
	 * Transmit and receive both use the same characteristic UUID.
	 */
	@Override
	public String[] get_COMM_RECEIVE() {
		return new String[]{"0000FF71-0000-1000-8000-00805f9b34fb"};
	}

	
	public BluetoothDevice getDevice() {
		return device;
	}

	@Override
	public void disconnect() {
		service.disconnect(device);
	}
	
	@Override
	public void identification() 
	{
		commandSender.identify();
	}

	/**
	 * Reports successful identification of this device to the connection manager.
	 */
	public void inden() {
		bleManager.notifyIdentified(true, device);
	}	

	public void queryData(byte[] bytes) 
	{
		// Combines two bytes big-endian, so 0x01 0x2C gives 1*256+44 = 300. A QueryThread starts
		// only when the value changes. lastQueryValue starts at -1, outside 0..65535, so the first
		// query always starts one.
		int valieTest = bytes[0]&0xff;
		queryValue = valieTest*256+(bytes[1]&0xff);
		if (lastQueryValue!=queryValue) {
			new QueryThread(this).start();
			lastQueryValue = queryValue;
		}
	}

	public void readyUpdate()
	{
		// Copies the informations list one element at a time into a byte array of the same size
		// and sends it through the command.
		byte[] binBytes = new byte[informations.size()]; 
		for (int i = 0; i < binBytes.length; i++) {
		binBytes[i] = informations.get(i);
		}
		commandSender.sendUpdateData(binBytes);
	}

	@Override
	public BleCommand getLcbtCommand() {
		return commandSender;
	}
	 Context context;
	 private String deviceId;
	/** judge can save  data*/
	  private byte[] lastRealtimeData;
	
	public void realTimeData(byte[] bytes) 
	{
		// Keeps the newest non-null frame for endRealTimeDatasEx, stops any pending timer, then
		// passes the parsed frame to the observer if one is set.
		if (!this.realtimeStarted) 
		{
		      this.realtimeStarted = true;
		}
		if (bytes!=null) 
		{
			lastRealtimeData = bytes;
		}
		if (timer!=null) 
		{
			timer.cancel();
			timerTask.cancel();
		}
	    if (null != observer) 
	    {
	    	observer.msgRealtimeData(PO3DataParser.parse(bytes));
	    }
	}
	
	
	/**定时器核心类*/
	private TimerTask timerTask;
	/**定时器*/
	private Timer timer;
	private int lastQueryValue = -1;
	int  queryValue = 0;
	
	public void startHistoryDatas(byte[]bytes)
	{
		// Byte 2 is stored signed, so values above 0x7F give a negative offNum. HistoryStartThread
		// then runs with this control.
		offNum = bytes[2];
		new HistoryStartThread(this).start();
	}
}
