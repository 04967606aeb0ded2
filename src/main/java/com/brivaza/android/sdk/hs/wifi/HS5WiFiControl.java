/*
 * Handles frames from a Wi-Fi scale: the constructor registers this object with the shared receive
 * dispatcher, and dataByte switches on the command byte at index 5. Live and stable weights go
 * straight to the Subject_HS5WiFi observers. Command 0x39, online result frames and offline
 * packets with a nonzero byte 9 are acknowledged with the frame's byte 3 plus one as sequence
 * number. Online results are stored in TB_HSResult, uploaded and reported as JSON. Offline packets
 * build up in packets until a frame with zero in byte 9 arrives; their payloads are then joined
 * into receiveBuffer, parsed as 16-byte records, reported and cleared.
 */
package com.brivaza.android.sdk.hs.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.brivaza.android.sdk.hs.db.HsResultDao;
import com.brivaza.android.sdk.hs.db.HsResultRecord;
import com.brivaza.android.sdk.hs.upload.HsUploadTask;
import com.brivaza.android.sdk.hs.e.DeviceDataListener;
import com.brivaza.android.sdk.hs.observer_hs5.Subject_HS5WiFi;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HS5WiFiControl implements DeviceDataListener {
	public Subject_HS5WiFi hs5Subject;
	private WifiCommunicator wifiCommunicator;
	private String deviceIp;

	private boolean debugEnabled=true;
	private Context  context;
	private String logTag = "HS5WiFiControl";
	
	/**
	 * Raw list of WifiPacket, at most one per distinct id byte, kept in arrival order until the
	 * end-of-batch frame.
	 */
	private ArrayList packets = new ArrayList();	
	/**
	 * Null until the first merge; after each report it is reset to an empty array, onto which the
	 * next batch is appended.
	 */
	private byte[] receiveBuffer;
	/**
	 * Static, so it is shared by every instance and written into each stored online record.
	 */
	public static int userId; //用户ID
	private String deviceId;

	
	/**
	 * The MAC is kept as the device address of stored records; the other setters ignore their
	 * arguments, and nothing is stored.
	 */
	public void setDeviceMac(String mac) { this.deviceId = mac; }
	
	public void setDeviceName(String name) { }

	public void setProducer(String prod) { }

	public void setModel(String model) { }

	public void setHardwareVersion(String version) { }

	public void setSoftwareVersion(String version) { }
	
	public void setProtocoleVersion(String version) { }
	
	public void setSignature(String signature) { }

	public void setSequnceNum(String sequnceNum) { }
	   

	public HS5WiFiControl(Context context,
			WifiManager wifiManager, String deviceIp) {
		this.context = context;
		this.deviceIp = deviceIp;
		this.wifiCommunicator = new WifiCommunicator(wifiManager, this.deviceIp);
		
		//设置接收数据监听
		WiFiCommManager.receiveThread.dataDispatcher.register(this); //【在接收到新消息的时候执行之方法】
		//创建记录被观察者角色
		hs5Subject = new Subject_HS5WiFi();
	}	
	
	
	public void setDeviceIP(String deviceIp) {
		this.deviceIp = deviceIp;
	}

	
	@Override
	public void dataByte(byte[] data) {
		// Frames of 6 bytes or fewer are needed to reach the command byte at index 5; each case
		// then checks its own minimum length.
		if (data == null || data.length < 6) {
			return;
		}
		if(this.debugEnabled){
			ByteUtils.printBytes(data, data.length);
		}
		
		int cmdType = data[5];		
		// Unsigned 0-255, so the +1 used for acknowledgements turns 255 into 256 and does not wrap
		// in this class.
		int seriesNum= data[3] & 0xff;
		
		switch (cmdType) {	
			case 0x35:		
				// 称量实时值	
				if (data.length < 8) {
					break;
				}
				// 0x02 0x9A gives 666 tenths, that is 66.6; get1Float removes float noise by
				// rounding to one decimal.
				float realWeightResult = get1Float(((data[6] & 0xff)*256 + (data[7] & 0xff))/10.0f);
				hs5Subject.notifyObserverRealWeight(realWeightResult);
				break;
			case 0x36:
				// 称量稳定值
				if (data.length < 8) {
					break;
				}
				float stabWeightResult = get1Float(((data[6] & 0xff)*256 + (data[7] & 0xff))/10.0f);
				hs5Subject.notifyObserverStabWeight(stabWeightResult);
				break;
	
			case 0x39:	
				// The next sequence number is set before the reply is sent.
				this.wifiCommunicator.sequenceNumber=seriesNum+1;
				sendCommand((byte) 0x39); //回复确认
				break;
				
			//在线数据
			case 0x38: 
				// The body-composition fields run up to byte 21, so a frame needs at least 22
				// bytes.
				if (data.length < 22) {
					break;
				}
				
				this.wifiCommunicator.sequenceNumber=seriesNum+1;

				sendCommand((byte) 0x38); //回复确认
							
				//人体体检数据
				int onlineYear = 	(data[6] & 0xFF);
				int onlineMonth = 	(data[10] & 0xf0)>>4;
				int onlineDay = 	((((data[9] & 0x80)>>7)*16) + (((data[8] & 0x80)>>7)*8) + ((data[7] & 0xe0)>>5));
				int onlineHour = 	(data[7] & 0x1f);
				int onlineMin = 	(data[8] & 0x7f);
				int onlineSecond = 	(data[9] & 0x7f);
				
				// Weight is 12 bits: byte 10 = 0x32 and byte 11 = 0x9A give month 3 and 2*256+154
				// = 666 tenths, that is 66.6.
				int onlineWeight = ((data[10] & 0xf)*256 + (data[11] & 0xff));
				int onlineFat = 	(data[12] & 0xff)*256+(data[13]&0xff);
				int onlineWater = 	(data[14] & 0xff)*256+(data[15]&0xff);
				int onlineMuscle = 	(data[16] & 0xff)*256+(data[17]&0xff);
				int onlineSkeleton = (data[18] & 0xff);
				int onlineVFatLevel = (data[19] & 0xff);
				int onlineDCI = 	(data[20] & 0xff)*256+(data[21]&0xff);
				
				int[][] datas = new int[1][13];
				// The column order here is the one buildJson and the record setters below read by
				// index.
				datas[0] = new int[]{onlineYear,onlineMonth,onlineDay,onlineHour,onlineMin,onlineSecond,onlineWeight,onlineFat,onlineWater,onlineMuscle,onlineSkeleton,onlineVFatLevel,onlineDCI};
				if(this.debugEnabled){
					System.out.println("解析人体成分结果(时间)===="+onlineYear+"-"+onlineMonth+"-"+onlineDay+" "+onlineHour+":"+onlineMin+":"+onlineSecond);
				}
				if(this.debugEnabled){
					System.out.println("解析人体成分结果(数值)===="+onlineWeight+"-"+onlineFat+"-"+onlineWater+" "+onlineMuscle+":"+onlineSkeleton+":"+onlineVFatLevel+":"+onlineDCI);
				}
				
				
				//存入本地数据库
				String serial = "";                  //设备序列号
				String deviceType = "123";           //设备类型
				String deviceAddress = this.deviceId;//设备地址
				int unit = 1;                        //单位
				// Every time field in the stored row uses the reception time; the scale's own time
				// only appears in the JSON.
				long currentTime = System.currentTimeMillis()/1000; // 当前时间，秒
				int status = 1;                      //未知,默认为1
				int flag = 1;                        //未知,默认为1
				String note = "";
				String uid = "";
				String token = "";
				int gender = datas[0][11];
				String remark = "";
				
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				format.format(new Date(System.currentTimeMillis()));
				long measureTs = currentTime;
				
				HsResultRecord hsResultRecord = new HsResultRecord();
				hsResultRecord.setType(1);
				hsResultRecord.setMeasureTime(measureTs);
				hsResultRecord.setResultValue(currentTime+""+get1Float(datas[0][6]/10f));
				hsResultRecord.setSaveTime(currentTime);
				// Fat, water and muscle arrive in tenths and are rounded to one decimal, while
				// bone, kcal and visceral fat are stored as raw integers.
				hsResultRecord.setBodyFat(get1Float(datas[0][7]/10f));
				hsResultRecord.setBodyWater(get1Float(datas[0][8]/10f));
				hsResultRecord.setBodyMuscle(get1Float(datas[0][9]/10f));
				hsResultRecord.setBodyBone(datas[0][10]);
				hsResultRecord.setBodyKcal((float) datas[0][12]);
				hsResultRecord.setBodyVisceralFat((float) datas[0][11]);
				hsResultRecord.setBodyBmi(0);
				hsResultRecord.setBodyProtein(0);
				hsResultRecord.setBodyScore(0);
				hsResultRecord.setUserId(userId);
				hsResultRecord.setWeight(get1Float(datas[0][6]/10f));
				hsResultRecord.setDeviceTime(currentTime);
				hsResultRecord.setRemark(remark);
				hsResultRecord.setGender(gender);
				hsResultRecord.setSerial(serial);
				hsResultRecord.setDeviceType(deviceType);
				hsResultRecord.setDeviceAddress(deviceAddress);
				hsResultRecord.setUnit(unit);
				hsResultRecord.setUploadTime(currentTime);
				hsResultRecord.setStatus(status);
				hsResultRecord.setFlag(flag);
				hsResultRecord.setNote(note);
				hsResultRecord.setUid(uid);
				hsResultRecord.setToken(token);
				hsResultRecord.setExtra("");
				hsResultRecord.setSource(7);
				HsResultDao dao = new HsResultDao(context);
				
				// The row is inserted before the upload task starts, and the observers are
				// notified last.
				dao.insertRecord("TB_HSResult", hsResultRecord);
				
				//上传到服务器
				new HsUploadTask(context,this.deviceId).execute();
				
				hs5Subject.notifyObserverResult(buildJson("onlineData", datas));
				break;
			case 0x42: 
				 // 人体离线数据
				if (data.length < 10) {
					break;
				}
				// A nonzero byte 9 marks a data packet that is acknowledged and buffered; zero
				// marks the end of the batch, which is merged, reported and reset without an
				// acknowledgement.
				if(data[9]!=0){
					
					this.wifiCommunicator.sequenceNumber=seriesNum+1;
					this.sendCommand((byte)0x42); //先回复
					//接收到离线命令,加入缓存队列中
					handlePacket(data);
				}else{
					//合并缓冲区并通知观察者
					mergeBuffers();
				   
					// parseOfflineData returns "" when nothing has been buffered.
					this.hs5Subject.notifyObserverOfflineData(parseOfflineData());
				    //清空离线数据
					packets.remove(packets);
					packets.clear();
					receiveBuffer = new byte[0];
				}
				
				break;
				
			default: 
				break;
		}
	}
	


	/**
	 * 发送指令
	 */
	private void sendCommand(byte cmd) {
		// Each reply is the two bytes 0xA9 and the command being acknowledged.
		byte[] cmdData = new byte[] { (byte) 0xA9, cmd};	
		this.wifiCommunicator.send((byte) 0x00, cmdData);	
	}
	
	/**
	 * 将接收到的包，暂缓存到packets中
	 */
	private void handlePacket(byte[] frame) {
		int i;
		// A frame under 18 bytes is dropped even though it was already acknowledged.
		if (frame == null || frame.length < 18) {
			return;
		}
		
		boolean alreadyStored = false;	
		// Matching on the id byte keeps the first copy of a resent packet and ignores later ones.
		for (i = 0; i < this.packets.size(); i++) {
			if (frame[3] != ((WifiPacket)this.packets.get(i)).id) {
				continue;
			}
			alreadyStored = true;
			break;
		}
		if(alreadyStored==false){
			WifiPacket packet = new WifiPacket(this);
			// The payload skips 10 header bytes and 8 trailing bytes: a 50-byte frame yields bytes
			// 10-41, which is 32 bytes or two 16-byte records.
			byte[] payload = new byte[frame.length - 18];
			for (i = 0; i < payload.length; i++) {
				payload[i] = frame[(i + 10)];
			}
			
			packet.payload = payload;
			packet.id = frame[3];
			this.packets.add(packet);
		}
		return;
	}
	

	/**
	 * A null first returns second itself without copying; otherwise the result is first followed
	 * by second. second must be non-null.
	 */
	public static byte[] BufferMerger(byte[] first, byte[] second) {
		if (first == null)
			return second;
		byte[] merged = new byte[second.length + first.length];
		int i = 0;
		int j = 0;
		for (i = 0; i < first.length; i++) {
			merged[j] = first[i];
			j++;
		}
		for (i = 0; i < second.length; i++) {
			merged[j] = second[i];
			j++;
		}
	return merged;
	}
	
	/**
	 * 合并缓冲区,在缓冲区内的数据包会添加到接收数据的缓冲区
	 */
	private void mergeBuffers() {
		// Payloads are joined in arrival order, not sorted by id.
		for (int i = 0; i < this.packets.size(); i++) {
					
			byte[] payload = ((WifiPacket) this.packets.get(i)).payload;
			receiveBuffer = BufferMerger(receiveBuffer, payload);
		}
	}
	
	/**
	 * 解析离线数据
	 */
	private String parseOfflineData() {
		

		if (receiveBuffer != null && receiveBuffer.length > 0) {
			// Whole records only: a 40-byte buffer gives 2 rows, and its last 8 bytes are ignored,
			// matching the loop's i + 16 limit.
			int offlineNodesNum = receiveBuffer.length/16;//离线数据总节点数
			int datas[][] = new int[offlineNodesNum][13];
			int index = 0;
			for (int i = 0; i + 16 <= receiveBuffer.length; i += 16) {
				// Same packed layout as the online frame, with buffer offset k matching frame byte
				// 6+k.
				int offlineYear = 	(receiveBuffer[i + 0] & 0xFF);
				int offlineMonth = 	(receiveBuffer[i + 4] & 0xf0)>>4;
				int offlineDay = 	(((receiveBuffer[i + 3] & 0x80)>>7)*16) + (((receiveBuffer[i + 2] & 0x80)>>7)*8) + ((receiveBuffer[i + 1] & 0xe0)>>5);
				int offlineHour = 	(receiveBuffer[i + 1] & 0x1f);
				int offlineMin = 	(receiveBuffer[i + 2] & 0x7f);
				int offlineSecond = (receiveBuffer[i + 3] & 0x7f);
			
				int offlineWeight =  (receiveBuffer[i + 4] & 0xF)*256+(receiveBuffer[i + 5] & 0xFF);
				int offlineFat = (receiveBuffer[i + 6] & 0xff)*256+(receiveBuffer[i + 7]&0xff);
				int offlineWater = (receiveBuffer[i + 8] & 0xff)*256+(receiveBuffer[i + 9]&0xff);
				int offlineMuscle = (receiveBuffer[i + 10] & 0xff)*256+(receiveBuffer[i + 11]&0xff);
				int offlineSkeleton = receiveBuffer[i + 12] & 0xff;
				int offlineVFatLevel = receiveBuffer[i + 13] & 0xff;
				int offlineDCI = (receiveBuffer[i + 14] & 0xff)*256 + (receiveBuffer[i + 15] & 0xff);
				datas[index] = new int[]{offlineYear,offlineMonth,offlineDay,offlineHour,offlineMin,offlineSecond,offlineWeight,offlineFat,offlineWater,offlineMuscle,offlineSkeleton,offlineVFatLevel,offlineDCI};		
				index++;
			}
			
			return buildJson("offlineData", datas);
		}
		return "";
	}

	  private static String buildJson(String arrayName,int[][] aData)
	    {
		  // Returns "" when there are no rows, and null if JSON building throws.
		  if (aData.length==0) return "";
	      JSONObject object=null;
	      String result = null;
	      int count = aData.length;
	    
	      try
	        {
	            JSONArray array = new JSONArray();
	            object = new JSONObject();
	            for (int i=0;i<count;i++)
	            {
	                JSONObject child = new JSONObject();
	                
	                // "20" is prefixed to the year byte, and the other date parts are left
	                // unpadded.
	                child.put("date","20"+aData[i][0]+"-"+aData[i][1]+"-"+aData[i][2]+" "+aData[i][3]+":"+aData[i][4]+":"+aData[i][5]);
	                // Tenths fields become rounded decimal strings, while skeleton, vFatLevel and
	                // DCI stay integers.
	                child.put("weight", get1Float(aData[i][6]/10f)+"");  
	                child.put("fat", get1Float(aData[i][7]/10f)+"");
	                child.put("water", get1Float(aData[i][8]/10f)+"");         
	                child.put("muscle", get1Float(aData[i][9]/10f)+"");
	                child.put("skeleton",aData[i][10]);  
	                child.put("vFatLevel", aData[i][11]);  
	                child.put("DCI", aData[i][12]);
	                array.put(child);
	            }
	            object.put(arrayName,array);
	            result = object.toString();
	       
	        }
	        catch(JSONException jsonException)
	        {
	           jsonException.printStackTrace();
	        }
	        return result;
	    }
	  
	
	
	/**
     * 四舍五入到第一位小数,适用于BigDecimal类型的float
     * @param f 指定float
     */
    public static float get1Float(float f)
    {
         // new BigDecimal(f) holds the float's exact binary value, for example 66.6f is
         // 66.5999984..., and HALF_UP to one place gives 66.6; an exact 0.25f gives 0.3.
         BigDecimal b = new BigDecimal(f);
         return b.setScale(1, BigDecimal.ROUND_HALF_UP ).floatValue();
    }


  
}
