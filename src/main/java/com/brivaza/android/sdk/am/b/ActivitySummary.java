/*
 * Builds a day's summary for insertion through write-only setters. Each setter puts its value
 * straight into the inherited values map and keeps no field, so nothing can be read back through
 * this class.
 */
package com.brivaza.android.sdk.am.b;

import com.brivaza.android.sdk.util.SdkRecord;

/**
 * A day's activity summary of an AM3S monitor.
 */
public class ActivitySummary extends SdkRecord {
    public void setCalorie(float value) {
        values.put("Calorie", value);
    }

    public void setChangeTime(long value) {
        values.put("ChangeTime", value);
    }

    public void setDataId(String value) {
        values.put("DataId", value);
    }

    public void setDeviceModel(String value) {
        values.put("DeviceModel", value);
    }

    /**
     * Distance is an int here, while ActivityRecord stores a float under the same key.
     */
    public void setDistance(int value) {
        values.put("Distance", value);
    }

    public void setLatitude(double value) {
        values.put("Latitude", value);
    }

    public void setLongitude(double value) {
        values.put("Longitude", value);
    }

    public void setMac(String value) {
        values.put("Mac", value);
    }

    public void setMeasureTime(long value) {
        values.put("MeasureTime", value);
    }

    public void setNote(String value) {
        values.put("Note", value);
    }

    public void setOwner(String value) {
        values.put("Owner", value);
    }

    public void setRemark(String value) {
        values.put("Remark", value);
    }

    public void setSteps(int value) {
        values.put("Steps", value);
    }

    public void setTag(String value) {
        values.put("Tag", value);
    }

    /**
     * TimeZone is a float here, whereas ActivityRecord stores the zone's ID string under the same
     * key.
     */
    public void setTimeZone(float value) {
        values.put("TimeZone", value);
    }

    public void setType(int value) {
        values.put("Type", value);
    }

    public void setUseTime(int value) {
        values.put("UseTime", value);
    }

}
