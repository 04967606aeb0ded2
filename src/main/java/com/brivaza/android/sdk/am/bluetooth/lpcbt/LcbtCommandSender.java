/*
 * The AM3S counterpart of AM3Command, with the same send methods and the same deciphering
 * hand-off. Its dispatch also routes RANDOM_OK, SET_HOUR_OK and STAGE_REPORT, decodes the user id
 * itself, and drops unknown commands.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

import static com.brivaza.android.sdk.am.bluetooth.lpcbt.AMFrames.*;

import android.bluetooth.BluetoothDevice;

import com.brivaza.android.sdk.ble.manager.BleFrameSender;
import com.brivaza.android.sdk.ble.manager.LPCBTService;

/** The AM3S activity monitor's commands and the dispatch of its reports to AM3SControl. */
class LcbtCommandSender extends BleFrameSender {
    private final AM3SControl control;

    LcbtCommandSender(LPCBTService service, BluetoothDevice device, AM3SControl control) {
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
            // Unlike in AM3Command, the report handlers receive p with no length check, so any
            // minimum payload size is left to AM3SControl.
            case STATE: control.getStateInfo(p); break;
            case REALTIME: control.getRealTimeDatas(p); break;
            case USER_INFO: control.getUserInfo(p); break;
            // The first four payload bytes form a big-endian int: {0x00, 0x00, 0x01, 0x02} gives
            // 258, and a first byte of 0x80 or more gives a negative id. Payloads shorter than
            // four bytes are dropped.
            case USER_ID: if (p.length >= 4) control.getUserId_AM3S(((p[0] & 0xFF) << 24) | ((p[1] & 0xFF) << 16) | ((p[2] & 0xFF) << 8) | (p[3] & 0xFF)); break;
            case ALARM_NUMBER: control.getAlarmNumber(p); break;
            case ALARM_INFO: control.getAlarmInfo(p); break;
            case REMIND_INFO: control.getRemindInfo(p); break;
            case SET_ALARM_OK: control.setAlarmOK(); break;
            case DELETE_ALARM_OK: control.deleteAlarmOK(); break;
            case SET_REMIND_OK: control.setRemindOK(); break;
            case SET_USER_ID_OK: control.setUserOK(); break;
            case SET_USER_INFO_OK: control.setUserInfoOK(); break;
            case FLY_MODE_OK: control.setFlyModeOK(); break;
            case RESET_OK: control.factoryOK(true); break;
            case RESET_FAILED: control.factoryOK(false); break;
            case RANDOM_OK: control.sendRandomOK(); break;
            case SET_HOUR_OK: control.setHourOK(); break;
            // Goes to the same getAM3SStageReportDatas that ActivityDataParser and SleepDataParser
            // call from their own threads; here it runs on the thread that calls dispatch.
            case STAGE_REPORT: control.getAM3SStageReportDatas(p); break;
            case ACTIVITY_DATA: control.getActivityDatas(p); break;
            case ACTIVITY_END: control.endActivityDatas(); break;
            case SLEEP_DATA: control.getSleepDatas(p); break;
            case SLEEP_END: control.endSleepDatas(); break;
            case UPDATE_QUERY: control.queryData(p); break;
            case UPDATE_INFO: control.queryInformation(p); break;
            // Unknown commands are dropped here, whereas AM3Command passes them to upReturn.
            default: break;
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
    /**
     * Sends UPDATE_DATA with the given bytes, just as AM3Command's writeUpdate does.
     */
    void sendUpdateData(byte[] data) { send(UPDATE_DATA, data); }
}
