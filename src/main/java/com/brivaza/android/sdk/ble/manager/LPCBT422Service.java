/*
 * Android service that talks to BLE devices through the Samsung GATT SDK. onCreate requests the
 * GATT profile proxy with a ProfileListener. Scanning, connecting, service discovery, writes and
 * the IDPS read helpers all act through the gatt field, so they need it to be set first. A scan is
 * followed by a ScanTimerTask after scanTimeout, and connect stops scanning, broadcasts the
 * connecting MAC and starts the GATT connection. Services and characteristics are kept in maps
 * keyed by the colon-stripped MAC, which sendData uses to write outgoing bytes, and onDestroy
 * cancels the timer, disconnects every control in LPCBTService.mapBluetooth40DeviceConnected and
 * closes the proxy.
 */
package com.brivaza.android.sdk.ble.manager;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.brivaza.android.sdk.device.DeviceManager;
import com.brivaza.lpcbt.LPCBTDevice;
import com.samsung.android.sdk.bt.gatt.BluetoothGatt;
import com.samsung.android.sdk.bt.gatt.BluetoothGattAdapter;
import com.samsung.android.sdk.bt.gatt.BluetoothGattCallback;
import com.samsung.android.sdk.bt.gatt.BluetoothGattCharacteristic;
import com.samsung.android.sdk.bt.gatt.BluetoothGattDescriptor;
import com.samsung.android.sdk.bt.gatt.BluetoothGattService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class LPCBT422Service extends Service implements
					LPCBTService 
{
	BleConnectManager gattCallback;
	/**
	 * Keyed by colon-stripped MAC; sendData reads the characteristic to write for a device from
	 * here, and gattServices below is keyed the same way.
	 */
	Map gattCharacteristics;
	Map gattServices;
	Map deviceStates;
	@Override
	public void scanLpcbtDevice() {
		// Nothing is scanned while DeviceManager.isHomeKey() reports true.
		if (DeviceManager.isHomeKey()) {
			return;
		}
		scan(true);
		
		// A cancelled Timer cannot be reused, so any earlier timer is cancelled and a fresh one
		// made, leaving one pending ScanTimerTask.
		if (scanTimer != null) {
			scanTimer.cancel();
		}
		scanTimer = new Timer();
		scanTask = new ScanTimerTask(this);		
		scanTimer.schedule(scanTask, scanTimeout);
		
	}
	private Timer scanTimer;
	private TimerTask scanTask;
	/**
	 * Delay in milliseconds for Timer.schedule, so ScanTimerTask runs 2 seconds after a scan
	 * starts.
	 */
	private long scanTimeout = 2000;
	@Override
	public void stopLpcbtDevice() {

	}
	
	boolean connected = false;	
	BluetoothGatt gatt;
	private boolean enabled = true;
	private BluetoothAdapter bluetoothAdapter = null;
	DeviceManager deviceManager = DeviceManager.getInstance();
	@Override
	public void onCreate() {
		if (bluetoothAdapter == null) {
			bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		}
		if (gatt == null) {
	
			// gatt is not assigned here; getProfileProxy is handed a ProfileListener built with
			// this service.
			BluetoothGattAdapter.getProfileProxy(this, new ProfileListener(this), BluetoothProfile.GATT);

		}
		// Reset on each creation and set again in onDestroy.
		stopped = false;
	}
	@Override
	public void disconnect(BluetoothDevice deviceTemp) {
		// Cancels the connection, pending or established, of deviceTemp.
		if (gatt != null && deviceTemp != null) {
			gatt.cancelConnection(deviceTemp);
		}
	}
	
	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
	
	@Override
	public void onDestroy() {	
		super.onDestroy();
		if (scanTimer != null) {
			scanTimer.cancel();
		}
		stopped = true;			
		// Each BleBaseControl in the shared map is told to disconnect before the proxy is closed.
		Set uset = LPCBTService.mapBluetooth40DeviceConnected.entrySet();
		Iterator ts = uset.iterator();
		while(ts.hasNext())
		{
			Map.Entry mentry  = (Map.Entry)ts.next();
			BleBaseControl control = (BleBaseControl)mentry.getValue();
			control.disconnect();
		}
		if (gatt != null) {
			BluetoothGattAdapter.closeProfileProxy(BluetoothProfile.GATT, gatt);
		}
	}
	
	/**
	 * onBind hands out this binder, which wraps this service.
	 */
	private LPCBTBinder binder = new LPCBTBinder(this);
	boolean stopped = false;	
	BluetoothDevice remoteDevice;
	Context context;
	
	public void connect(BluetoothDevice myDevice, boolean isAutoConnect) {
		// Scanning is stopped before anything else, even when the home-key check below then
		// returns without connecting.
		scan(false);
	
		if(DeviceManager.isHomeKey()) {
			return;
		}	
		// Listeners get the target MAC without colons, the same form used as map key elsewhere.
		this.sendBroadcast((new Intent(DeviceManager.MSG_BLE_CONNECTING_DEVICE)).putExtra("mac", myDevice.getAddress().replace(":", "")));	
		// Records the device being connected before the connection request is issued.
		this.connectingDevice = myDevice;
		gatt.connect(myDevice, false);
		
	}	
	BluetoothDevice connectingDevice;
	public void setLinkDevieType(int type ){
	}

	/**
	 * scan device
	 * @param enable
	 */
	public void scan(boolean enable) {
		if (enable) {
			gatt.startScan();	
		} else {
			gatt.stopScan();
		}
	}
	
    public void discoverService() {
    	try {
    	    // Uses the remoteDevice field, not a parameter; any exception from discovery cancels
    	    // that device's connection.
    	    gatt.discoverServices(remoteDevice);
    	} catch (Exception e) {
    		disconnect(remoteDevice);
    	}
    }
    
	BleCommand dataCallback;
	@Override
	public void sendData(BluetoothDevice device, byte[] bData, BleCommand callback) {
		// Only the latest callback is kept; each call overwrites the one from the previous call.
		this.dataCallback = callback;
		
		deviceStates.get(device.getAddress().replace(":", ""));
		if(device == null || gatt == null) {
			return;
		}
		
		// Service and characteristic are both looked up by colon-stripped MAC; if either is absent
		// the data is dropped without error.
		BluetoothGattService service = (BluetoothGattService)gattServices.get(device.getAddress().replace(":", "")); 
		
		if(service == null) {
			return;
		}
		
		BluetoothGattCharacteristic mTxCharastic = (BluetoothGattCharacteristic)gattCharacteristics.get(device.getAddress().replace(":", ""));
		
		if(mTxCharastic == null) {
			return;
		}
		mTxCharastic.setValue(bData);
		// write without response
		mTxCharastic.setWriteType(1);
		gatt.writeCharacteristic(mTxCharastic);
	}
	public boolean enableNotification(boolean enable, BluetoothGattCharacteristic characteristic) {
		if (gatt == null) {
		    return false;
		}
		// Each failing step returns false: no gatt, local notification not set, or no client
		// configuration descriptor on the characteristic.
		if(!gatt.setCharacteristicNotification(characteristic, enable)) {
		    return false;
		}
		
		BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUID.fromString(lpcbtDevice.get_CLIENT_CHARACTERISTIC_CONFIG()));
		
		if (clientConfig == null) {
		    return false;
		}
		byte[] v = {0, 1};
		clientConfig.setValue(v); 
		
		// The descriptor write carries the enable or disable value, telling the device to start or
		// stop notifying.
		if (enable) {
		    clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE); 
		} else {
		    clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
		}
		return gatt.writeDescriptor(clientConfig);
	}	
	/**
	 * Walks the advertising data blocks; returns true when the flags block (type 1)
	 * has neither of its two lowest bits set.
	 */
	public boolean checkIfBroadcastMode(byte[] packet) {
		int parseIndex = 0;
		// Runs only while at least three bytes remain, so the length, type and first data byte
		// reads stay in bounds.
		while(parseIndex < packet.length - 2) {
			// Each block starts with a length byte that counts the type byte plus data, read
			// unsigned so 0x80 to 0xFF stay positive.
			int eachBlockSize = packet[parseIndex++] & 0xff;			
			
			// A zero length ends the data, so no flags block was found.
			if(eachBlockSize == 0) {
				return false;
			}
			
			int dataType = packet[parseIndex++];

			if(eachBlockSize >= 2) {				
				switch(dataType) {
				case 1:
					// Example: block {2, 1, 0x04} gives 0x04 & 0x03 = 0, so true; flags 0x06 give
					// 2, so false.
					int dataByte = (int)packet[parseIndex];
					return ((dataByte & 0x03) <= 0); 			
				default:					
					break;
				}
				// Skips the data bytes of any other block type, e.g. length 5 skips 4 bytes after
				// the type byte.
				parseIndex += eachBlockSize - 1;
			} else if(eachBlockSize == 1) {	
				continue;
			} else {
				parseIndex += eachBlockSize - 1;
			}	
		}
		return false;
	}
	
	/**
	 * Static, so these values are shared by every instance of the service.
	 */
	static String lastMac = "";
	static String lastName = "";
	static String lastModel = "";
	static String lastSerial = "";
	static String lastFirmware = "";
	static String lastHardware = "";
	static String lastProtocol = "";	
	
	static void setLastMac(String mac) {
		lastMac = mac;
	}

	/**
	 * Writes each byte as two uppercase hex digits, padding single digits with a zero, e.g. {0x0A,
	 * 0xFF} gives "0AFF".
	 */
	static String bytesToHex(LPCBT422Service service, byte[] bytes) {
		String hex = "";
		for (int i = 0; i < bytes.length; i++) {
			String part = Integer.toHexString(bytes[i] & 0xff);
			if (part.length() == 1) {
				part = "0" + part;
			}
			hex = hex + part.toUpperCase();
		}
		return hex;
	}

	static void processDevice(LPCBT422Service service, BluetoothDevice device) {
	}

	static void readAccessoryName(LPCBT422Service service, BluetoothDevice device) {
		// Looks up the IDPS service of the device, then the accessory name characteristic, and
		// only requests the read; no value comes back here, and nothing happens if either lookup
		// fails.
		BluetoothGattService idpsService = service.gatt.getService(device, UUID.fromString(service.lpcbtDevice.get_BLE_IDPS()));
		if (idpsService != null) {
			BluetoothGattCharacteristic characteristic = idpsService.getCharacteristic(UUID.fromString(service.lpcbtDevice.get_ACCESSORY_NAME()));
			if (characteristic != null) {
				service.gatt.readCharacteristic(characteristic);
			}
		}
	}

	static void readFirmwareVersion(LPCBT422Service service, BluetoothDevice device) {
		// Same pattern as readAccessoryName, for the firmware version characteristic; the
		// hardware, manufacturer, model and serial helpers below follow it too.
		BluetoothGattService idpsService = service.gatt.getService(device, UUID.fromString(service.lpcbtDevice.get_BLE_IDPS()));
		if (idpsService != null) {
			BluetoothGattCharacteristic characteristic = idpsService.getCharacteristic(UUID.fromString(service.lpcbtDevice.get_FIRMWARE_VERSION()));
			if (characteristic != null) {
				service.gatt.readCharacteristic(characteristic);
			}
		}
	}

	static void readHardwareVersion(LPCBT422Service service, BluetoothDevice device) {
		BluetoothGattService idpsService = service.gatt.getService(device, UUID.fromString(service.lpcbtDevice.get_BLE_IDPS()));
		if (idpsService != null) {
			BluetoothGattCharacteristic characteristic = idpsService.getCharacteristic(UUID.fromString(service.lpcbtDevice.get_HARDWARE_VERSION()));
			if (characteristic != null) {
				service.gatt.readCharacteristic(characteristic);
			}
		}
	}

	static void readAccessoryManufacturer(LPCBT422Service service, BluetoothDevice device) {
		BluetoothGattService idpsService = service.gatt.getService(device, UUID.fromString(service.lpcbtDevice.get_BLE_IDPS()));
		if (idpsService != null) {
			BluetoothGattCharacteristic characteristic = idpsService.getCharacteristic(UUID.fromString(service.lpcbtDevice.get_ACCESSORY_MANUFA()));
			if (characteristic != null) {
				service.gatt.readCharacteristic(characteristic);
			}
		}
	}

	static void readAccessoryModel(LPCBT422Service service, BluetoothDevice device) {
		BluetoothGattService idpsService = service.gatt.getService(device, UUID.fromString(service.lpcbtDevice.get_BLE_IDPS()));
		if (idpsService != null) {
			BluetoothGattCharacteristic characteristic = idpsService.getCharacteristic(UUID.fromString(service.lpcbtDevice.get_ACCESSORY_MODEL()));
			if (characteristic != null) {
				service.gatt.readCharacteristic(characteristic);
			}
		}
	}

	static void readAccessorySerial(LPCBT422Service service, BluetoothDevice device) {
		BluetoothGattService idpsService = service.gatt.getService(device, UUID.fromString(service.lpcbtDevice.get_BLE_IDPS()));
		if (idpsService != null) {
			BluetoothGattCharacteristic characteristic = idpsService.getCharacteristic(UUID.fromString(service.lpcbtDevice.get_ACCESSORY_SERIAL()));
			if (characteristic != null) {
				service.gatt.readCharacteristic(characteristic);
			}
		}
	}

	static void readProtocolString(LPCBT422Service service) {
		// Unlike the other read helpers, the device comes from the remoteDevice field rather than
		// a parameter.
		BluetoothDevice device = service.remoteDevice;
		BluetoothGattService idpsService = service.gatt.getService(device, UUID.fromString(service.lpcbtDevice.get_BLE_IDPS()));
		if (idpsService != null) {
			BluetoothGattCharacteristic characteristic = idpsService.getCharacteristic(UUID.fromString(service.lpcbtDevice.get_PROTOCOL_STRING()));
			if (characteristic != null) {
				service.gatt.readCharacteristic(characteristic);
			}
		}
	}

	static BluetoothGattCallback createGattCallback(LPCBT422Service service) {
		// Each call builds a new DeviceGattCallback bound to the given service.
		return new DeviceGattCallback(service);
	}

	IDPSHandler idpsHandler = new IDPSHandler();
	@Override
	public IDPSHandler getiDPS() {
		return idpsHandler;
	}	
	public LPCBT422Service() {
		new BluetoothBleCallbackImpl(this);
		// gattCallback holds a GattCallbackImpl bound to this service; the three maps start empty.
		gattCallback = new GattCallbackImpl(this);
		deviceStates = new HashMap();
		gattServices = new HashMap();
		gattCharacteristics = new HashMap();
	}
	BleBaseControl serviceListener;
	LPCBTDevice lpcbtDevice;
}
