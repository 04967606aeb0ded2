/*
 * Gathers one PO3 result as column values in the ContentValues map inherited from SdkRecord. Each
 * setter puts one key spelled like its own name, so only the columns whose setters were called
 * appear in the stored row, and repeating a setter keeps the last value.
 */
package com.brivaza.android.sdk.po.db;

import com.brivaza.android.sdk.util.SdkRecord;

/**
 * One pulse-oximeter (PO3) result.
 */
public class PO3Record extends SdkRecord {
    public void setChangeType(int value) {
        values.put("ChangeType", value);
    }

    public void setMeasureTime(long value) {
        values.put("MeasureTime", value);
    }

    public void setDataId(String value) {
        values.put("DataId", value);
    }

    public void setLastChangeTime(long value) {
        values.put("LastChangeTime", value);
    }

    public void setLatitude(double value) {
        values.put("Latitude", value);
    }

    public void setLongitude(double value) {
        values.put("Longitude", value);
    }

    /**
     * A float, so offsets with fractions of an hour, such as -5.5, are kept.
     */
    public void setTimeZone(float value) {
        values.put("TimeZone", value);
    }

    public void setMeasureType(int value) {
        values.put("MeasureType", value);
    }

    public void setNote(String value) {
        values.put("Note", value);
    }

    /**
     * BloodOxygen, PulseRate and PulseStrength are stored as the ints given, with no range check.
     */
    public void setBloodOxygen(int value) {
        values.put("BloodOxygen", value);
    }

    public void setPulseRate(int value) {
        values.put("PulseRate", value);
    }

    public void setPulseStrength(int value) {
        values.put("PulseStrength", value);
    }

    public void setDeleteFlag(int value) {
        values.put("DeleteFlag", value);
    }

    public void setUploadFlag(int value) {
        values.put("UploadFlag", value);
    }

    public void setLocation(String value) {
        values.put("Location", value);
    }

    public void setWeather(String value) {
        values.put("Weather", value);
    }

    public void setCreateTime(long value) {
        values.put("CreateTime", value);
    }

    public void setModifyTime(long value) {
        values.put("ModifyTime", value);
    }

    public void setDeviceType(String value) {
        values.put("DeviceType", value);
    }

    /**
     * The MAC is stored as passed; no colons are added or removed here.
     */
    public void setDeviceMac(String value) {
        values.put("DeviceMac", value);
    }

    public void setDeviceId(String value) {
        values.put("DeviceId", value);
    }

}
