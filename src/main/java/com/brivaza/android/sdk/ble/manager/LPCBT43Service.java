/*
 * Runs as a bound Android service that drives an LPCBT client and receives its callbacks itself.
 * Scan results are filtered by name against the flagBleLink bitmask, and a match stops scanning
 * and posts message 12 to the handler. On connection the name picks the BleBaseControl given to
 * LPCBT; a descriptor write starts the identity read, and characteristic reads copy its results
 * into iDPS. Connected controls sit in the static map LPCBTService.mapBluetooth40DeviceConnected
 * under the colon-free address, which routes notifications; a disconnect drops the entry and
 * rescans when no scan timer is set.
 */
package com.brivaza.android.sdk.ble.manager;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.brivaza.android.sdk.am.bluetooth.lpcbt.AM3Control;
import com.brivaza.android.sdk.am.bluetooth.lpcbt.AM3SControl;
import com.brivaza.android.sdk.device.DeviceManager;
import com.brivaza.android.sdk.hs.bluetooth.lpcbt.HS4Control;
import com.brivaza.android.sdk.po.bluetooth.lpcbt.PO3Control;
import com.brivaza.lpcbt.LPCBT;
import com.brivaza.lpcbt.callback.LPCBTCallBack;

import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class LPCBT43Service  extends Service implements LPCBTService,LPCBTCallBack {
	LPCBT lpcbt ;
	BluetoothDevice device;
	static String TAG = "LPCBT43Service";
	static boolean debug = true;
	BleBaseControl control ;
	Context context ;
	IDPS iDPS; 
	private BleCommand commandCallback;
	private LpcbtBinder binder  = new LpcbtBinder(this);
	private long scanInterval = 3*1000;
	DeviceManager deviceManager = DeviceManager.getInstance();
	public int flagBleLink = 0;
	Timer timer ;
	TimerTask timerTask;
	@Override
	public IDPS getiDPS() {
		return iDPS;
	}


	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
	private static String toHexString(byte[] data) {
		String hexString = "";
		for (int i = 0; i < data.length; i++) {
			String strTemp = Integer.toHexString(0xFF & data[i]);
			if (strTemp.length() == 1) {
				strTemp = "0" + strTemp;
			}
			hexString += strTemp.toUpperCase();
			
		}
		return hexString;
	}

	static void cancelTimer(LPCBT43Service service) {
		TimerTask task = service.timerTask;
		if (task != null) {
			task.cancel();
			service.timer.cancel();
		}
	}

	/**
	 * The else-if chain takes the first matching substring, so a name holding both "Activity" and
	 * "AM3S" is judged by bit 1, not bit 2. Null or unknown names are ignored.
	 */
	@Override
	public void onScanResult(final BluetoothDevice device, int rssi, byte[] scanRecord) {
		// flagBleLink bits: 1 = AM3, 2 = AM3S, 4 = PO3, 8 = HS4
		if( device.getName() !=null && device.getName().contains("Pulse")  ){
			if( (flagBleLink & 4) != 0){
				handleFoundDevice(device);
			}
		}else if( device.getName() !=null && device.getName().contains("Body Scale")  ){
			if( (flagBleLink & 8) != 0){
				handleFoundDevice(device);
			}
		}else if( device.getName() !=null && device.getName().contains("Activity")  ){
			if( (flagBleLink & 1 ) != 0){
				handleFoundDevice(device);
			}
		}else if( device.getName() !=null && device.getName().contains("AM3S")   ){
			if( (flagBleLink & 2) != 0){
				handleFoundDevice(device);
			}
		}
		
	}

	@Override
	public void onServicesDiscovered(BluetoothDevice device, int status) {
		if(status == 0)
			lpcbt.disconnect(device.getAddress().replace(":", "") );
		else 
			discoverService();
	}

	@Override
	public void onConnectionStateChange(BluetoothDevice device, int status, int newStatus) {
		// These are separate ifs, so when a name holds several substrings the last test wins: a
		// name with "Activity" and "Pulse" gets a PO3Control. A name with none of them keeps the
		// old control.
		if(newStatus == BluetoothProfile.STATE_CONNECTED ){
			this.device = device;
			if(device.getName().contains("AM3S")){
				control = new AM3SControl(dataCallback, this, device);
				lpcbt.setLpcbtdevice(control);
			}
			if(device.getName().contains("Activity")){
				control = new AM3Control(dataCallback, this, device);
				lpcbt.setLpcbtdevice(control);
			}
			if(device.getName().contains("Pulse")){
				control = new PO3Control(dataCallback, this, device);
				lpcbt.setLpcbtdevice(control);
			}
			if(device.getName().contains("Body")){
				control = new HS4Control(dataCallback, this, device);
				lpcbt.setLpcbtdevice(control);
			}
			
		}
		if( newStatus == BluetoothProfile.STATE_DISCONNECTED ){
			String mac = device.getAddress().replace(":", "");
			LPCBTService.mapBluetooth40DeviceConnected.remove(mac);
			deviceManager.lpcbtconnectCall.onConnectionChanged(device, BluetoothProfile.STATE_DISCONNECTED);
			// stopTimers nulls scanTimer, so after a connection a disconnect restarts scanning; a
			// set timer means a scan is already running.
			if(scanTimer == null)
				scanLpcbtDevice();
		}
	}

	@Override
	public void onCharacteristicRead(byte[] data, UUID statusuuid, int status,boolean writeRead) {
		// A read with writeRead false disconnects, yet the UUID checks below still run. They use
		// UUID strings from the current control, so a connection must have set control first.
		if(!writeRead){
			lpcbt.disconnect(device.getAddress().replace(":", ""));
		}
		if(statusuuid.equals(UUID.fromString(control.get_PROTOCOL_STRING()))){
			iDPS.setProtocol(lpcbt.getProtocol());
		}
		if(statusuuid.equals(UUID.fromString(control.get_ACCESSORY_NAME()))){
			lpcbt.getAcceName();
			iDPS.setAccessoryName(lpcbt.getAcceName());
		}
		if(statusuuid.equals(UUID.fromString(control.get_FIRMWARE_VERSION()))){
			iDPS.setFirmwareVersion(lpcbt.getAcceFirm());
		}
		if(statusuuid.equals(UUID.fromString(control.get_HARDWARE_VERSION()))){
			iDPS.setHardwareVersion(lpcbt.getAcceHard());
		}
		if(statusuuid.equals(UUID.fromString(control.get_ACCESSORY_MANUFA()))){
			lpcbt.getAcceManu();
			iDPS.setManufacturer(lpcbt.getAcceManu());
		}
		if(statusuuid.equals(UUID.fromString(control.get_ACCESSORY_MODEL()))){
			lpcbt.getAcceMode();
			iDPS.setModel(lpcbt.getAcceMode());
		}
		// Only the serial-number read calls onInfoRead.
		if(statusuuid.equals(UUID.fromString(control.get_ACCESSORY_SERIAL()))){
			iDPS.setSerialNumber(lpcbt.getAcceSeri());
			dataCallback.onInfoRead();
		}
	}

	@Override
	public void onDescriptorWrite() {
		lpcbt.getIDPS();
	}

	@Override
	public void onCharacteristicChanged(BluetoothDevice device, byte[] notificationValue) {
		String mac = device.getAddress().replace(":", "");
		// Devices not in the map fall back to the command from the latest sendData, so sendData
		// must have run or commandCallback is null.
		BleBaseControl control = (BleBaseControl) LPCBTService.mapBluetooth40DeviceConnected.get(mac);
		if(control == null){
			commandCallback.onDataReceived(notificationValue);
		}else{
			control.getLcbtCommand().onDataReceived(notificationValue);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		lpcbt = new LPCBT(this, this);
	}

	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Every registered control is told to disconnect before the shared map is emptied.
		if (scanTimer != null)
			scanTimer.cancel();
		for(Map.Entry mapvalue : (Set<Map.Entry>) LPCBTService.mapBluetooth40DeviceConnected.entrySet()){
			((BleBaseControl) mapvalue.getValue()).disconnect();
		}
		LPCBTService.mapBluetooth40DeviceConnected.clear();
	}

	/**
	 * Sets the bitmask onScanResult tests: 12 (4 | 8) accepts "Pulse" and "Body Scale" names, and
	 * 0 ignores every result.
	 */
	public void setLinkDevieType(int type) {
		flagBleLink = type;
	}
	private synchronized void handleFoundDevice(BluetoothDevice device ) {
		// synchronized keeps concurrent scan results from interleaving the stop, the store and the
		// post of message 12.
		stopLpcbtDevice();
		this.device = device;
		handler.sendEmptyMessage(12);
		
	}
	Handler handler = new LpcbtHandler(this);
	ControlCallback dataCallback = new ServiceControlCallback(this);
	private void setScanning(boolean enable) {
		if(enable){
			lpcbt.startScanDevice();
		}else{
			lpcbt.stopScanDevice();
		}
	}

	@Override
	public void sendData(BluetoothDevice device, byte[] data,BleCommand command) {
		// Each call replaces the fallback receiver used by onCharacteristicChanged.
		this.commandCallback = command ;
		lpcbt.sendData(device, data);
	}

	public void discoverService() {
		try {
			lpcbt.discoverService();
		} catch (Exception e) {
			// Any exception from discovery disconnects the device held in this.device.
			lpcbt.disconnect(device.getAddress().replace(":", ""));
		}
	}


	public void connect(BluetoothDevice device, boolean ig) {
		// While DeviceManager.isHomeKey() is true this does nothing, not even the broadcast.
		if(DeviceManager.isHomeKey()){
			return ;
		}
		this.stopTimers();
		sendBroadcast(new Intent(DeviceManager.MSG_BLE_CONNECTING_DEVICE).putExtra("mac", device.getAddress().replace(":", "")));
		this.device = device;
		lpcbt.connectDevice(device.getAddress());
	}
	final void stopTimers() {
		setScanning(false);
		// Fields are nulled because a cancelled Timer cannot be reused, and a null scanTimer is
		// what tells onConnectionStateChange to rescan.
		if (scanTask != null) {
			scanTask.cancel();
			scanTask = null;
		}

		if (scanTimer != null) {
			scanTimer.cancel();
			scanTimer = null;
		}
	}

	@Override
	public void disconnect(BluetoothDevice device ) {
		String mac = device.getAddress().replace(":", "");
		lpcbt.disconnect(mac);
	}

	Timer scanTimer = null;
	TimerTask scanTask  = null;
	@Override
	public void scanLpcbtDevice() {
		if(DeviceManager.isHomeKey())
			return ;
		setScanning(true);
		// Cancelling the earlier timer keeps at most one ScanTimerTask pending; the new one runs
		// once after scanInterval, 3 * 1000 = 3000 ms.
		if (scanTimer != null)
			scanTimer.cancel();
		scanTimer = new Timer();
		scanTask = new ScanTimerTask(LPCBT43Service.this);
		scanTimer.schedule(scanTask, scanInterval);
		
	}


	@Override
	public void stopLpcbtDevice() {
		stopTimers();
	}
}
