/*
 * Runs Bluetooth low-energy devices through Android's GATT API for one LPCBTCallBack. Each scan or
 * GATT callback stores what it carries in the fields below, then fires the matching LPCBTNotify
 * event, so listeners read the data back through the getters while handling it. The LPCBTDevice
 * given to setLpcbtdevice supplies every UUID for notifications, writes and IDPS reads, so it must
 * be set before services are discovered. A link usually goes through connectDevice,
 * discoverService, getIDPS and then sendData.
 */
package com.brivaza.lpcbt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.brivaza.lpcbt.callback.LPCBTCallBack;
import com.brivaza.lpcbt.callback.LPCBTNotify;
import com.brivaza.lpcbt.callback.LPCBTNotifyImpl;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The low-energy engine over Android's GATT API: scans, connects by address, finds the current
 * device model's data channel, reads its IDPS fields one after another, and writes commands. Each
 * event is kept here (device, status, values) and announced through LPCBTNotify, whose callbacks
 * read it back. Links are kept by MAC without colons.
 */
@SuppressLint("MissingPermission")
public class LPCBT {
    /** Set while the SDK is torn down: no scan or connect starts then. */
    public static boolean destroy;

    private final Context context;
    private final LPCBTNotify notify = new LPCBTNotifyImpl();
    /**
     * Open links by MAC without colons. A link is added on STATE_CONNECTED, removed and closed on
     * STATE_DISCONNECTED, and looked up by disconnect and sendData from other threads.
     */
    private final Map<String, BluetoothGatt> gatts = new ConcurrentHashMap<>();
    /**
     * IDPS UUIDs still to read. Each read starts only after the previous one has reported back in
     * onCharacteristicRead, since a GATT link serves one request at a time.
     */
    private final Queue<UUID> pendingReads = new ArrayDeque<>();
    private LPCBTDevice lpcbtDevice;
    /**
     * The link that last reached STATE_CONNECTED; discoverService and getIDPS act on it.
     */
    private BluetoothGatt currentGatt;

    /**
     * The last event's data. Each callback overwrites the fields it carries, so a listener should
     * read them within that event's notification.
     */
    private BluetoothDevice device;
    private int status;
    private int newState;
    private int rssi;
    private byte[] scanRecord;
    private byte[] characteristicReadValue;
    private byte[] characteristicChangedValue;
    private UUID charUuid;
    private String protocol;
    private String acceName;
    private String acceFirm;
    private String acceHard;
    private String acceManu;
    private String acceMode;
    private String acceSeri;

    public LPCBT(Context context, LPCBTCallBack callBack) {
        this.context = context.getApplicationContext();
        notify.attach(this, callBack);
    }

    /**
     * A missing scan record becomes an empty array, so getScanRecord gives a non-null value after
     * any scan result.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            device = result.getDevice();
            rssi = result.getRssi();
            scanRecord = result.getScanRecord() == null ? new byte[0] : result.getScanRecord().getBytes();
            notify.onScanResultNotifyObserver();
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int gattStatus, int state) {
            device = gatt.getDevice();
            status = gattStatus;
            newState = state;
            String mac = gatt.getDevice().getAddress().replace(":", "");
            // Only the connected and disconnected states change the map; other states are stored
            // and announced but leave it as it is.
            if (state == android.bluetooth.BluetoothProfile.STATE_CONNECTED) {
                gatts.put(mac, gatt);
                currentGatt = gatt;
            } else if (state == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED) {
                gatts.remove(mac);
                // Closing frees the client, so a reconnect needs a new connectDevice call.
                gatt.close();
            }
            notify.onConnectionStateChangeNotifyObserver();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int gattStatus) {
            device = gatt.getDevice();
            // The flag tells whether at least one notification was set up; the discovery status is
            // neither stored nor checked here.
            notify.onServicesDiscoveredNotifyObserver(registerNotifications(gatt));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int gattStatus) {
            notify.onDescriptorWrite();
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int gattStatus) {
            status = gattStatus;
            charUuid = characteristic.getUuid();
            characteristicReadValue = characteristic.getValue();
            // The field is stored and the listener told before the next read starts, because that
            // read's callback overwrites the shared value fields.
            keepIdpsField(charUuid, characteristicReadValue);
            notify.onCharacteristicReadNotifyObserver(gattStatus == BluetoothGatt.GATT_SUCCESS);
            readNextIdpsField(gatt);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            characteristicChangedValue = characteristic.getValue();
            notify.onCharacteristicChangedNotifyObserver(gatt.getDevice());
        }
    };

    private boolean registerNotifications(BluetoothGatt gatt) {
        if (lpcbtDevice == null) {
            return false;
        }
        boolean registered = false;
        for (String serviceUuid : lpcbtDevice.get_COMM_SERVICE()) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            if (service == null) {
                continue;
            }
            for (String receiveUuid : lpcbtDevice.get_COMM_RECEIVE()) {
                BluetoothGattCharacteristic receive = service.getCharacteristic(UUID.fromString(receiveUuid));
                if (receive == null || !gatt.setCharacteristicNotification(receive, true)) {
                    continue;
                }
                BluetoothGattDescriptor config = receive.getDescriptor(UUID.fromString(lpcbtDevice.get_CLIENT_CHARACTERISTIC_CONFIG()));
                if (config != null) {
                    config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // writeDescriptor comes first so it runs for every receive characteristic
                    // found, even after an earlier write succeeded; the result is true if any
                    // write was accepted.
                    registered = gatt.writeDescriptor(config) || registered;
                }
            }
        }
        return registered;
    }

    private void keepIdpsField(UUID uuid, byte[] value) {
        if (lpcbtDevice == null || value == null) {
            return;
        }
        // trim also drops trailing spaces and NUL bytes, so a field padded as "1.0.2\0\0" is kept
        // as "1.0.2".
        String text = new String(value, java.nio.charset.StandardCharsets.UTF_8).trim();
        // A UUID that matches none of the model's IDPS fields leaves all of them unchanged.
        if (uuid.equals(UUID.fromString(lpcbtDevice.get_PROTOCOL_STRING()))) protocol = text;
        else if (uuid.equals(UUID.fromString(lpcbtDevice.get_ACCESSORY_NAME()))) acceName = text;
        else if (uuid.equals(UUID.fromString(lpcbtDevice.get_FIRMWARE_VERSION()))) acceFirm = text;
        else if (uuid.equals(UUID.fromString(lpcbtDevice.get_HARDWARE_VERSION()))) acceHard = text;
        else if (uuid.equals(UUID.fromString(lpcbtDevice.get_ACCESSORY_MANUFA()))) acceManu = text;
        else if (uuid.equals(UUID.fromString(lpcbtDevice.get_ACCESSORY_MODEL()))) acceMode = text;
        else if (uuid.equals(UUID.fromString(lpcbtDevice.get_ACCESSORY_SERIAL()))) acceSeri = text;
    }

    private void readNextIdpsField(BluetoothGatt gatt) {
        UUID next = pendingReads.poll();
        if (next == null || lpcbtDevice == null) {
            return;
        }
        BluetoothGattService idps = gatt.getService(UUID.fromString(lpcbtDevice.get_BLE_IDPS()));
        BluetoothGattCharacteristic characteristic = idps == null ? null : idps.getCharacteristic(next);
        // A field whose service or characteristic is missing, or whose read the stack refuses, is
        // skipped by recursing to the next UUID, at most seven deep. A read that does start
        // continues the chain from onCharacteristicRead.
        if (characteristic == null || !gatt.readCharacteristic(characteristic)) {
            readNextIdpsField(gatt);
        }
    }

    /** Reads the IDPS fields of the current link in turn, the serial number last. */
    public void getIDPS() {
        BluetoothGatt gatt = currentGatt;
        if (gatt == null || lpcbtDevice == null) {
            return;
        }
        // Clearing first makes a repeated call start over at the protocol field instead of adding
        // to a queue still in progress.
        pendingReads.clear();
        for (String uuid : new String[] {lpcbtDevice.get_PROTOCOL_STRING(), lpcbtDevice.get_ACCESSORY_NAME(),
                lpcbtDevice.get_FIRMWARE_VERSION(), lpcbtDevice.get_HARDWARE_VERSION(), lpcbtDevice.get_ACCESSORY_MANUFA(),
                lpcbtDevice.get_ACCESSORY_MODEL(), lpcbtDevice.get_ACCESSORY_SERIAL()}) {
            pendingReads.add(UUID.fromString(uuid));
        }
        readNextIdpsField(gatt);
    }

    private BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // No scanner while the adapter is missing or off, which turns both start and stop into
        // no-ops.
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }

    public void startScanDevice() {
        BluetoothLeScanner scanner = scanner();
        if (!destroy && scanner != null) {
            scanner.startScan(scanCallback);
        }
    }

    public void stopScanDevice() {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    public void connectDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (destroy || adapter == null) {
            return;
        }
        // getRemoteDevice needs the address with colons, unlike the keys of gatts. With
        // autoConnect false this is a direct connection, and the outcome arrives in
        // onConnectionStateChange.
        adapter.getRemoteDevice(address).connectGatt(context, false, gattCallback);
    }

    public void discoverService() {
        // The result comes back in onServicesDiscovered, which registers the notifications.
        currentGatt.discoverServices();
    }

    /** mac without colons. */
    public void disconnect(String mac) {
        BluetoothGatt gatt = gatts.get(mac);
        if (gatt != null) {
            // The map entry is removed and the link closed only when onConnectionStateChange
            // reports the disconnect.
            gatt.disconnect();
        }
    }

    /** Writes data to the device model's transmit characteristic. */
    public void sendData(BluetoothDevice target, byte[] data) {
        // Writes to the first transmit characteristic found in the first model service the link
        // has, then stops. Nothing happens for an unknown link or without a model, and the write's
        // result is not checked.
        BluetoothGatt gatt = gatts.get(target.getAddress().replace(":", ""));
        if (gatt == null || lpcbtDevice == null) {
            return;
        }
        for (String serviceUuid : lpcbtDevice.get_COMM_SERVICE()) {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            if (service == null) {
                continue;
            }
            for (String transmitUuid : lpcbtDevice.get_COMM_TRANSMIT()) {
                BluetoothGattCharacteristic transmit = service.getCharacteristic(UUID.fromString(transmitUuid));
                if (transmit != null) {
                    transmit.setValue(data);
                    gatt.writeCharacteristic(transmit);
                    return;
                }
            }
        }
    }

    /** The device model the next link is driven as. */
    public void setLpcbtdevice(LPCBTDevice lpcbtDevice) {
        // registerNotifications, keepIdpsField, readNextIdpsField and sendData each read the model
        // at the time they run.
        this.lpcbtDevice = lpcbtDevice;
    }

    /**
     * device comes from the last scan, connection or discovery event, and status from the last
     * connection or read. The IDPS strings stay until a later read of the same field replaces
     * them.
     */
    public BluetoothDevice getLpcbtDevice() { return device; }
    public int getStatus() { return status; }
    public int getNewState() { return newState; }
    public int getRssi() { return rssi; }
    public byte[] getScanRecord() { return scanRecord; }
    public byte[] getCharacteristicReadValue() { return characteristicReadValue; }
    public byte[] getCharacteristicChangedValue() { return characteristicChangedValue; }
    public UUID getCharUuid() { return charUuid; }
    public String getProtocol() { return protocol; }
    public String getAcceName() { return acceName; }
    public String getAcceFirm() { return acceFirm; }
    public String getAcceHard() { return acceHard; }
    public String getAcceManu() { return acceManu; }
    public String getAcceMode() { return acceMode; }
    public String getAcceSeri() { return acceSeri; }
}
