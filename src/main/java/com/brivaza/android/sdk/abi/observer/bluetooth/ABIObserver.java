package com.brivaza.android.sdk.abi.observer.bluetooth;

/** What an ABI session reports; objDevice is the cuff number (0 or 1) as an Integer. */
public interface ABIObserver {
    void notifyObserverAngle(Object objDevice, int whichABI);
    void notifyObserverErrorMsg(Object objDevice, int cmd);
    void notifyObserverMeasure(Object objDevice, int whichABI, int[] pValue, boolean isHandMove);
    void notifyObserverMeasureFinish(Object objDevice);
    void notifyObserverPowerOff(Object objDevice);
    void notifyObserverPressure(Object objDevice, int pValue);
    void notifyObserverResult(Object objDevice, int[] result);
    void notifyObserverUserStatus(int cmd);
    void notifyObserverZoreIng(Object objDevice);
    void notifyObserverZoreOver(Object objDevice);
}
