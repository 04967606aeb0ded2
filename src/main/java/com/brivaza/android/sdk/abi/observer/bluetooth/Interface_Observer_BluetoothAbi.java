package com.brivaza.android.sdk.abi.observer.bluetooth;

/** An app's view of an ABI measurement; which is the cuff (0 or 1). */
public interface Interface_Observer_BluetoothAbi {
    void msgAngle(int angle, int whichABI);
    void msgError(int which, int cmd);
    void msgMeasure(int which, int whichABI, int[] pressure, boolean isHandMove);
    void msgPowerOff(int which);
    void msgPressure(int which, int pressure);
    void msgResult(int which, int[] result);
    void msgUserStatus(int status);
    void msgZeroIng();
    void msgZeroOver();
}
