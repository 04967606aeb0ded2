package com.brivaza.android.sdk.bp.observer_bp;

/**
 * Callbacks raised by Subject_BP for a BP5 or BP7 measurement.
 */
public interface Interface_Observer_BP {
    void msgPressure(int pressure);

    void msgResult(int[] measureResult);

    void msgError(int errorNumber);

    void msgAngle(int angle);

    void msgPowerOff();

    void msgZeroIng();

    void msgZeroOver();

    void msgUserStatus(int userStatus);

    void msgMeasure(int pressure, int[] wave, boolean heartBeat);
}
