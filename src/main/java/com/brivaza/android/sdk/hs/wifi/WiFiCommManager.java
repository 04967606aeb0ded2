/*
 * Discovers HS5 scales on the local network over UDP and tracks which ones are online. init binds
 * a static socket on local port 8000, starts a handler thread that runs a UdpReceiver, registers
 * this manager for its IDPS frames and starts a five-second timer. refreshOnlineDevices counts
 * down every known device and broadcasts a search datagram to port 10000. Each reply passes
 * through idpsByte into parseIdps, which creates an HS5WiFiControl for a new MAC or resets the
 * counter of a known one. Online and offline changes go out through msgSubject, and the static
 * socket, receiver and device map are shared by every caller.
 */
package com.brivaza.android.sdk.hs.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.brivaza.android.sdk.hs.listener.IdpsListener;
import com.brivaza.android.sdk.hs.observer_comm.HsCommSubject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class WiFiCommManager implements IdpsListener
{
	/**
	 * Where the discovery datagram goes: by default the LAN broadcast address (255.255.255.255),
	 * which reaches real HS5 scales; 127.0.0.1 keeps discovery on this machine.
	 */
	public static final String DISCOVERY_ADDRESS_PROPERTY = "brivaza.hs5.discoveryAddress";
	private Context context;
	//服务器返回的信息，1.主板协议编号，2.主板校验码，3.主要硬件项目代码和版本号，4.生产号码，5.生产型号，6.生产序列号，7.设备名称，8.设备IP地址，9.设备MAC，10主板软件版本号
	private String protocolVersion;
	private String signature;
	private String hardwareCodeVersion;
	private String hardwareVersion;
	private String producer;
	private String model;
	private String sequenceNumber;
	private String deviceName;
	private String ipAddress;
	private String deviceMac;
	public HsCommSubject msgSubject;//hs通讯数据交互的观察者模式类
	/**
	 * Keyed by the device MAC as a hex string. It is static, so the set of online scales is shared
	 * by all callers; closeUdpSoket and unReceiver clear it.
	 */
	public static Map mapHS5Online = new ConcurrentHashMap<String, HS5WiFiControl>();
	private HS5WiFiControl hs5Control; 
	public static DatagramSocket udpSocket;
	private Handler handler;
	public static UdpReceiver receiveThread;
	HandlerThread handlerThread;
	boolean logEnabled = true;
	String logTag="WiFiConnect";
	// mac -> remaining scan rounds before the device counts as offline
	Map onlineCounters = new ConcurrentHashMap<String, Integer>();
	public static boolean isRunning = false;
	Timer timer;
	TimerTask timerTask;
	/**
	 * Any earlier timer is cancelled first, so calling init again replaces the schedule instead of
	 * adding a second one. The TimerScanTask first runs after 1 s and then every 5 s.
	 */
	private void startTimer() {// 启动定时器
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timerTask = new TimerScanTask(this);
		try{
			timer.schedule(timerTask, 1000, 5 * 1000);// 第一个参数为执行的任务，第二个参数为首次延迟的毫秒数，第三个参数为每多少毫秒运行一次，在此为5秒
		}catch(IllegalStateException ex){
			ex.printStackTrace();
		}catch(IllegalArgumentException ie){
			ie.printStackTrace();
		}
	}
	
	/**
	 * The JVM creates the single instance lazily on the first getInstance call, and class
	 * initialization makes that creation thread-safe.
	 */
	private  static class WiFiCommManagerHolder{
		static final WiFiCommManager instance = new WiFiCommManager();
	}
	public  static WiFiCommManager getInstance() {
		return WiFiCommManagerHolder.instance;
	}
	
	public void cancelWifi_timer(){
		isRunning = true;
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	/**
	 * Sets the static stopRequested flag and removes the receiver's pending runnable, then closes
	 * the shared socket. Every device is forgotten without sending offline notifications, so init
	 * must run again before discovery can resume.
	 */
	public void closeUdpSoket(){
		if(receiveThread !=null && handler!=null){
			UdpReceiver.stopRequested = true;
			handler.removeCallbacks(receiveThread);
		}
		if (udpSocket!=null) {
			udpSocket.close();
			udpSocket = null;
		}
		onlineCounters.clear();
		mapHS5Online.clear();
	}
	
	private WiFiCommManager()
	{

	}
	
	
	InetAddress broadcastAddress;
	DatagramPacket broadcastPacket;
	
	// Counts down every online device, drops the ones that stopped answering and broadcasts a new search request
	void refreshOnlineDevices()
	{
		// ConcurrentHashMap's iterator tolerates the remove and put calls made on the map while
		// iterating.
		synchronized (onlineCounters) {
		Iterator iterator = onlineCounters.entrySet().iterator();
		while(iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry) iterator.next();
			// A reply sets the counter to 5. With no further replies the calls take it
			// 5→4→3→2→1→0, and the sixth call removes the device, logs its MAC and notifies
			// offline.
			if((Integer) entry.getValue() == 0)
			{
				mapHS5Online.remove(entry.getKey());
				onlineCounters.remove(entry.getKey());
				if(logEnabled)
				Log.i(logTag,"mac:"+(String) entry.getKey());
				msgSubject.notifyDeviceOffline((String) entry.getKey(), "HS5WIFI");
			}else
			{
				onlineCounters.put((String) entry.getKey(), (Integer) entry.getValue() - 1);
			}
		}
		}
		// A null socket, before init or after a failure, lands in the NullPointerException branch
		// and skips the broadcast. The other failures close and null the socket, so later calls
		// also return early until init rebinds it.
		try {
			udpSocket.setBroadcast(true);
			broadcastAddress = InetAddress.getByName(System.getProperty(DISCOVERY_ADDRESS_PROPERTY, "255.255.255.255"));
		} catch (SecurityException e) {
			e.printStackTrace();
			if (udpSocket!=null) {
				udpSocket.close();
				udpSocket = null;
			}
			return;
		} catch (SocketException e) {
			e.printStackTrace();
			if (udpSocket!=null) {
				udpSocket.close();
				udpSocket = null;
			}
			return;
		} catch (UnknownHostException e) {
			e.printStackTrace();
			if (udpSocket!=null) {
				udpSocket.close();
				udpSocket = null;
			}
			return;
		} catch (NullPointerException e) {
			e.printStackTrace();
			return;
		}
		try {
			byte[] searchCommand = new byte[]{(byte)0xB0, 0x04, 0x00, 0x00, (byte)0xFF, (byte)0xD0, (byte)0xCF};
			// Sent from the socket bound to port 8000 to port 10000 at the configured discovery
			// address. The loop below runs exactly once.
			broadcastPacket = new DatagramPacket(searchCommand, 7, broadcastAddress, 10000);
			int sendTimes = 1;
			while(sendTimes-- > 0)
			{
				if(logEnabled)
				Log.i(logTag,"msg sent"+ByteUtils.toHexString(broadcastPacket.getData(), broadcastPacket.getData().length));
				udpSocket.send(broadcastPacket);
			}
		} catch (SocketException e) {
			e.printStackTrace();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void parseIdps(byte[] data_idps) 
	{
		// Rejects frames shorter than 135 bytes or whose four fixed header bytes do not match,
		// before any field offset is read.
		if(data_idps == null
				|| data_idps.length < 135
				|| data_idps[0] != (byte)0xA0 
				|| data_idps[1] != (byte)0x84
				|| data_idps[4] != (byte)0xA9 
				|| data_idps[5] != (byte)0xF0)
		{
			if(logEnabled)
			Log.e(logTag, "this data frame is unvalid!!!");
			return ;
		}
		// Bytes 2 through 133 are added into a byte, so the sum wraps modulo 256; for example 200
		// + 100 gives 44. The result must equal byte 134.
		byte checkBit = 0;
		for(int i = 2; i <= 133; i++)
		{
			checkBit += data_idps[i];
		}
		if(checkBit == data_idps[134])
		{
			// Fields sit at fixed, contiguous offsets from 6 up to 133, each read by
			// ByteUtils.toHex from a start index and a length. The IP parsing below treats that
			// output as two hex characters per byte.
			protocolVersion = ByteUtils.toHex(data_idps, 6, 16);
			if(logEnabled)
			Log.i(logTag,"idps protocoleVersion"+protocolVersion);
			signature = ByteUtils.toHex(data_idps, 22, 16);
			if(logEnabled)
			Log.i(logTag,"idps signature"+signature);
			hardwareCodeVersion = ByteUtils.toHex(data_idps, 38, 3);
			if(logEnabled)
			Log.i(logTag,"idps hardwareCodeVersion"+hardwareCodeVersion);
			hardwareVersion = ByteUtils.toHex(data_idps, 41, 3);
			if(logEnabled)
			Log.i(logTag,"idps hardwareVersion"+hardwareVersion);
			producer = ByteUtils.toHex(data_idps, 44, 16);
			if(logEnabled)
			Log.i(logTag,"idps producer"+producer);
			model = ByteUtils.toHex(data_idps, 60, 16);
			if(logEnabled)
			Log.i(logTag,"idps model"+model);
			sequenceNumber = ByteUtils.toHex(data_idps, 76, 16);
			if(logEnabled)
			Log.i(logTag,"idps sequnceNum"+sequenceNumber);
			deviceName = ByteUtils.toHex(data_idps, 92, 32);
			if(logEnabled)
			Log.i(logTag,"idps deviceName"+deviceName);
			String ipHex = ByteUtils.toHex(data_idps, 124, 4);
			// Converts the four IP bytes pair by pair to decimal, so c0a80105 becomes 192.168.1.5.
			ipAddress = Integer.valueOf(ipHex.substring(0, 2),16) + "." +  Integer.valueOf(ipHex.substring(2, 4),16) + "." +  Integer.valueOf(ipHex.substring(4, 6),16) +"."+  Integer.valueOf(ipHex.substring(6),16);
	        if(logEnabled)
			Log.i(logTag,"idps IP address"+ipAddress);
			deviceMac = ByteUtils.toHex(data_idps, 128, 6);
			if(logEnabled)
			Log.i(logTag,"idps deviceMac"+deviceMac);
			synchronized (onlineCounters) {
			// A new MAC gets an HS5WiFiControl built with the device IP, and null is passed in
			// place of the WifiManager when reconnect returns false. A known MAC only has its
			// counter reset to 5.
			if(!mapHS5Online.containsKey(deviceMac))
			{
				WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);//wifi功能连接手机
				if(!wm.isWifiEnabled()){
					wm.setWifiEnabled(true);
				}
				if(!wm.reconnect()){
					wm = null;
				}
				hs5Control = new HS5WiFiControl(context,wm,ipAddress);//context为主活动
				hs5Control.setDeviceIP(ipAddress);
				hs5Control.setDeviceMac(deviceMac);
				hs5Control.setDeviceName(deviceName);
				hs5Control.setHardwareVersion(hardwareVersion);
				hs5Control.setModel(model);
				hs5Control.setProducer(producer);
				hs5Control.setProtocoleVersion(protocolVersion);
				hs5Control.setSequnceNum(sequenceNumber);
				hs5Control.setSignature(signature);
				hs5Control.setSoftwareVersion(hardwareCodeVersion);
				mapHS5Online.put(deviceMac, hs5Control);
				onlineCounters.put(deviceMac, 5);
				msgSubject.notifyDeviceOnline(deviceMac, "HS5WIFI");
			}else
			{
				onlineCounters.put(deviceMac, 5);
			}
			}
		}else
		{
			if(logEnabled)
			Log.e(logTag, "Checking Code was wrong !!!");
		}
	}

	/**
	 * Each step is skipped when its resource already exists, so repeated calls reuse the static
	 * socket and receiver. The receiver runs as a runnable posted to the handler thread's looper.
	 */
	public void init(Context context)
	{
		this.context = context;
		if(udpSocket==null)
		{
			try {
				udpSocket = new DatagramSocket(8000);
			} catch (SocketException e) {
				e.printStackTrace();
			}
		}
		if(handlerThread==null || (!handlerThread.isAlive()))
		{
			handlerThread = new HandlerThread("MyHandlerThread");//实例一个线程
			handlerThread.start();
		}else
		{
			if(logEnabled)
			Log.i(logTag,"handlerThread is started..");
		}
		if(handler ==null)
		{
			handler = new Handler (handlerThread.getLooper());//获取新建线程的同步handler
		}else
		{
			if(logEnabled)
			Log.i(logTag,"handler is start");
		}
		
		if(receiveThread==null ||(!receiveThread.isAlive()))//判断如果UdpReceiver为空，或者线程已经关闭
		{
			receiveThread = new UdpReceiver();
			if(handler !=null)
			{
				handler.post(receiveThread);
			}
		}else
		{
			if(logEnabled)
			Log.i(logTag,"UdpListeningThread is started.");
		}
		// Registers this manager so received frames arrive through idpsByte.
		receiveThread.idpsDispatcher.register(this);
		// Replaced on every call, so parseIdps and refreshOnlineDevices notify only the newest
		// subject. It is set before startTimer schedules the scans.
		msgSubject = new HsCommSubject();
		startTimer();
	}

	@Override
	public void idpsByte(byte[] data_idps) {
		//报文数据设置
		if(logEnabled)
		Log.i(logTag, "接收："+ByteUtils.toHexString(data_idps, data_idps.length));
		parseIdps(data_idps);

	}

	/**
	 * Stops the scan timer and forgets every device, but leaves the socket, receiver and counters
	 * in place.
	 */
	public void unReceiver(){
		cancelWifi_timer();
		mapHS5Online.clear();
	}
}
