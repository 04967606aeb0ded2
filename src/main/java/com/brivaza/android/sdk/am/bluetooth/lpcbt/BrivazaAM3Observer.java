/*
 * Callbacks an app implements to receive one AM3 monitor's state, readings and settings, and the
 * outcome of each setting or reset request.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

/** Reports of an AM3 activity monitor; structured ones arrive as JSON text. */
public interface BrivazaAM3Observer {
    void msgStateInfo_AM3(String stateInfo);
    void msgRealData_AM3(String realData);
    void msgUserinfo_AM3(String userInfo);
    void msgUserId_AM3(int userId);
    void msgAlarmId_AM3(int[] alarmIds);
    void msgAlarmInfo_AM3(String alarmInfo);
    void msgRemindInfo_AM3(String remindInfo);
    /**
     * Each acknowledgement from here down reports its outcome as a boolean rather than as JSON
     * text.
     */
    void msgSetAlarmClock_AM3(boolean ok);
    void msgDeleteAlarmClock_AM3(boolean ok);
    void msgSetRemind_AM3(boolean ok);
    void msgSetUserId_AM3(boolean ok);
    void msgSetUserInfo_AM3(boolean ok);
    void msgSetMode_AM3(boolean ok);
    void msgReset_AM3(boolean ok);
}
