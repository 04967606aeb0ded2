package com.brivaza.android.sdk.am.bluetooth.lpcbt;

import com.brivaza.android.sdk.am.a.ActivityRecord;
import com.brivaza.android.sdk.am.a.SleepRecord;
import com.brivaza.android.sdk.util.SdkRecord;

/**
 * Stores one packet of AM3 activity history: 17-byte periods as in the AM3S stage report
 * (type 1, date, use time, steps, distance, calories).
 */
class ActivityDataTask extends Thread {
    private final AM3Control control;
    private final byte[] data;

    ActivityDataTask(AM3Control control, byte[] data) {
        this.control = control;
        this.data = data;
    }

    @Override
    public void run() {
        for (int i = 0; i + 17 <= data.length; i += 17) {
            ActivityRecord record = new ActivityRecord();
            record.setId(1);
            record.setOverTime("20" + (data[i + 1] & 0xFF) + "-" + (data[i + 2] & 0xFF) + "-" + (data[i + 3] & 0xFF)
                    + " " + (data[i + 4] & 0xFF) + ":" + (data[i + 5] & 0xFF));
            record.setUseTime((data[i + 6] & 0xFF) * 256 + (data[i + 7] & 0xFF));
            record.setSteps((data[i + 8] & 0xFF) * 256 + (data[i + 9] & 0xFF));
            record.setDistance(Float.parseFloat((data[i + 10] & 0xFF) + "." + ((data[i + 11] & 0xFF) < 10 ? "0" : "") + (data[i + 11] & 0xFF)));
            record.setCalorie((data[i + 12] & 0xFF) * 256 + (data[i + 13] & 0xFF));
            SdkRecord.insert(control.context, "TB_AM_Activity", record);
        }
    }
}

/** Stores one packet of AM3 sleep history, 17-byte periods of type 2. */
class SleepDataTask extends Thread {
    private final AM3Control control;
    private final byte[] data;

    SleepDataTask(AM3Control control, byte[] data) {
        this.control = control;
        this.data = data;
    }

    @Override
    public void run() {
        for (int i = 0; i + 17 <= data.length; i += 17) {
            SleepRecord record = new SleepRecord();
            record.setId(2);
            record.setOverTime("20" + (data[i + 1] & 0xFF) + "-" + (data[i + 2] & 0xFF) + "-" + (data[i + 3] & 0xFF)
                    + " " + (data[i + 4] & 0xFF) + ":" + (data[i + 5] & 0xFF));
            record.setUseTime((data[i + 6] & 0xFF) * 256 + (data[i + 7] & 0xFF));
            record.setSleepEfficiency(((data[i + 8] & 0xFF) * 256 + (data[i + 9] & 0xFF)) / 10f);
            record.setIsDelayFifty(data[i + 12] & 0xFF);
            SdkRecord.insert(control.context, "TB_AM_Sleep", record);
        }
    }
}

/** Sends the AM3 the firmware update block it asked for. */
class QueryDataTask extends Thread {
    private final AM3Control control;

    QueryDataTask(AM3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.readyUpdate();
    }
}

/** Takes one packet of AM3S history through the stage report (observer, store, upload). */
class ActivityDataParser extends Thread {
    private final AM3SControl control;
    private final byte[] data;

    ActivityDataParser(AM3SControl control, byte[] data) {
        this.control = control;
        this.data = data;
    }

    @Override
    public void run() {
        control.getAM3SStageReportDatas(data);
    }
}

/** Takes one packet of AM3S sleep history through the stage report. */
class SleepDataParser extends Thread {
    private final AM3SControl control;
    private final byte[] data;

    SleepDataParser(AM3SControl control, byte[] data) {
        this.control = control;
        this.data = data;
    }

    @Override
    public void run() {
        control.getAM3SStageReportDatas(data);
    }
}

/** Sends the AM3S the firmware update block it asked for. */
class QueryTask extends Thread {
    private final AM3SControl control;

    QueryTask(AM3SControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.readyUpdate();
    }
}
