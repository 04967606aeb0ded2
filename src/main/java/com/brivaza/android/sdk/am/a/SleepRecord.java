/*
 * Holds one sleep period both as fields for the getters and as entries in the inherited values
 * map, with each setter writing both. Unlike ActivityRecord, it has no steps, distance, calorie or
 * time zone.
 */
package com.brivaza.android.sdk.am.a;

import com.brivaza.android.sdk.util.SdkRecord;

import java.util.TimeZone;

/**
 * One sleep period of an AM3/AM3S monitor; OverTime reads "yyyy-M-d H:m".
 */
public class SleepRecord extends SdkRecord {
    private int id;
    private String overTime;
    private int useTime;
    private float sleepEfficiency;
    private int isDelayFifty;

    public int getId() { return id; }

    public void setId(int value) {
        id = value;
        values.put("Id", value);
    }

    public String getOverTime() { return overTime; }

    public void setOverTime(String value) {
        overTime = value;
        values.put("OverTime", value);
    }

    public int getUseTime() { return useTime; }

    public void setUseTime(int value) {
        useTime = value;
        values.put("UseTime", value);
    }

    public float getSleepEfficiency() { return sleepEfficiency; }

    /**
     * The efficiency is stored as given. SleepDataTask fills it from a 16-bit value divided by 10,
     * so bytes 0x03 0x84 (900) become 90.0.
     */
    public void setSleepEfficiency(float value) {
        sleepEfficiency = value;
        values.put("SleepEfficiency", value);
    }

    public int getIsDelayFifty() { return isDelayFifty; }

    public void setIsDelayFifty(int value) {
        isDelayFifty = value;
        values.put("IsDelayFifty", value);
    }

}
