/*
 * Frames the AM3's outgoing commands through BleFrameSender's send, and turns its incoming reports
 * into AM3Control calls. Raw bytes from the link go to control.deciphering, and decipher is the
 * way back into BleFrameSender's receive. Dispatch routes each command number, with its payload p,
 * to the matching control method.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

import static com.brivaza.android.sdk.am.bluetooth.lpcbt.AMFrames.*;

import android.bluetooth.BluetoothDevice;

import com.brivaza.android.sdk.ble.manager.BleFrameSender;
import com.brivaza.android.sdk.ble.manager.LPCBTService;

/** The AM3 activity monitor's commands and the dispatch of its reports to AM3Control. */
class AM3Command extends BleFrameSender {
    private final AM3Control control;

    AM3Command(LPCBTService service, BluetoothDevice device, AM3Control control) {
        super(service, device);
        this.control = control;
    }

    @Override
    public void onDataReceived(byte[] data) {
        control.deciphering(data);
    }

    void decipher(byte[] data) {
        receive(data);
    }

    @Override
    protected void dispatch(int command, byte[] p) {
        switch (command) {
            case IDENTIFIED: control.idenOk(); break;
            // Length checks give each structured report its minimum payload. A shorter one is
            // dropped without any callback; for example, a USER_INFO payload of 10 bytes is
            // ignored.
            case STATE: if (p.length >= 2) control.getStateInfo(p); break;
            case REALTIME: if (p.length >= 4) control.getRealTimeDatas(p); break;
            case USER_INFO: if (p.length >= 11) control.getUserInfo(p); break;
            case USER_ID: if (p.length >= 6) control.getUserId(p); break;
            case ALARM_NUMBER: if (p.length >= 3) control.getAlarmNumber(p); break;
            case ALARM_INFO: if (p.length >= 8) control.getAlarmInfo(p); break;
            case REMIND_INFO: if (p.length >= 5) control.getRemindInfo(p); break;
            case SET_ALARM_OK: control.setAlarmOK(); break;
            case DELETE_ALARM_OK: control.deleteAlarmOK(); break;
            case SET_REMIND_OK: control.setRemindOK(); break;
            case SET_USER_ID_OK: control.setUserIdOK(); break;
            case SET_USER_INFO_OK: control.setUserInfoOK(); break;
            case FLY_MODE_OK: control.setFlyModeOK(); break;
            // RESET_OK and RESET_FAILED both end in factoryOK, with true or false respectively.
            case RESET_OK: control.factoryOK(true); break;
            case RESET_FAILED: control.factoryOK(false); break;
            case ACTIVITY_DATA: control.getActivityDatas(p); break;
            // ACTIVITY_END and SLEEP_END are both received here and sent by the end methods below,
            // under the same command number.
            case ACTIVITY_END: control.endActivityDatas(); break;
            case SLEEP_DATA: control.getSleepDatas(p); break;
            case SLEEP_END: control.endSleepDatas(); break;
            case UPDATE_QUERY: if (p.length >= 2) control.queryData(p); break;
            case UPDATE_INFO: if (p.length >= 2) control.queryInformation(p); break;
            // Any other command, including RANDOM_OK, SET_HOUR_OK and STAGE_REPORT, reaches
            // upReturn with its payload, whereas LcbtCommandSender drops unknown ones.
            default: control.upReturn(p); break;
        }
    }

    void identify() { send(IDENTIFY); }
    void startActivityDatas() { send(ACTIVITY_START); }
    void endActivityDatas() { send(ACTIVITY_END); }
    void lastActivityDatas() { send(ACTIVITY_LAST); }
    void startSleepDatas() { send(SLEEP_START); }
    void endSleepDatas() { send(SLEEP_END); }
    void lastSleepDatas() { send(SLEEP_LAST); }
    void startUpdate() { send(UPDATE_START); }
    void writeUpdate(byte[] data) { send(UPDATE_DATA, data); }
}
