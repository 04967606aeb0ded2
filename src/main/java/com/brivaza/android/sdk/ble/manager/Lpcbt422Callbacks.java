/*
 * Four helper classes drive LPCBT422Service's links through the Samsung GATT stack. The profile
 * listener takes the proxy and registers the GATT callback. The GATT callback follows connection,
 * service discovery and notifications. The identification callback admits or drops a device, and
 * the scan callback connects whatever the scan finds. All of them write straight into the
 * service's fields (gatt, remoteDevice, connected) and the shared connected map. The chain runs:
 * proxy, scan result, connect, discovery, then the protocol read.
 */
package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.brivaza.android.sdk.device.DeviceManager;
import com.samsung.android.sdk.bt.gatt.BluetoothGatt;
import com.samsung.android.sdk.bt.gatt.BluetoothGattCallback;
import com.samsung.android.sdk.bt.gatt.BluetoothGattCharacteristic;

/** Takes the Samsung GATT proxy when it arrives and registers the service's callback with it. */
class ProfileListener implements BluetoothProfile.ServiceListener {
    private final LPCBT422Service service;

    ProfileListener(LPCBT422Service service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        // Only a Samsung BluetoothGatt proxy is kept and registered; any other proxy leaves gatt
        // as it was.
        if ((Object) proxy instanceof BluetoothGatt) {
            service.gatt = (BluetoothGatt) (Object) proxy;
            service.gatt.registerApp(LPCBT422Service.createGattCallback(service));
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        // From here until the next onServiceConnected, gatt is null, so any use of service.gatt
        // must allow for that.
        service.gatt = null;
    }
}

/** The Samsung GATT events of LPCBT422Service's links. */
class DeviceGattCallback extends BluetoothGattCallback {
    private final LPCBT422Service service;

    DeviceGattCallback(LPCBT422Service service) {
        this.service = service;
    }

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        // Only CONNECTED and DISCONNECTED are acted on; intermediate states such as CONNECTING
        // change nothing.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // remoteDevice and connected are single fields, so a later connection overwrites the
            // earlier device.
            service.remoteDevice = device;
            service.connected = true;
            service.discoverService();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            service.connected = false;
            // The key drops the colons, so "00:11:22:AA:BB:CC" becomes "001122AABBCC", the same
            // key GattCallbackImpl puts. Removing an absent key does nothing.
            LPCBTService.mapBluetooth40DeviceConnected.remove(device.getAddress().replace(":", ""));
            service.deviceManager.lpcbtconnectCall.onConnectionChanged(device, BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothDevice device, int status) {
        // The protocol read follows every discovery callback, whatever its status.
        LPCBT422Service.readProtocolString(service);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        // When no dataCallback is set, the notification is dropped.
        if (service.dataCallback != null) {
            service.dataCallback.onDataReceived(characteristic.getValue());
        }
    }
}

/** LPCBT422Service's side of its control's identification. */
class GattCallbackImpl implements BleConnectManager {
    private final LPCBT422Service service;

    GattCallbackImpl(LPCBT422Service service) {
        this.service = service;
    }

    @SuppressWarnings("unchecked")
    private void identified(boolean ok, BluetoothDevice device) {
        // A failed identification disconnects the device, and it is neither stored nor announced.
        if (!ok) {
            service.disconnect(device);
            return;
        }
        String mac = device.getAddress().replace(":", "");
        // The map entry is the service's listener. It is skipped when the listener is null, but
        // the broadcast still goes out.
        if (service.serviceListener != null) {
            LPCBTService.mapBluetooth40DeviceConnected.put(mac, service.serviceListener);
        }
        service.sendBroadcast(new Intent(DeviceManager.MSG_CONNECTED_DEVICE).putExtra("mac", mac));
    }

    /**
     * All three callbacks lead into identified, so the method a control happens to call does not
     * change the outcome.
     */
    @Override
    public void notifyIdentified(boolean identified, BluetoothDevice device) { identified(identified, device); }

    @Override
    public void setAuthenticated(boolean authenticated, BluetoothDevice device) { identified(authenticated, device); }

    @Override
    public void onIdentifyResult(boolean identified, BluetoothDevice device) { identified(identified, device); }
}

/** Connects LPCBT422Service to each device its scan finds. */
class BluetoothBleCallbackImpl implements LpcbtScanCallback {
    private final LPCBT422Service service;

    BluetoothBleCallbackImpl(LPCBT422Service service) {
        this.service = service;
    }

    @Override
    public void onScanResult(BluetoothDevice device, int rssi) {
        // Every scan result is connected at once, and rssi is ignored.
        service.connect(device, false);
    }
}
