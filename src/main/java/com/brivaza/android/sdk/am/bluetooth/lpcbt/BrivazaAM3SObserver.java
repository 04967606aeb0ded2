/*
 * Callbacks for one AM3S monitor: the AM3 set plus stage reports, hour setting and random
 * acknowledgement, each with an _AM3s suffix.
 */
package com.brivaza.android.sdk.am.bluetooth.lpcbt;

/** Reports of an AM3S activity monitor; structured ones arrive as JSON text. */
public interface BrivazaAM3SObserver {
    void msgStateInfo_AM3s(String stateInfo);
    void msgRealData_AM3s(String realData);
    void msgUserinfo_AM3s(String userInfo);
    void msgUserId_AM3s(int userId);
    void msgAlarmId_AM3s(int[] alarmIds);
    void msgAlarmInfo_AM3s(String alarmInfo);
    void msgRemindInfo_AM3s(String remindInfo);
    void msgStageReportData_AM3s(String stageReport);
    /**
     * Acknowledgements from here down carry a boolean outcome rather than JSON text.
     */
    void msgSetAlarmClock_AM3s(boolean ok);
    void msgDeleteAlarmClock_AM3s(boolean ok);
    void msgSetRemind_AM3s(boolean ok);
    void msgSetUserId_AM3s(boolean ok);
    void msgSetUserInfo_AM3s(boolean ok);
    void msgSetHour_AM3s(boolean ok);
    void msgMode_AM3s(boolean ok);
    void msgRandom_AM3s(boolean ok);
    void msgReset_AM3s(boolean ok);
}
