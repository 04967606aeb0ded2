/*
 * Handles one weighing device's link: it attaches itself to the connection's message subject so
 * that each incoming frame reaches analysis, acknowledges frames, and reports results through
 * hs3Subject. A frame is accepted only if it starts with 0xA0 and has 0xA6 at index 2; index 3
 * selects the command and index 4 sets the next outgoing sequence number. A 0x26 frame gives the
 * history count and resets the buffers, and 0x21 frames are collected until count times 7 bytes
 * have arrived. A 0x28 frame carries a live reading that is decoded, saved to the database,
 * uploaded and sent to observers. Worker threads carry out time sync, history requests and history
 * parsing.
 */
package com.brivaza.android.sdk.hs.bluetooth;

import android.content.Context;

import com.brivaza.android.sdk.hs.listener.HS3MessageListener;
import com.brivaza.android.sdk.hs.db.HsResultDao;
import com.brivaza.android.sdk.hs.db.HsResultRecord;
import com.brivaza.android.sdk.hs.observer_hs3.Subject_HS3;
import com.brivaza.android.sdk.hs.upload.HsUploadTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class HS3Control implements HS3MessageListener{

	boolean debug = false;
	private HsConnection connection;
	public HS3CommBluetooth commBluetoothForHS3;
	public Subject_HS3 hs3Subject;
	/**
	 * The concatenation of historyPackets, rebuilt after each new history packet.
	 */
	byte[] accumulatedBytes;
	private Context context;
	String logTag = "HS3Control";
	public float weightResult;
	public int historyDataNumber;
	String syncTime = "";
	String lastRecordTime = "";
	/**
	 * Null until a 0x26 frame arrives, so 0x21 frames must come after it.
	 */
	private ArrayList<byte[]> historyPackets;
	/**
	 * The payload accepted last, used to drop an identical packet that arrives right after it.
	 */
	private byte[] lastPacket;
	private String macAddress;
	public HS3Control(Context context, HsConnection connection) {
		this.context = context;
		this.connection = connection;
		// The address with its colons removed, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; it
		// serves as the record device ID and upload key.
		this.macAddress = connection.device.getAddress().replace(":", "");
		commBluetoothForHS3 = new HS3CommBluetooth(this.connection);
		// After this attach, each frame on the connection reaches msgInitiative and then analysis.
		this.connection.msgSubject.attach(this);
		hs3Subject = new Subject_HS3();
	}

	/**
	 * Parses in the default time zone and gives epoch seconds, or -1 when parsing fails.
	 */
	private static long parseTimestamp(String timeStr) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long timeData = -1;
		try {
			timeData = sdf.parse(timeStr).getTime();
			timeData = timeData / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeData;
	}
	
	private static String formatTimestamp(long timestamp) {
		Date date = new Date();
		date.setTime(timestamp*1000);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(date);
	}

	/**
	 * 存记录
	 * 
	 * @param head
	 */
	private void storeHistoryRecord(byte[] head) {
		// Drops 5 header bytes and 1 trailing byte, so a 13-byte frame yields one 7-byte record.
		byte[] bData = new byte[head.length - 6];
		for (int i = 0; i < bData.length; i++) {
			bData[i] = head[i + 5];
		}
		if (debug) {
			new StringBuilder("offline ").append(Bytes2HexString(bData, bData.length));
		}

		if (lastPacket == null) {
			lastPacket = bData;
			historyPackets.add(bData);
		} else {
			// Byte-for-byte equal consecutive payloads are compared by their hex text; the repeat
			// is skipped without growing the buffer.
			if (Bytes2HexString(lastPacket, lastPacket.length).equals(Bytes2HexString(bData, bData.length))) {
				lastPacket = bData;
				return;
			} else {
				historyPackets.add(bData);
				lastPacket = new byte[0];
				lastPacket = bData;
			}
		}
		accumulatedBytes = new byte[0];
		accumulatedBytes  = concatBytes(historyPackets);
		// Parsing starts only on an exact length match; with 3 announced records that is 21 bytes.
		if (accumulatedBytes.length == historyDataNumber * 7) {
			new HS3ParseThread(this).start();
		}
		return;
	}
	/**
	 * Sums the lengths first, then copies each array in list order into one array of that size.
	 */
	private static byte[] concatBytes(List<byte[]> datas) {
		// 统计长度
		int count = 0;
		for (byte[] bs : datas) {
			count += bs.length;
		}
		// 数组copy
		byte[] result = new byte[count];
		int position = 0;
		for (byte[] bs : datas) {
			System.arraycopy(bs, 0, result, position, bs.length);
			position += bs.length;
		}
		return result;
	}

	// Writes the phone's current time to the scale and reports the outcome.
	static boolean sendTimeSync(HS3Control control) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getDefault());
		// The year goes out as an offset from 2000 in one byte, and the month gets 1 added because
		// Calendar months start at 0.
		int year = calendar.get(Calendar.YEAR) - 2000;
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hour = calendar.get(Calendar.HOUR);
		int amORpm = calendar.get(Calendar.AM_PM);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		// Calendar.HOUR runs 0–11 and AM_PM is 0 or 1, so the text hour is a 24-hour value: 3 PM
		// gives 1*12+3 = 15.
		control.syncTime = "20" + year + "-" + month + "-" + day + " " + (amORpm * 12 + hour) + ":" + minute + ":" + second;
		// PM is sent as bit 5 of the hour byte: 3 PM gives 3 + 32 = 35 (0x23).
		int hourByte = hour + amORpm * 32;
		if (control.debug) {
			new StringBuilder("写入下位机 同步时间 ").append(control.syncTime);
		}
		byte[] timeData = {(byte) year, (byte) month, (byte) day, (byte) hourByte, (byte) minute, (byte) second};
		// A non-null reply from sendCommand counts as success, and the outcome goes to observers
		// either way.
		if (control.commBluetoothForHS3.sendCommand((byte) 0x20, timeData) != null) {
			control.hs3Subject.notifyObserverConnectResult(true);
			return true;
		}
		control.hs3Subject.notifyObserverConnectResult(false);
		return false;
	}

	/**
	 * Reads only the first len bytes and writes each as two uppercase hex digits, so {0x0A, 0xFF}
	 * becomes "0AFF".
	 */
	public String Bytes2HexString(final byte[] b, int len) {
		String ret = "";
		for (int i = 0; i < len; i++) {
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			ret += hex.toUpperCase();
		}
		return ret;
	}
	
	public void analysis(byte[] command) {
		if (debug) {
			new StringBuilder("command = ").append(Bytes2HexString(command, command.length));
		}
		if (command.length < 6) {
			return;
		}

		if (command[0] != (byte) 0xa0) {
			return;
		}
		if (command[2] != (byte) 0xa6) {
			return;
		}
		// Taken as an unsigned byte plus one, so 0xFF gives 256; no wrapping happens here.
		HS3CommBluetooth.sequence = ((command[4] & 0xFF) + 1);
		switch (command[3]) {
		case (byte) 0x32:
			confirm();
			// The acknowledgement is sent before the time-sync thread starts.
			new HS3TimeSyncThread(this).start();
			break;
		case (byte) 0x33:
			confirm();
			break;
		case (byte) 0x22:
			confirm();
			hs3Subject.notifyObserverErrorMsg((command[5] & 0xFF));
			break;
		case (byte) 0x21:
			if (debug) {
			}

			confirm();
			storeHistoryRecord(command);
			break;
		case (byte) 0x26:
			if (debug) {
			}
			confirm();
			// Read as an unsigned byte, so at most 255 records.
			historyDataNumber = command[5] & 0xFF;
			if (debug) {
				new StringBuilder("历史数据条数 ").append(historyDataNumber);
			}
			lastPacket = new byte[0];
			accumulatedBytes = new byte[0];
			historyPackets = new ArrayList<byte[]>();
			// With a count of 0, no request is sent, and observers get {"offlineData":[]} at once.
			if (historyDataNumber > 0) {
				new HS3HistoryRequestThread(this).start();
			} else {
				hs3Subject.notifyObserveroffLineData(changeHS3ByteArray2Json("offlineData", new byte[0], false));
			}
			break;
		case (byte) 0x28:
			if (debug) {
			}
			// 5 header bytes plus the 6-byte reading make 11; a shorter frame is dropped without
			// an acknowledgement.
			if (command.length < 11) {
				return;
			}

			confirm();
			byte[] result = new byte[6];
			for (int i = 0; i < 6; i++) {
				result[i] = command[i + 5];
			}
			if (debug) {
				new StringBuilder("result:").append(Bytes2HexString(result, result.length));
			}


		
			String jsonString=changeHS3ByteArray2Json("onLineData", result, true);
	
			// Packed BCD digits: result[4]=0x06 and result[5]=0x55 give 0*100 + 6*10 + 5 + 5/10 =
			// 65.5.
			weightResult = ((result[4] & 0xFF) >>> 4 & 0xF) * 100
						+ ((result[4] & 0xFF) & 0xF) * 10
						+ ((result[5] & 0xFF) >>> 4 & 0xF)
						+ ((result[5] & 0xFF) & 0xF)
						/ (float) 10;
			String mac=macAddress;
			float weightResult2 = weightResult;
			long timestamp = System.currentTimeMillis() / 1000;
	    	final  SimpleDateFormat sdf = new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    	String datetime=sdf.format(new Date(System.currentTimeMillis()));
	    		HsResultRecord record = new HsResultRecord();
	    		record.setChangeType(1);
	    		record.setLastChangeTime(timestamp);
	    		record.setPhoneDataId(String.valueOf(timestamp + weightResult2));
	    		
	    		record.setPhoneCreateTime(timestamp);
	    		record.setLatitude(0.0d);
	    		record.setLongitude(0.0d);
	    		
	    		double viscera = 8;
	    		record.setVisceraFatLevel((float)viscera);
	    		record.setBmi(0.0f);
	    		record.setBoneValue(0.0f);
	    		record.setDci(0.0f);
	    		record.setFatValue(0.0f);
	    		record.setWaterValue(0.0f);
	    		record.setMuscleValue(0.0f);
	    		record.setMeasureType(1);
	    		record.setWeight(weightResult2);
	    		record.setMeasureTime(timestamp);
	    		record.setNote("");
	    		record.setDataSource(1);
	    		record.setPhotoPath("");
	    		record.setUserId("123");
	    		record.setDeviceId(mac);
	    		record.setUploadFlag(1);
	    		record.setNoteTime(timestamp);
	    		record.setResultState(1);
	    		record.setSyncState(1);
	    		record.setLocationName("");
	    		record.setWeather("");
	    		record.setTemperature("");
	    		record.setHumidity("");
	    		record.setDeviceTypeCode(7);
	    		HsResultDao dao = new HsResultDao(context);
				// The record is inserted before the upload task is built and run; observers are
				// notified last with JSON built from the raw six bytes.
				dao.insert("TB_HSResult", record);
			HsUploadTask task=new HsUploadTask(context,macAddress);
			task.upload();
			hs3Subject.notifyObserverResult(jsonString);
			break;
		default:
			if (debug) {
				new StringBuilder("unidentify order ").append(Bytes2HexString(command, command.length));
			}
	
			// Unknown commands get no acknowledgement.
			return;
		}

	}
	/*
	 * 指令名称 查询历史数据：0x27 历史数据条数：0x26 秤在线数据：0x28
	 * 错误代码：0x22 时间同步：0x32 一包数据有7个字节
	 * 
	 * 前4个字节为日期时间，第5、6个字节为数据值：整数部分用bcd码表示（百、十、个位），
	 * 最后4个bit表示小数点后一位。
	 */
	public String changeHS3ByteArray2Json(String jsonName, byte[] input, boolean isWriteData) {
		long now = System.currentTimeMillis() / 1000;
		if (debug) {
			new StringBuilder("当前时间戳 ").append(now);
		}

		try {
			JSONArray jsonArray = new JSONArray();

			JSONObject obj = new JSONObject();

			JSONObject sonObj;
			// Only offsets 0–5 of each group are read, so the 6-byte live payload decodes as one
			// record.
			for (int i = 0; i < input.length; i += 7) {
				int year = ((input[i] & 0xFC & 255) >>> 2) + 2000;
				int month = ((input[i] & 0x03 & 255) << 2) | ((input[i + 1] & 0xC0 & 255) >>> 6);
				int day = (input[i + 1] & 0x3E & 255) >>> 1;
				int amORpm = input[i + 1] & 0X01 & 255;
				int hour = (input[i + 2] & 0XF0 & 255) >>> 4;

				// PM adds 12 to every hour except 12.
				hour = (amORpm == 1) && (hour != 12) ? hour + 12 : hour;
				int minute = ((input[i + 2] & 0x0F & 255) << 2) | ((input[i + 3] & 0xC0 & 255) >>> 6);
				int second = (input[i + 3] & 0x3F & 255);
				String date = (year < 10 ? "0" + year : year) + "-" + (month < 10 ? "0" + month : month) + "-"
						+ (day < 10 ? "0" + day : day) + " " + (hour < 10 ? "0" + hour : hour) + ":"
						+ (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
				long timestamp = parseTimestamp(date);
				if (debug) { 
					new StringBuilder("data= ").append(year).append("-").append(month).append("-").append(day).append(" ")
							.append(hour).append(":").append(minute).append(":").append(second)
							;
					new StringBuilder("数据时间戳 ").append(timestamp);
					new StringBuilder("数据时间 ").append(formatTimestamp(timestamp));
				}

				int hundreds = (input[i + 4] & 0xF0 & 255) >>> 4;
				int tens = input[i + 4] & 0x0F & 255;
				int ones = (input[i + 5] & 0xF0 & 255) >>> 4;
				int tenths = input[i + 5] & 0x0F & 255;
				float weightResult = hundreds * 100 + tens * 10 + ones + (float) tenths / 10;
				if (debug) { 
					new StringBuilder("weightResult= ").append(weightResult);
				}
				// Live data keeps every record. History keeps only records dated before now and
				// after lastRecordTime.
				if (isWriteData) {
					sonObj = new JSONObject();
					sonObj.put("offlineDate", formatTimestamp(timestamp));
					sonObj.put("weightResult", String.valueOf(weightResult));
					jsonArray.put(sonObj);
				} else {
					if (timestamp < now) {
						if (timestamp > parseTimestamp(lastRecordTime)) {
							sonObj = new JSONObject();
							sonObj.put("offlineDate", formatTimestamp(timestamp));
							sonObj.put("weightResult", String.valueOf(weightResult));
							jsonArray.put(sonObj);
						}
					}
				}
			}

			obj.putOpt(jsonName, jsonArray);
			if (debug) { 
				new StringBuilder("JSON ").append(obj.toString() );
			}
			return obj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Any exception, including a final group shorter than 6 bytes, ends in null rather than
		// partial JSON.
		return null;
	}

	public void confirm() {
		// Every handled command except a short 0x28 frame is acknowledged through this call.
		commBluetoothForHS3.sendAck((byte) 0xff);
	}

	public void disconnect() {
		connection.disconnect();
	}

	@Override
	public void msgInitiative(byte[] command) {
		analysis(command);
	}

	public boolean uploadHistoryData() {
		// Returns true whatever sendCommand gives back; the records then arrive as 0x21 frames.
		commBluetoothForHS3.sendCommand((byte) 0x27,null);//历史数据同步
		return true;
	}
}
