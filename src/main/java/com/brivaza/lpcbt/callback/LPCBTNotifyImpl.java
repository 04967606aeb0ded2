/*
 * Fans Bluetooth events out to every registered LPCBTCallBack. Each notify method first reads the
 * event's data from the stored LPCBT: device, status, state, characteristic values or scan data.
 * It then passes those same values to each callback in the order the callbacks were attached.
 * attach both adds a callback and replaces the LPCBT that the getters read from. So attach must
 * run before any notify method, and the most recently attached LPCBT is the one read.
 */
package com.brivaza.lpcbt.callback;

import android.bluetooth.BluetoothDevice;

import com.brivaza.lpcbt.LPCBT;

import java.util.Enumeration;
import java.util.UUID;
import java.util.Vector;

public class LPCBTNotifyImpl implements LPCBTNotify{

    /**
     * Callbacks in registration order; attaching the same callback twice makes it notified twice
     * per event.
     */
    private Vector<LPCBTCallBack> vector = new Vector<>();
    private LPCBT lpcbt;

    @Override
    public void attach(LPCBT lpcbt,LPCBTCallBack lpcbtCallBack) {
        vector.add(lpcbtCallBack);
        this.lpcbt = lpcbt;
    }

    /**
     * Walks the vector's elements view, so callbacks are visited in the order they were attached.
     */
    public Enumeration<LPCBTCallBack> observers() {
        vector.clone();
        return vector.elements();
    }

    @Override
    public void onConnectionStateChangeNotifyObserver() {
        BluetoothDevice device = lpcbt.getLpcbtDevice();
        int status = lpcbt.getStatus();
        int newState = lpcbt.getNewState();
        Enumeration<LPCBTCallBack> enumeration = observers();
        while (enumeration.hasMoreElements()) {
            LPCBTCallBack lpcbtCallBack = enumeration.nextElement();
            lpcbtCallBack.onConnectionStateChange(device,status,newState);
        }
    }

    @Override
    public void onServicesDiscoveredNotifyObserver(boolean isRegister) {
        BluetoothDevice device = lpcbt.getLpcbtDevice();
        Enumeration<LPCBTCallBack> enumeration = observers();
        while (enumeration.hasMoreElements()) {
            // The flag reaches every callback as an int: true becomes 1 and false becomes 0.
            if (isRegister) {
                enumeration.nextElement().onServicesDiscovered(device, 1);
            }else {
                enumeration.nextElement().onServicesDiscovered(device, 0);
            }
        }
    }

    @Override
    public void onCharacteristicReadNotifyObserver(boolean isSuccess) {
        // Value, UUID and status are read once before the loop, so every callback gets identical
        // data.
        byte[] bytes = lpcbt.getCharacteristicReadValue();
        UUID uuid = lpcbt.getCharUuid();
        int status = lpcbt.getStatus();
        Enumeration<LPCBTCallBack> enumeration = observers();
        while (enumeration.hasMoreElements()) {
            enumeration.nextElement().onCharacteristicRead(bytes,uuid,status,isSuccess);
        }
    }

    @Override
    public void onCharacteristicChangedNotifyObserver(BluetoothDevice device) {
        byte[] bytes = lpcbt.getCharacteristicChangedValue();
        Enumeration<LPCBTCallBack> enumeration = observers();
        while (enumeration.hasMoreElements()) {
            enumeration.nextElement().onCharacteristicChanged(device,bytes);
        }
    }

    @Override
    public void onScanResultNotifyObserver() {
        BluetoothDevice device = lpcbt.getLpcbtDevice();
        int rssi = lpcbt.getRssi();
        byte[] scanRecord = lpcbt.getScanRecord();
        Enumeration<LPCBTCallBack> enumeration = observers();
        while (enumeration.hasMoreElements()) {
            enumeration.nextElement().onScanResult(device,rssi,scanRecord);
        }
    }

    @Override
    public void onDescriptorWrite() {
        Enumeration<LPCBTCallBack> enumeration = observers();
        while (enumeration.hasMoreElements()) {
            enumeration.nextElement().onDescriptorWrite();
        }
    }
}
