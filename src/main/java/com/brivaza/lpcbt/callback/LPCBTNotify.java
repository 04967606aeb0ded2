/*
 * Declares the observer side of the LPCBT engine: attach pairs an engine with an LPCBTCallBack,
 * and each other method stands for one engine event, named after the matching callback.
 */
package com.brivaza.lpcbt.callback;

import android.bluetooth.BluetoothDevice;

import com.brivaza.lpcbt.LPCBT;

/** Fans the LPCBT engine's events out to its callbacks. */
public interface LPCBTNotify {
    void attach(LPCBT lpcbt, LPCBTCallBack callBack);

    void onConnectionStateChangeNotifyObserver();

    void onServicesDiscoveredNotifyObserver(boolean isRegister);

    void onCharacteristicReadNotifyObserver(boolean isSuccess);

    void onCharacteristicChangedNotifyObserver(BluetoothDevice device);

    void onScanResultNotifyObserver();

    void onDescriptorWrite();
}
