/*
 * Keeps no state of its own and reads service.control on each call. Whichever control is present
 * at that moment is the one identified or stored, not necessarily the one that began the exchange.
 */
package com.brivaza.android.sdk.ble.manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.brivaza.android.sdk.device.DeviceManager;

/**
 * LPCBT43Service's side of its controls: once the IDPS fields are read the control identifies its
 * device; an identified device joins the connected map and is announced, one that fails is
 * dropped.
 */
class ServiceControlCallback implements ControlCallback {
    private final LPCBT43Service service;

    ServiceControlCallback(LPCBT43Service service) {
        this.service = service;
    }

    @Override
    public void onInfoRead() {
        BleBaseControl control = service.control;
        // With no control set, reading the IDPS fields starts no identification.
        if (control != null) {
            control.identification();
        }
    }

    private void identified(boolean ok, BluetoothDevice device) {
        // A colon-free key: "AA:BB:CC:DD:EE:FF" gives "AABBCCDDEEFF". It is computed before the
        // failure check but used only on success.
        String mac = device.getAddress().replace(":", "");
        if (!ok) {
            service.disconnect(device);
            return;
        }
        if (service.control != null) {
            LPCBTService.mapBluetooth40DeviceConnected.put(mac, service.control);
        }
        // Listeners hear STATE_CONNECTED once identification passes, even when control was null
        // and nothing was stored.
        service.deviceManager.lpcbtconnectCall.onConnectionChanged(device, BluetoothProfile.STATE_CONNECTED);
        service.sendBroadcast(new Intent(DeviceManager.MSG_CONNECTED_DEVICE).putExtra("mac", mac));
    }

    /**
     * Each of the four identification callbacks passes its flag to identified unchanged, so they
     * behave alike.
     */
    @Override
    public void notifyIdentified(boolean identified, BluetoothDevice device) {
        identified(identified, device);
    }

    @Override
    public void setAuthenticated(boolean authenticated, BluetoothDevice device) {
        identified(authenticated, device);
    }

    @Override
    public void onIdentifyResult(boolean identified, BluetoothDevice device) {
        identified(identified, device);
    }

    @Override
    public void onIdentified(boolean identified, BluetoothDevice device) {
        identified(identified, device);
    }
}
