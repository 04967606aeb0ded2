/*
 * Drives one AM3S tracker over Bluetooth LE. It supplies the GATT service and characteristic UUIDs
 * the base control asks for, and it sends commands through an LcbtCommandSender. It also receives
 * decoded replies through its public handler methods. Each handler checks the reply length,
 * unpacks the bytes, builds a JSON string and passes it to the observer; replies that are too
 * short are dropped silently. Activity and sleep chunks are buffered between the start and end
 * calls and handed to parser objects on end, while stage reports are also stored as activity
 * summaries and uploaded.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.brivaza.android.sdk.am.a.ActivityRecord;
import com.brivaza.android.sdk.am.a.SleepRecord;
import com.brivaza.android.sdk.am.b.ActivitySummary;
import com.brivaza.android.sdk.am.b.SummaryDbWriter;
import com.brivaza.android.sdk.am.b.SummaryUploader;
import com.brivaza.android.sdk.ble.manager.BleBaseControl;
import com.brivaza.android.sdk.ble.manager.BleCommand;
import com.brivaza.android.sdk.ble.manager.BleConnectManager;
import com.brivaza.android.sdk.ble.manager.LPCBTService;
import com.brivaza.lpcbt.LPCBTDevice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AM3SControl extends BleBaseControl implements LPCBTDevice {

	// 命令发送器
	LcbtCommandSender lcbtCommand;
	// 设备
	private BluetoothDevice bluetoothDevice;
	// 服务
	private LPCBTService bleService;
	// 返回值
	private BleConnectManager bleCallback;
	
	/**
	 * Raw activity chunks collected by getActivityDatas until endActivityDatas parses and clears
	 * them.
	 */
	private List activityDatas = new ArrayList();
	
	/**
	 * Sleep counterpart of activityDatas, emptied by endSleepDatas.
	 */
	private List sleepDatas = new ArrayList();
	
	/**
	 * First two bytes of the last queryInformation reply; readyUpdate writes them over the head of
	 * the update payload.
	 */
	protected byte[] queryBytes = new byte[2];
	
	/**
	 * Starts at -1, outside the 0..65535 range queryValue can take, so the first queryData call
	 * always starts a QueryTask.
	 */
	private int lastQueryValue = -1;
	
	int queryValue = 0;
	
	public boolean isSyncActivityDatas;
	
	String deviceAddress;

	// 设备
	public BluetoothDevice getDevice() {
		return bluetoothDevice;
	}

	/**
	 * Values of the form 0000xxxx-0000-1000-8000-00805f9b34fb are 16-bit UUIDs expanded with the
	 * Bluetooth base UUID; the array getters each return two custom UUIDs.
	 */
	@Override
	public String get_ACCESSORY_NAME() {
		return "0000ff02-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_MANUFA() {
		return "00002a29-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String[] get_COMM_RECEIVE() {
		return new String[] { "7365642E-6A69-7561-6E2E-414D56313100",
				"7365642e-6a69-7561-6e2e-414d56313000",};
	}

	@Override
	public String[] get_COMM_SERVICE() {
		return new String[] { "636f6d2e-6a69-7561-6e2e-414d56313100",
				"636f6d2e-6a69-7561-6e2e-414d56313000",  };
	}

	@Override
	public String get_HARDWARE_VERSION() {
		return "00002a27-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_SERIAL() {
		return "00002a25-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_FIRMWARE_VERSION() {
		return "00002a26-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_PROTOCOL_STRING() {
		return "0000ff01-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_BLE_IDPS() {
		return "0000180a-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_MODEL() {
		return "00002a24-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_CLIENT_CHARACTERISTIC_CONFIG() {
		return "00002902-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String[] get_COMM_TRANSMIT() {
		return new String[] { "7265632e-6a69-7561-6e2e-414d56313100",
				"7265632e-6a69-7561-6e2e-414d56313000", };
	}

	@Override
	public BleCommand getLcbtCommand() {
		return lcbtCommand;
	}

	Context context;
	/**
	 * Calling getInstance only makes sure the shared AMCommManager exists. The sender is bound to
	 * the same service and device and is given this control; every command method below delegates
	 * to it.
	 */
	public AM3SControl(BleConnectManager bleCallback, LPCBTService bleService,
			BluetoothDevice bluetoothDevice) {
		super();
		AMCommManager.getInstance();
		this.bleCallback = bleCallback;
		this.bleService = bleService;
		this.bluetoothDevice = bluetoothDevice;

		this.lcbtCommand = new LcbtCommandSender(bleService, bluetoothDevice,
				this);
	}

	@Override
	public void disconnect() {
		bleService.disconnect(bluetoothDevice);
	}

	public void deciphering(byte[] receive) {
		lcbtCommand.decipher(receive);
	}

	@Override
	public void identification() {
		lcbtCommand.identify();
	}

	/**
	 * Reports a successful identification of this device to the connection manager.
	 */
	public void idenOk() {
		bleCallback.onIdentifyResult(true, bluetoothDevice);
	}

	/**
	 * Receives every decoded result; it must be set before any reply handler runs, since none of
	 * them checks it for null.
	 */
	BrivazaAM3SObserver observer;
	
	public void getStateInfo(byte[] receive) {
		if (!hasLength(receive, 2)) {
			return;
		}
		observer.msgStateInfo_AM3s(buildStateJson(receive));
	}
	
	private static String buildStateJson(byte[] bytes){
		JSONArray jsArray = new JSONArray();
		JSONObject mainObject = new JSONObject();
		JSONObject jsObject = new JSONObject();
		try {
			// Masking with 0xFF reads the byte as 0..255 instead of a negative number.
			jsObject.put("state", String.valueOf(bytes[0] & 0xFF));
			// Appends a literal zero digit, so a raw battery byte of 8 is reported as "80".
			jsObject.put("battery", String.valueOf(bytes[1] & 0xFF)+"0");
			jsArray.put(jsObject);
			mainObject.putOpt("stateInfo", jsArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainObject.toString();
	}
	
	public void setRemindOK() {
		observer.msgSetRemind_AM3s(true);
	}
	
	private static boolean hasLength(byte[] receive, int length) {
		return receive != null && receive.length >= length;
	}
	
	public void getRemindInfo(byte[] receive) {
		if (!hasLength(receive, 5)) {
			return;
		}
		// Bytes 2 and 3 are hour and minute; byte 4 counts as enabled only when it is exactly 1.
		observer.msgRemindInfo_AM3s(buildRemindJson(receive[2] & 0xff, receive[3] & 0xff, receive[4] == 1));
	}
	
	private static String buildRemindJson(int hour, int min, boolean isOpen){
		JSONArray jsArray = new JSONArray();
		JSONObject mainObject = new JSONObject();
		JSONObject jsObject = new JSONObject();
		try {
			jsObject.put("hour", String.valueOf(hour));
			jsObject.put("min", String.valueOf(min));
			jsObject.put("isOpen", String.valueOf(isOpen));
			jsArray.put(jsObject);
			mainObject.putOpt("alarmInfo", jsArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainObject.toString();
	}
	
	public void getAlarmInfo(byte[] receive) {
		if (!hasLength(receive, 8)) {
			return;
		}
		// Layout: byte 2 id, 3 hour, 4 minute, 5 repeat flag, 6 weekday bitmask, 7 enabled flag;
		// each flag is true only when exactly 1.
		int id = receive[2] & 0xff;
		int hour = receive[3] & 0xff;
		int min = receive[4] & 0xff;
		boolean isRepeat = receive[5] == 1 ? true : false;
		// one digit per weekday, taken from the upper seven bits of byte 6
		String week = "";
		// Bit 7 comes first and bit 0 is ignored, so 0xA0 yields "1010000".
		for(int i = 0; i < 7; i++){
			if(i == 0){
				week = (String.valueOf(week) + String.valueOf((receive[6] & 0x80) >> 7));
			}
			if(i == 1){
				week = (String.valueOf(week) + String.valueOf((receive[6] & 0x40) >> 6));
			}
			if(i == 2){
				week = (String.valueOf(week) + String.valueOf((receive[6] & 0x20) >> 5));
			}
			if(i == 3){
				week = (String.valueOf(week) + String.valueOf((receive[6] & 0x10) >> 4));
			}
			if(i == 4){
				week = (String.valueOf(week) + String.valueOf((receive[6] & 0x08) >> 3));
			}
			if(i == 5){
				week = (String.valueOf(week) + String.valueOf((receive[6] & 0x04) >> 2));
			}
			if(i == 6){
				week = (String.valueOf(week) + String.valueOf((receive[6] & 0x02) >> 1));
			}
		}
		boolean isOpen = receive[7] == 1 ? true : false;
		observer.msgAlarmInfo_AM3s(buildAlarmJson(id, hour, min, isRepeat, week, isOpen));
	}
	
	public void setAlarmOK() {
		observer.msgSetAlarmClock_AM3s(true);
	}
	
	public void deleteAlarmOK() {
		observer.msgDeleteAlarmClock_AM3s(true);
	}
	
	public void getAlarmNumber(byte[] receive) {
		// Byte 2 holds the alarm count and the ids follow from byte 3; the length check demands
		// only as many id bytes as will be read, at most three.
		if (!hasLength(receive, 3) || !hasLength(receive, 3 + Math.min(receive[2] & 0xff, 3))) {
			return;
		}
		// The array has the full count, but only its first three slots are filled from the reply,
		// e.g. count 2 with bytes 7 and 9 yields {7, 9}.
		int[] ids = new int[receive[2] & 0xff];
		for(int i = 0; i < (receive[2] & 0xff); i++){
			if(i == 0){
				ids[i] = receive[3] & 0xff;
			}
			if(i == 1){
				ids[i] = receive[4] & 0xff;
			}
			if(i == 2){
				ids[i] = receive[5] & 0xff;
			}
		}
		observer.msgAlarmId_AM3s(ids);
	}
	
	private static String buildAlarmJson(int id, int hour, int minute, boolean isRepeat, String week, boolean isOpen){
		JSONArray jsArray = new JSONArray();
		JSONObject mainObject = new JSONObject();
		JSONObject jsObject = new JSONObject();
		try {
			jsObject.put("id", String.valueOf(id));
			jsObject.put("hour", String.valueOf(hour));
			jsObject.put("min", String.valueOf(minute));
			jsObject.put("isRepeat", String.valueOf(isRepeat));
			jsObject.put("week", String.valueOf(week));
			jsObject.put("isOpen", String.valueOf(isOpen));
			jsArray.put(jsObject);
			mainObject.putOpt("alarmInfo", jsArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainObject.toString();
	}
	
	private static String buildRealDataJson(int steps, int calories){
		JSONArray jsArray = new JSONArray();
		JSONObject mainObject = new JSONObject();
		JSONObject jsObject = new JSONObject();
		try {
			jsObject.put("steps", String.valueOf(steps));
			jsObject.put("calorie", String.valueOf(calories));
			jsArray.put(jsObject);
			mainObject.putOpt("realData", jsArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainObject.toString();
	}
	
	public void setFlyModeOK() {
		observer.msgMode_AM3s(true);
	}

	public void sendRandomOK() {
		observer.msgRandom_AM3s(true);
	}

	public void gethour(int timeHour){
		
	}
	
	public void setUserInfoOK() {
		observer.msgSetUserInfo_AM3s(true);
	}
	
	public void getRealTimeDatas(byte[] receive) {
		if (!hasLength(receive, 4)) {
			return;
		}
		// Both values are big-endian 16-bit numbers: bytes 0x01 0x2C give 300 steps.
		int steps = (receive[0] & 0xff) * 256 + (receive[1] & 0xff);
		int kCals = (receive[2] & 0xff) * 256 + (receive[3] & 0xff);
		long timeStamp =  System.currentTimeMillis() / 1000;
		// Hour, minute and second of the current local time are cut out of the "yyyy-MM-dd
		// HH:mm:ss" text.
		int hour = Integer.parseInt(TS2String(timeStamp).split(" ")[1].split(":")[0]);
		int min = Integer.parseInt(TS2String(timeStamp).split(" ")[1].split(":")[1]);
		int sec = Integer.parseInt(TS2String(timeStamp).split(" ")[1].split(":")[2]);
		// The basal rate is read per device address from the "BMR" preferences; with no entry it
		// is 0 and the calories stay as sent. Example: BMR 1728 at 12:00:00 adds 1728 / 86400 *
		// 43200 = 864.
		int BMR = context.getSharedPreferences("BMR", Context.MODE_PRIVATE).getInt(deviceAddress, 0);
		// add the share of the daily basal metabolic rate elapsed since midnight
		kCals += (int)(BMR / 86400f * (hour * 60 * 60 + min * 60 + sec));
		observer.msgRealData_AM3s(buildRealDataJson(steps, kCals));
	}

	public void getActivityDatas(byte[] receive) {
		// Chunks are only stored here; parsing waits for endActivityDatas.
		activityDatas.add(receive);
	}
	
	public void getSleepDatas(byte[] receive) {
		sleepDatas.add(receive);
	}
	
	/**
	 * Converts epoch seconds to local time text in the default time zone.
	 */
	public static String TS2String(long time)
	{
		Date date = new Date();
		date.setTime(time*1000);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return simpleDateFormat.format(date);
	}

	public void getAM3SStageReportDatas(byte[] receive) {
		// Building the JSON also writes summaries to the database and starts an upload, so these
		// side effects happen before the observer is notified.
		observer.msgStageReportData_AM3s(buildStageReportJson(receive));
	}

	private String buildStageReportJson(byte[] bytes){
		ArrayList<ActivityRecord> listA = new ArrayList<ActivityRecord>();
		ArrayList<SleepRecord> listS = new ArrayList<SleepRecord>();
		if(null != bytes && bytes.length > 0){
			// 17-byte records; the first byte is 1 for activity, 2 for sleep
			int count = bytes.length / 17;
			// A trailing fragment shorter than 17 bytes is ignored, and records whose first byte
			// is neither 1 nor 2 are skipped.
			for(int i = 0; i < count; i++){
				if(bytes[0 + i * 17] == 1){
					ActivityRecord ar = new ActivityRecord();
					ar.setId(1);
					// Date parts are joined without zero padding and the year gets a "20" prefix:
					// bytes 16, 3, 5, 9, 7 give "2016-3-5 9:7", which parseDateTime still reads.
					ar.setOverTime("20" + (bytes[1 + i * 17] & 0xFF) + "-" + (bytes[2 + i * 17] & 0xFF) + "-" + (bytes[3 + i * 17] & 0xFF) 
							+" " + (bytes[4 + i * 17] & 0xFF) + ":" + (bytes[5 + i * 17] & 0xFF));
					ar.setUseTime((bytes[6 + i * 17] & 0xFF) * 256 + (bytes[7 + i * 17] & 0xFF));
					ar.setSteps((bytes[8 + i * 17] & 0xFF) * 256 + (bytes[9 + i * 17] & 0xFF));
					// The whole part and the fraction byte (hundredths) are joined as text: bytes 3
					// and 25 give 3.25, 3 and 5 give 3.05.
					ar.setDistance(Float.parseFloat((bytes[10 + i * 17] & 0xFF) + "." + ((bytes[11 + i * 17] & 0xFF) < 10 ? "0" : "") + (bytes[11 + i * 17] & 0xFF)));
					ar.setCalorie((bytes[12 + i * 17] & 0xFF) * 256 + (bytes[13 + i * 17] & 0xFF));
					listA.add(ar);
				}else if(bytes[0 + i * 17] == 2){
					SleepRecord sr = new SleepRecord();
					sr.setId(2);
					sr.setOverTime("20" + (bytes[1 + i * 17] & 0xFF) + "-" + (bytes[2 + i * 17] & 0xFF) + "-" + (bytes[3 + i * 17] & 0xFF) 
							+" " + (bytes[4 + i * 17] & 0xFF) + ":" + (bytes[5 + i * 17] & 0xFF));
					sr.setUseTime((bytes[6 + i * 17] & 0xFF) * 256 + (bytes[7 + i * 17] & 0xFF));
					// Efficiency is a 16-bit value in tenths: 0x03 0x84 is 900, reported as 90.0.
					sr.setSleepEfficiency(Float.parseFloat(String.valueOf((bytes[8 + i * 17] & 0xFF) * 256 + (bytes[9 + i * 17] & 0xFF)))/10f);
					sr.setIsDelayFifty(bytes[12 + i * 17] & 0xFF);
					listS.add(sr);
				}
			}
		}
		JSONArray jsArrayA = new JSONArray();
		JSONArray jsArrayS = new JSONArray();
		JSONObject mainObject = new JSONObject();
		for(int j = 0; j < listA.size(); j++){
			JSONObject jsObject = new JSONObject();
			try {
				jsObject.put("id", String.valueOf(listA.get(j).getId()));
				jsObject.put("overTime", String.valueOf(listA.get(j).getOverTime()));
				jsObject.put("useTime", String.valueOf(listA.get(j).getUseTime()));
				jsObject.put("steps", String.valueOf(listA.get(j).getSteps()));
				jsObject.put("distance", String.valueOf(listA.get(j).getDistance()));
				jsObject.put("calorie", String.valueOf(listA.get(j).getCalorie()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			jsArrayA.put(jsObject);
		}
		
		for(int j = 0; j < listS.size(); j++){
			JSONObject jsObject = new JSONObject();
			try {
				jsObject.put("id", String.valueOf(listS.get(j).getId()));
				jsObject.put("overTime", String.valueOf(listS.get(j).getOverTime()));
				jsObject.put("useTime", String.valueOf(listS.get(j).getUseTime()));
				jsObject.put("sleepEfficiency", String.valueOf(listS.get(j).getSleepEfficiency()));
				jsObject.put("isDelayFifty", String.valueOf(listS.get(j).getIsDelayFifty()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			jsArrayS.put(jsObject);
		}
		
		try {
			mainObject.putOpt("stageWorkOutData", jsArrayA);
			mainObject.putOpt("stageSleepData", jsArrayS);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Only activity records become summaries; sleep records appear in the JSON alone.
		for(int i = 0; i < listA.size(); i++){
			ActivitySummary activitySummary = new ActivitySummary();
			String mac = deviceAddress;
			ActivityRecord ac = listA.get(i);
			// The current time in seconds serves as the change time and, as text, as the data id.
			long UTC = System.currentTimeMillis() / 1000;
			activitySummary.setType(1);
			activitySummary.setChangeTime(UTC);
			activitySummary.setDataId(new StringBuilder(String.valueOf(UTC)).toString());
			activitySummary.setMeasureTime(parseDateTime(ac.getOverTime()));
			activitySummary.setLatitude(0.0);
			activitySummary.setLongitude(0.0);
			activitySummary.setTimeZone(8f);
			activitySummary.setUseTime(ac.getUseTime());
			activitySummary.setSteps(ac.getSteps());
			// The decimal distance is multiplied by 1000 and truncated to an integer, so 3.25
			// becomes 3250.
			activitySummary.setDistance((int)(ac.getDistance() * 1000));
			activitySummary.setCalorie((float) ac.getCalorie());
			activitySummary.setNote("");
			activitySummary.setRemark("");
			activitySummary.setTag("");
			activitySummary.setDeviceModel("AM3S");
			// Mac is the Bluetooth address with its colons removed, while owner holds
			// deviceAddress unchanged.
			activitySummary.setMac(getDevice().getAddress().replaceAll(":", ""));
			activitySummary.setOwner(mac);
			activitySummary.setRemark("");
			
			SummaryDbWriter writer = new SummaryDbWriter(context);
			  writer.insert("TB_AM_ActivitySummary", activitySummary);
		}
		
		// The upload runs once after all inserts, even when no activity record was found.
		SummaryUploader su = new SummaryUploader(context, deviceAddress);
		su.upload();
		
		return mainObject.toString();
	}

	/** 获取用户信息 */
	public void getUserInfo(byte[] receive) {
		if (!hasLength(receive, 11)) {
			return;
		}
		observer.msgUserinfo_AM3s(buildUserInfoJson(receive));
	}
	
	private static String buildUserInfoJson(byte[] bytes){
		JSONArray jsArray = new JSONArray();
		JSONObject mainObject = new JSONObject();
		JSONObject jsObject = new JSONObject();
		try {
			jsObject.put("age", String.valueOf(bytes[2] & 0xFF));
			jsObject.put("height", String.valueOf(bytes[4] & 0xFF));
			jsObject.put("gender", String.valueOf(bytes[5] & 0xFF));
			// Weight is joined as text, byte 7 then byte 6: 60 and 5 give "60.5".
			jsObject.put("weight", String.valueOf(bytes[7] & 0xFF) + "." + String.valueOf(bytes[6] & 0xFF));
			jsObject.put("unit", String.valueOf(bytes[8] & 0xFF));
			// Target is big-endian in bytes 9 and 10, which the length check of 11 covers.
			jsObject.put("target", String.valueOf(((bytes[9] & 0xFF)) * 256 + (bytes[10] & 0xFF)));
			jsArray.put(jsObject);
			mainObject.putOpt("userInfo", jsArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainObject.toString();
	}
	
	/**
	 * Returns epoch seconds, or -1 if the text cannot be parsed; the pattern accepts single-digit
	 * fields, so "2016-3-5 9:7" parses.
	 */
	private static long parseDateTime(String dateTime){
		long l = -1;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
			l = formatter.parse(dateTime).getTime();
			l /= 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
        return l;
    }

	/**
	 * Must follow queryInformation so that queryBytes holds the device's reply. The first two
	 * copied information bytes are replaced by it, so informations needs at least two entries or
	 * these writes throw.
	 */
	public void readyUpdate() {
		byte[] bs = new byte[informations.size()];
		for(int i = 0; i < bs.length; i++){
			bs[i] = informations.get(i);
		}
		bs[0] = queryBytes[0];
		bs[1] = queryBytes[1];
		lcbtCommand.sendUpdateData(bs);
	}

	@Override
	public void queryInformation(byte[] receive) {
		if (!hasLength(receive, 2)) {
			return;
		}
		// The saved bytes feed readyUpdate; startUpdate then sends the update-start command.
		queryBytes[0] = receive[0];
		queryBytes[1] = receive[1];
		startUpdate();
	}
	
	public void setUserOK() {
		observer.msgSetUserId_AM3s(true);
	}
	public void getUserId_AM3S(int userInfo_id) {
		observer.msgUserId_AM3s(userInfo_id);
	}
	
	public void factoryOK(boolean isOk) {
		observer.msgReset_AM3s(isOk);
	}

	public void queryData(byte[] receive) {
		if (!hasLength(receive, 2)) {
			return;
		}
		 // Little-endian here, unlike the other replies: 0x10 0x01 gives 272.
		 queryValue = (receive[0] & 0xFF) + (receive[1] & 0xFF) * 256;
		// start a new query only when the value has changed
		if(lastQueryValue != queryValue){
			QueryTask queryTask = new QueryTask(this);
			queryTask.start();
			lastQueryValue = queryValue;
		}
		
	}

	public void startActivityDatas() {
		lcbtCommand.startActivityDatas();
	}

	
	public void endActivityDatas() {
		// The end command is sent first, then each buffered chunk gets its own parser; clearing
		// the list keeps the next sync from parsing old chunks again.
		lcbtCommand.endActivityDatas();
		for(byte[] bs : (List<byte[]>)activityDatas){
			new ActivityDataParser(this, bs).start();
		}
		activityDatas.clear();
	}

	
	public void lastActivityDatas() {
		lcbtCommand.lastActivityDatas();
	}

	public void startSleepDatas() {
		lcbtCommand.startSleepDatas();
	}

	
	public void endSleepDatas() {
		// Same order as endActivityDatas, applied to the buffered sleep chunks.
		lcbtCommand.endSleepDatas();
		for(byte[] bs : (List<byte[]>)sleepDatas){
			new SleepDataParser(this, bs).start();
		}
		sleepDatas.clear();
	}

	
	public void lastSleepDatas() {
		lcbtCommand.lastSleepDatas();
	}
	
	public void startUpdate() {
		lcbtCommand.startUpdate();
	}

	public void setHourOK() {
		observer.msgSetHour_AM3s(true);
	}

}
