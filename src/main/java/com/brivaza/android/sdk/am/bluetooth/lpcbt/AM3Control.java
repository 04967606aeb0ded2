/*
 * Turns packets from a device that reports steps, calories, sleep, alarms and user settings into
 * callbacks, mostly JSON strings, for a BrivazaAM3Observer. AM3Command sends requests and calls
 * back into the get*, *OK and *Datas methods. Single-packet replies are decoded at fixed byte
 * offsets and passed straight on. Activity and sleep packets are buffered between the start and
 * end calls, then each is handed to its own worker thread. The observer, context and prefKey
 * fields are assigned from outside and must be set before any callback, since they are used
 * without checks.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.brivaza.android.sdk.ble.manager.BleBaseControl;
import com.brivaza.android.sdk.ble.manager.BleCommand;
import com.brivaza.android.sdk.ble.manager.LPCBTService;
import com.brivaza.android.sdk.ble.manager.PlatFormManager;
import com.brivaza.lpcbt.LPCBTDevice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AM3Control extends BleBaseControl implements LPCBTDevice {
	private BluetoothDevice device;
	private List activityDatas;
	private List sleepDatas;
	private PlatFormManager manager;
	private LPCBTService service;
	AM3Command command;
	
	int queryValue;
	private int lastQueryId;
	protected byte[] infoBuffer;
	public static int userId;
	public boolean isSyncActivityDatas;

	public AM3Control(PlatFormManager manager, LPCBTService service,
			BluetoothDevice device) {
		super();
		AMCommManager.getInstance();
		activityDatas = new ArrayList();
		sleepDatas = new ArrayList();
		infoBuffer = new byte[2];
		// -1 never equals a decoded query value (0 to 65535), so the first queryData always starts
		// a task.
		lastQueryId = -1;
		queryValue = 0;
		this.manager = manager;
		this.service = service;
		this.device = device;
		this.command = new AM3Command(service, device, this);
	}

	/**
	 * Tells the device the transfer is over, then starts one ActivityDataTask thread per packet
	 * buffered since startActivityDatas. Threads start in arrival order but may run in any order.
	 * The buffer is then emptied so the next transfer starts fresh.
	 */
	public void endActivityDatas() {
		command.endActivityDatas();
		Iterator l = activityDatas.iterator();
		while (l.hasNext()){
			byte[] data = (byte[]) l.next();
			new ActivityDataTask(this, data).start();
		}
		activityDatas.clear();
	}

	/**
	 * Same pattern for sleep packets, with one SleepDataTask per buffered packet.
	 */
	public void endSleepDatas() {
		command.endSleepDatas();
		Iterator l = sleepDatas.iterator();
		while (l.hasNext()){
			byte[] sleepdatas = (byte[]) l.next();
			new SleepDataTask(this, sleepdatas).start();
		}
		sleepDatas.clear();
	}

	public void factoryOK(boolean bool) {
		observer.msgReset_AM3(bool);
	}

	public void getActivityDatas(byte[] values) {
        this.activityDatas.add(values);
	}

	/**
	 * Takes seconds since the epoch, multiplies by 1000 for Date and formats in the default time
	 * zone. getRealTimeDatas relies on this fixed layout to split out the time.
	 */
	public static String TS2String(long ts) {
		java.util.Date date = new java.util.Date();
		ts *= 1000L;
		date.setTime(ts);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(date);
	}

	public void getAlarmInfo(byte[] values) {
		int id = values[2] & 0xFF;
		int hour = values[3] & 0xFF;
		int minute = values[4] & 0xFF;
		// Only a byte of exactly 1 counts as true, here and for isOpen.
		boolean isRepeat = values[5] == 1;
		String week = "";
		// week becomes seven '0'/'1' characters taken from bits 7 down to 1 of values[6]; bit 0 is
		// not used. For example, 0xA4 (1010 0100) gives "1010010".
		for(int i = 0; i < 7; i++){
			if(i == 0){
				week += (((values[6] & 0x80) >> 7) + "");
			}
			if(i == 1){
				week += (((values[6] & 0x40) >> 6) + "");
			}
			if(i == 2){
				week += (((values[6] & 0x20) >> 5) + "");
			}
			if(i == 3){
				week += (((values[6] & 0x10) >> 4) + "");
			}
			if(i == 4){
				week += (((values[6] & 8) >> 3) + "");
			}
			if(i == 5){
				week += (((values[6] & 4) >> 2) + "");
			}
			if(i == 6){
				week += (((values[6] & 2) >> 1) + "");
			}
		}
		boolean isOpen = values[7] == 1;
		observer.msgAlarmInfo_AM3(buildAlarmJson(id, hour, minute, isRepeat, week, isOpen));
	}
	
	private static String buildAlarmJson(int id, int hour, int minute, boolean isRepeat, String week, boolean isOpen){
		JSONArray arr = new JSONArray();
		JSONObject obj = new JSONObject();
		JSONObject o = new JSONObject();
		try {
			o.put("id", id + "");
			o.put("hour", hour + "");
			o.put("min", minute + "");
			o.put("isRepeat", isRepeat + "");
			o.put("week", week + "");
			o.put("isOpen", isOpen + "");
			arr.put(o);
			obj.putOpt("alarmInfo",arr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return obj.toString();
	}
	
	public void getAlarmNumber(byte[] values) {
		// values[2] is the count and sizes the array, but only the first three ids are read (bytes
		// 3 to 5), so entries past index 2 stay 0. For example, count 2 with bytes 5 and 7 gives
		// [5, 7]; count 0 gives an empty array.
		int[] value = new int[values[2] & 0xFF];
		for(int i = 0; i < (values[2] & 0xFF); i++){
			if(i == 0){
				value[i] = values[3] & 0xFF;
			}
			if(i == 1){
				value[i] = values[4] & 0xFF;
			}
			if(i == 2){
				value[i] = values[5] & 0xFF;
			}
		}
		observer.msgAlarmId_AM3(value);
	}

	public BluetoothDevice getDevice() {
		return device;
	}

	@Override
	public BleCommand getLcbtCommand() {
		return command;
	}

	public void getRealTimeDatas(byte[] values) {
		// Steps and calories are big-endian 16-bit values: bytes 0x01, 0x2C give 300.
		int steps = (values[0] & 0xFF) * 256 + (values[1] & 0xFF);
		int calorie = (values[2] & 0xFF) * 256 + (values[3] & 0xFF);
		long ms = System.currentTimeMillis();
		long ts = ms / 1000;
		int hour = Integer.parseInt(TS2String(ts).split(" ")[1].split(":")[0]);
		int min = Integer.parseInt(TS2String(ts).split(" ")[1].split(":")[1]);
		int sec = Integer.parseInt(TS2String(ts).split(" ")[1].split(":")[2]);
		// Seconds since local midnight, rebuilt from the formatted current time.
		int sec2 = hour * 60 * 60 + min * 60 + sec;
		// Adds the share of the stored daily BMR that has elapsed today; the BMR is an int stored
		// under prefKey in the "BMR" preferences, default 0. For example, BMR 1728 at 12:00:00
		// gives 1728 / 86400 * 43200 = 864 added to the device calories.
		int calorie2 = calorie + (int) (context.getSharedPreferences("BMR", Context.MODE_PRIVATE).getInt(prefKey, 0) / 86400.0F * sec2);    //加上bmr
		observer.msgRealData_AM3(buildStepsJson(steps, calorie2));
	}
	
	private static String buildStepsJson(int steps, int calorie){
		JSONArray arr = new JSONArray();
		JSONObject obj = new JSONObject();
		JSONObject o = new JSONObject();
		try {
			o.put("steps", steps + "");
			o.put("calorie", calorie + "");
			arr.put(o);
			obj.putOpt("realData",arr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return obj.toString();
	}

	public void getRemindInfo(byte[] values) {
		int hour = values[2] & 0xFF;
		int minute = values[3] & 0xFF;
		boolean isOpen = values[4] == 1;
		observer.msgRemindInfo_AM3(buildRemindJson(hour, minute, isOpen));
	}
	
	private static String buildRemindJson(int hour, int minute, boolean isOpen){
		JSONArray arr = new JSONArray();
		JSONObject obj = new JSONObject();
		JSONObject o = new JSONObject();
		try {
			o.put("hour", hour + "");
			o.put("min", minute + "");
			o.put("isOpen", isOpen + "");
			arr.put(o);
			obj.putOpt("alarmInfo",arr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return obj.toString();
	}

	public void getSleepDatas(byte[] values) {
		sleepDatas.add(values);
	}

	public void getStateInfo(byte[] values) {
		observer.msgStateInfo_AM3(buildStateJson(values));
	}
	
	private static String buildStateJson(byte[] result){
		JSONArray arr = new JSONArray();
		JSONObject obj = new JSONObject();
		JSONObject o = new JSONObject();
		try {
			o.put("state", (result[0] & 0xFF) + "");
			// The digit "0" is appended as text, so a battery byte of 8 is reported as "80".
			o.put("battery", (result[1] & 0xFF) + "0");
			arr.put(o);
			obj.putOpt("stateInfo",arr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return obj.toString();
	}

	public void getUserId(byte[] values) {
		// Bytes 2 to 5 form a big-endian 32-bit id: 00 00 01 02 gives 258. A first byte of 0x80 or
		// more wraps to a negative int.
		int iD = (0) + (values[2] & 0xFF) * 256 * 256 * 256 + (values[3] & 0xFF)
				* 256 * 256 + (values[4] & 0xFF) * 256 + (values[5] & 0xFF);
		observer.msgUserId_AM3(iD);
	}

	public void getUserInfo(byte[] values) {
		/* age  height gender weight unit target*/
		observer.msgUserinfo_AM3(buildUserInfoJson(values));
	}
	
	private static String buildUserInfoJson(byte[] result){
		JSONArray arr = new JSONArray();
		JSONObject obj = new JSONObject();
		JSONObject o = new JSONObject();
		try {
			// Fields are read at fixed offsets 2 and 4 to 10; byte 3 is skipped.
			o.put("age", (result[2] & 0xFF) + "");
			o.put("height", (result[4] & 0xFF) + "");
			o.put("gender", (result[5] & 0xFF) + "");
			// Weight joins the two bytes as text around a dot: 70 and 5 give "70.5", while 70 and
			// 25 give "70.25".
			o.put("weight", (result[6] & 0xFF) + "." + (result[7] & 0xFF));
			o.put("unit", (result[8] & 0xFF) + "");
			// Target is big-endian over bytes 9 and 10.
			o.put("target", ((result[9] & 0xFF)*256 + (result[10] & 0xFF)) + "");
			arr.put(o);
			obj.putOpt("userInfo",arr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return obj.toString();
	}

	@Override
	public String get_ACCESSORY_MANUFA() {
		return "00002a29-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_MODEL() {
		return "00002a24-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_NAME() {
		return "00002a31-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_SERIAL() {
		return "00002a25-0000-1000-8000-00805f9b34fb";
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
	public String[] get_COMM_RECEIVE() {
		return new String[] { "00002a37-0000-1000-8000-00805f9b34fb",
				"7365642e-6a69-7561-6e2e-414d56313000" };
	}

	@Override
	public String[] get_COMM_SERVICE() {
		return new String[] { "0000180d-0000-1000-8000-00805f9b34fb",
				"636f6d2e-6a69-7561-6e2e-414d56313000" };
	}

	@Override
	public String[] get_COMM_TRANSMIT() {
		return new String[] { "00002a39-0000-1000-8000-00805f9b34fb",
				"7265632e-6a69-7561-6e2e-414d56313000" };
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
	public String get_PROTOCOL_STRING() {
		return "00002a30-0000-1000-8000-00805f9b34fb";
	}

	public void idenOk() {
		manager.onIdentified(true, device);
	}

	@Override
	public void identification() {
		command.identify();
	}

	public void lastActivityDatas() {
		command.lastActivityDatas();
	}

	public void lastSleepDatas() {
		command.lastSleepDatas();
	}

	public void queryData(byte[] values) {
		// The query id is little-endian, low byte first: 0x34, 0x12 give 4660. A value equal to
		// the previous one starts no task, so repeated reports of the same id are handled once.
		queryValue = (values[0] & 0xFF) + (values[1] & 0xFF) * 256;
		if (lastQueryId != queryValue) {
			new QueryDataTask(this).start();
			lastQueryId = queryValue;
		}
	}

	@Override
	public void queryInformation(byte[] values) {
		// Keeps the two bytes that readyUpdate later writes over the start of the update payload;
		// until this runs they are zeros.
		infoBuffer[0] = values[0];
		infoBuffer[1] = values[1];
		startUpdate();
	}

	public void readyUpdate() {
		// Copies the inherited informations list into bytes, then replaces bytes 0 and 1 with
		// infoBuffer. The list needs at least two entries, or those index writes throw.
		byte[] writeDatas = new byte[informations.size()];
		for (int i = 0; i < writeDatas.length; i++) {
			writeDatas[i] = informations.get(i).byteValue();
		}

		writeDatas[0] = infoBuffer[0];

		writeDatas[1] = infoBuffer[1];

		command.writeUpdate(writeDatas);
	}

	public void setAlarmOK() {
		observer.msgSetAlarmClock_AM3(true);
	}

	public void setFlyModeOK() {
		observer.msgSetMode_AM3(true);
	}

	public void setRemindOK() {
		observer.msgSetRemind_AM3(true);
	}

	public void setUserIdOK() {
		observer.msgSetUserId_AM3(true);
	}

	public void setUserInfoOK() {
		observer.msgSetUserInfo_AM3(true);
	}

	public void startActivityDatas() {
		command.startActivityDatas();
	}

	public void startSleepDatas() {
		command.startSleepDatas();
	}

	public void startUpdate() {
		command.startUpdate();
	}

	public void upReturn(byte[] values) {
		
	}
	public void deleteAlarmOK() {
		observer.msgDeleteAlarmClock_AM3(true);
	}
	
	@Override
	public void disconnect() {
		service.disconnect(device);
	}
	
	BrivazaAM3Observer observer;
	Context context;
	/**
	 * Names the BMR entry read from the "BMR" preferences by getRealTimeDatas.
	 */
	String prefKey;

	public void deciphering(byte[] data) {
		command.decipher(data);
	}
}
