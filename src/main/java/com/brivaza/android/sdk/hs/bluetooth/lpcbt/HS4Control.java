/*
 * Decodes data from a Bluetooth scale, stores live weights and reports results to a
 * BrivazaHS4Observer. Outgoing requests all go through the HS4DataLink built in the constructor,
 * which getLcbtCommand also exposes: identify, measure link, history upload, update request,
 * parameter and data upload. Incoming values arrive as byte arrays: live and current weights are
 * unsigned big-endian tenths, and offline history comes as 16-byte records that are filtered and
 * turned into JSON. A live weight is written to TB_HSResult, then an upload task starts, and then
 * the observer hears of it. Firmware update state runs through queryInformation, startUpdate and
 * readyUpdate, so the two sequence bytes must be captured before readyUpdate builds its buffer.
 */
package com.brivaza.android.sdk.hs.bluetooth.lpcbt;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.brivaza.android.sdk.ble.manager.BleBaseControl;
import com.brivaza.android.sdk.ble.manager.BleCommand;
import com.brivaza.android.sdk.ble.manager.BleConnectManager;
import com.brivaza.android.sdk.ble.manager.LPCBTService;
import com.brivaza.android.sdk.hs.db.HsResultDao;
import com.brivaza.android.sdk.hs.db.HsResultRecord;
import com.brivaza.android.sdk.hs.upload.HsUploadTask;
import com.brivaza.lpcbt.LPCBTDevice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class HS4Control extends BleBaseControl implements LPCBTDevice {
	/**
	 * When null, getOnLineData, getCurrentData and haveNoOfflineData do nothing, and
	 * getOffLineData still parses but reports nothing.
	 */
	private BrivazaHS4Observer observer;
	/**
	 * Built once in the constructor with this control passed back in, and every send method here
	 * delegates to it.
	 */
	HS4DataLink dataLink;

	private LPCBTService service;
	private BluetoothDevice device;
	public boolean isOverCurrentLink;

	private String deviceAddress;
	private Context context;
	
	private String firmwareVersion; 

	private BleConnectManager connectManager;

	private boolean debugEnabled = false;
	/**
	 * Filled by queryInformation and later written over the first two bytes of updateBuffer by
	 * readyUpdate.
	 */
	protected byte[] sequenceNumber = new byte[2];

	public void deciphering(byte[] cipher) {
		dataLink.decipher(cipher);
	}

	public void OverCurrentLink() {
		this.dataLink.sendLinkCommand(0);
	}

	public HS4Control(BleConnectManager connectManager, LPCBTService offlineDataProvider,
			BluetoothDevice device) {
		super();
		this.connectManager = connectManager;
		this.service = offlineDataProvider;
		this.device = device;
		// Stripping the colons leaves the 12 hex digits of the MAC, the form stored in records and
		// passed to the upload task; a null device fails here.
		this.deviceAddress = device.getAddress().replace(":", "");
		dataLink = new HS4DataLink(offlineDataProvider, device, this);
	}

	public void endOnLineData() {
		dataLink.endOnLine();

	}

	public void authenticationOk() {
		// The firmware version is read from the service's identification data before the
		// connection manager marks this device authenticated.
		firmwareVersion = service.getiDPS().getFirmwareVersion();
		if(debugEnabled) System.out.println("HS4 固件版本: "+firmwareVersion);
		connectManager.setAuthenticated(true, this.device);
	}

	@Override
	public BleCommand getLcbtCommand() {
		return this.dataLink;
	}

	@Override
	public void identification() {
		dataLink.identify();
	}

	@Override
	public void disconnect() {
		this.service.disconnect(this.device);
	}

	public void getOnLineData(byte[] value) {
		if (observer != null) {
			// Bytes 0 and 1 form an unsigned big-endian count of tenths: 0x02 0x9A gives 2*256+154
			// = 666, so the weight is 66.6.
			float weight = (value[0] & 0xFF) * 256
					+ (value[1] & 0xFF);
			weight/=10;
			
			String deviceAddr = deviceAddress;
			// This one seconds value fills the measure, save, device and upload times.
			long measuredevicetime = System.currentTimeMillis()/1000;// 当前时间，秒
			
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String measuredate = format.format(new Date(System.currentTimeMillis()));  //格式化后测量时间
			
			HsResultRecord hsResultRecord = new HsResultRecord();
			hsResultRecord.setType(1);	
			hsResultRecord.setMeasureTime(measuredevicetime);			
			// The seconds value and the weight text are joined with no separator, so t and 66.6
			// give t followed directly by 66.6.
			hsResultRecord.setResultValue(measuredevicetime+""+weight);		
			hsResultRecord.setSaveTime(measuredevicetime);	
			hsResultRecord.setBodyFat(0);		
			hsResultRecord.setBodyWater(0);	
			hsResultRecord.setBodyMuscle(8);		
			hsResultRecord.setBodyBone(0);
			hsResultRecord.setBodyKcal(0);
			hsResultRecord.setBodyVisceralFat(0);
			hsResultRecord.setBodyBmi(0);
			hsResultRecord.setBodyProtein(0);
			hsResultRecord.setBodyScore(0);
			hsResultRecord.setUserId(1);			
			hsResultRecord.setWeight(weight);	
			hsResultRecord.setDeviceTime(measuredevicetime);		
			hsResultRecord.setRemark("");		
			hsResultRecord.setGender(1);			
			hsResultRecord.setSerial("");		
			hsResultRecord.setDeviceType("123");	
			hsResultRecord.setDeviceAddress(deviceAddr);
			hsResultRecord.setUnit(1);			
			hsResultRecord.setUploadTime(measuredevicetime);	
			hsResultRecord.setStatus(1);			
			hsResultRecord.setFlag(1);			
			hsResultRecord.setNote("");		
			hsResultRecord.setUid("");			
			hsResultRecord.setToken("");
			hsResultRecord.setExtra("");
			hsResultRecord.setSource(7);
			
			// The row is inserted first, then the upload task starts for this address, and only
			// after that is the observer notified.
			HsResultDao dao = new HsResultDao(this.context);
			dao.insertRecord("TB_HSResult", hsResultRecord);
			
			new HsUploadTask(context,deviceAddress).execute();
			observer.msgOnLineData_HS4(weight);
		}
	}

	public void getCurrentData(byte[] value) {

		if (observer != null) {
			// Same big-endian tenths decoding as getOnLineData, but the value is only forwarded,
			// never stored.
			float currentData = (value[0] & 0xFF) * 256 + (value[1] & 0xFF);
			currentData /= 10;
			observer.msgCurrentData_HS4(currentData);
		}
	}
	
	/**
	 * Takes seconds, not milliseconds, and formats in the default time zone.
	 */
	public static String TS2String(long timeStamp) {
		Date date = new Date();
		date.setTime(timeStamp*1000);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(date);
	}
	
	/**
	 * Parses in the default time zone and returns seconds; unparsable text leaves the result at
	 * -1.
	 */
	public static long String2TS(String dateTime)
    { 
		long timestamp = -1;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
        try {        
        	timestamp = format.parse(dateTime).getTime();
        	timestamp /= 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
        return timestamp; 
    }
	
	public void getOffLineData(byte [] bytes){
		 long measureDeviceTime = System.currentTimeMillis()/1000;
		 JSONArray offlineArray = new JSONArray();
		 JSONObject object = new JSONObject();
		 try{
			 // Each 16-byte record holds a big-endian year in bytes 0-1, then month, day, hour,
			 // minute and second one byte each, and big-endian weight tenths in bytes 7-8. If the
			 // length is not a multiple of 16, reading the last partial record throws, the catch
			 // ends parsing, the "offline" key is never added, and the observer receives "{}".
			 for(int i=0; i<bytes.length; i+=16){	
				 //YYMMDD HHMMSS
				 int year = 	(bytes[i+0] & 0xff)*256+(bytes[i+1]&0xff);
				 int month = 	(bytes[i+2] & 0xff);
				 int day = 		(bytes[i+3] & 0xff);
				 int hour = 	(bytes[i+4] & 0xff);
				 int min = 		(bytes[i+5] & 0xff);
				 int second = 	(bytes[i+6] & 0xff);

				 float weight = (((bytes[i+7] & 0xff) * 256) + (bytes[i+8] & 0xff))/10.0f;

				 //当前的离线数据时间戳
				 long offlinets = String2TS(year+"-"+month+"-"+day+" "+hour+":"+min+":"+second);
				 
				 //丢弃晚于当前时间的离线数据
				 if(offlinets <= measureDeviceTime){
					JSONObject offlineObj = new JSONObject();
				 	 // Re-formatting the timestamp gives the zero-padded date text.
				 	 offlineObj.put("offlineDate", TS2String(offlinets));
					 offlineObj.put("weightResult", weight +"");  
					 offlineArray.put(offlineObj);
					 
				 }
			}
			// When no exception occurs the array is added even if it is empty.
			object.putOpt("offline", offlineArray);
		 } catch(Exception e){
			
		 }

		if (observer != null) {
			observer.msgOffLineData_HS4(object.toString());
		}
	}
	

	public void queryData(byte[] value) {
		
		// The packet number is little-endian, unlike the weights: 0x05 0x01 gives 1*256+5 = 261.
		packetNumber = (value[1] & 0xFF) * 256
				+ (value[0] & 0xFF);
		if(debugEnabled) System.out.println("请求发送 --- 第"+packetNumber+"包");
		// lastPacketNumber starts at -1, so the first request always starts a thread, while a
		// repeated request for the same number starts none.
		if(lastPacketNumber!=packetNumber) {
			new HS4QueryThread(this).start();
			lastPacketNumber = packetNumber;
		}
		
	}
	
	public void haveNoOfflineData() {
		if (observer != null) {
			// The empty string signals that there is no offline data, as opposed to the JSON text
			// from getOffLineData.
			observer.msgOffLineData_HS4("");
		}	
	}
	

	public void createMeasureLink(int isOfflineMeasurement, int userId) {
		Calendar mCal = Calendar.getInstance();
		mCal.setTimeZone(TimeZone.getDefault());

		// The year is sent as years since 2000, and the month is shifted from Calendar's 0-11
		// range to 1-12.
		int year = mCal.get(Calendar.YEAR) - 2000;
		int month = mCal.get(Calendar.MONTH) + 1;
		int dateOfMonth = mCal.get(Calendar.DAY_OF_MONTH);
		int hour = mCal.get(Calendar.HOUR_OF_DAY);
		int minute = mCal.get(Calendar.MINUTE);
		int second = mCal.get(Calendar.SECOND);

		dataLink.sendMeasureLink(year, month, dateOfMonth, hour, minute,
				second, userId, isOfflineMeasurement);
	}

	public void createHistoryUploadLink() {

		Calendar mCal = Calendar.getInstance();
		mCal.setTimeZone(TimeZone.getDefault());

		int year = mCal.get(Calendar.YEAR) - 2000;
		int month = mCal.get(Calendar.MONTH) + 1;
		int dateOfMonth = mCal.get(Calendar.DAY_OF_MONTH);
		int hour = mCal.get(Calendar.HOUR_OF_DAY);
		int minute = mCal.get(Calendar.MINUTE);
		int second = mCal.get(Calendar.SECOND);
		dataLink.sendHistoryUploadLink(year, month, dateOfMonth, hour, minute,
				second);
	}

	@Override
	public void queryInformation(byte[] value) {
		// The sequence bytes must be stored before the update request goes out, because
		// readyUpdate stamps them into its buffer.
		this.sequenceNumber[0] = value[0];
		this.sequenceNumber[1] = value[1];

		if(debugEnabled) System.out.println("续传编号:"+Bytes2HexString(sequenceNumber));
		startUpdate();
	}

	/**
	 * The packet number of the latest query; queryData only starts a new thread when this differs
	 * from lastPacketNumber.
	 */
	int packetNumber;
	private int lastPacketNumber=-1;

	byte[] updateBuffer;

	public void readyUpdate() {
		// Copies the inherited informations list byte by byte; it needs at least two entries,
		// because the first two are overwritten with sequenceNumber.
		updateBuffer = new byte[informations.size()];

		for (int i = 0; i < updateBuffer.length; ++i)
			updateBuffer[i] = informations.get(i);

		updateBuffer[0] = sequenceNumber[0];
		updateBuffer[1] = sequenceNumber[1];

		new HS4UpdateThread(this).start();
	}

	public void startUpdate() {
		dataLink.requestUpdate();
	}

	@Override
	public String[] get_COMM_SERVICE() {
		// Transmit and receive return the same UUID, so a single characteristic carries both
		// directions.
		return new String[]{"636F6D2E-6A69-7561-6E2E-425753563031"};
	}

	@Override
	public String[] get_COMM_TRANSMIT() {
		return new String[]{"7274782E-6A69-7561-6E2E-425753563031"};
	}

	@Override
	public String[] get_COMM_RECEIVE() {
		return new String[]{"7274782E-6A69-7561-6E2E-425753563031"};
	}

	@Override
	public String get_ACCESSORY_NAME() {
		return "0000ff02-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_PROTOCOL_STRING() {
		return "0000ff01-0000-1000-8000-00805f9b34fb";
	}

	/**
	 * 0x180A is the standard Bluetooth Device Information service, which holds the 2A24-2A29
	 * string characteristics below.
	 */
	@Override
	public String get_BLE_IDPS() {
		return "0000180a-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_CLIENT_CHARACTERISTIC_CONFIG() {
		// 0x2902 is the standard descriptor written to turn on notifications for a characteristic.
		return "00002902-0000-1000-8000-00805f9b34fb";
	}

	@Override
	public String get_ACCESSORY_MANUFA() {

		return "00002a29-0000-1000-8000-00805f9b34fb"; // 生产商名称字符串
	}

	@Override
	public String get_ACCESSORY_MODEL() {
		return "00002a24-0000-1000-8000-00805f9b34fb"; // 型号字符串
	}

	@Override
	public String get_ACCESSORY_SERIAL() {
		return "00002a25-0000-1000-8000-00805f9b34fb"; // 硬件序列号字符串
	}

	@Override
	public String get_FIRMWARE_VERSION() {
		return "00002a26-0000-1000-8000-00805f9b34fb"; // 固件版本字符串
	}

	@Override
	public String get_HARDWARE_VERSION() {
		return "00002a27-0000-1000-8000-00805f9b34fb"; // 硬件版本字符串
	}

	public void uploadDataParam() {
		dataLink.uploadParameters();

	}

	public void uploadDatas() {
		dataLink.uploadData();
	}
}
