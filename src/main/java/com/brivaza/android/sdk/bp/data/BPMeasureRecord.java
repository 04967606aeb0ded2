/*
 * Collects one record's columns in a private ContentValues. Each setter puts its value under a
 * fixed column-name string, and calling the same setter again replaces the earlier value. A setter
 * never called leaves its column absent rather than null. toContentValues hands out a copy, so
 * edits to the returned values do not reach the record, and later setter calls do not change a
 * copy already taken.
 */
package com.brivaza.android.sdk.bp.data;

import android.content.ContentValues;

/**
 * One blood-pressure result as DatabaseWriter stores it: each setter fills the column of its name.
 */
public class BPMeasureRecord {
    /**
     * Keys are case-sensitive and must match the column names exactly. ContentValues keeps the
     * Java type of each value put (Integer, Long, Double, Float or String).
     */
    private final ContentValues values = new ContentValues();

    public void setMeasureCount(int value) {
        values.put("MeasureCount", value);
    }

    /**
     * Time values are stored as given, with no unit conversion.
     */
    public void setMeasureTime(long value) {
        values.put("MeasureTime", value);
    }

    public void setCreateTime(long value) {
        values.put("CreateTime", value);
    }

    /**
     * Passing null stores an explicit null under DataId, which is not the same as never calling
     * the setter; the other String setters behave the same way.
     */
    public void setDataId(String value) {
        values.put("DataId", value);
    }

    public void setLatitude(double value) {
        values.put("Latitude", value);
    }

    public void setLongitude(double value) {
        values.put("Longitude", value);
    }

    /**
     * TimeZone is stored as a Float, unlike the long time columns, so an offset such as 5.5 keeps
     * its fraction.
     */
    public void setTimeZone(float value) {
        values.put("TimeZone", value);
    }

    public void setTerminalType(int value) {
        values.put("TerminalType", value);
    }

    public void setSystolic(int value) {
        values.put("Systolic", value);
    }

    public void setDiastolic(int value) {
        values.put("Diastolic", value);
    }

    public void setPulse(int value) {
        values.put("Pulse", value);
    }

    /**
     * Flag and id values are plain ints with no range check, so any int, for example -1, is stored
     * as given.
     */
    public void setResultFlag(int value) {
        values.put("ResultFlag", value);
    }

    public void setMeasureType(int value) {
        values.put("MeasureType", value);
    }

    public void setModifyTime(long value) {
        values.put("ModifyTime", value);
    }

    public void setRemark(String value) {
        values.put("Remark", value);
    }

    public void setRecordTime(long value) {
        values.put("RecordTime", value);
    }

    public void setDeviceName(String value) {
        values.put("DeviceName", value);
    }

    public void setDeviceMac(String value) {
        values.put("DeviceMac", value);
    }

    public void setErrorData(String value) {
        values.put("ErrorData", value);
    }

    public void setUserId(String value) {
        values.put("UserId", value);
    }

    public void setErrorWarningId(int value) {
        values.put("ErrorWarningId", value);
    }

    public void setDiagnoseWarningId(int value) {
        values.put("DiagnoseWarningId", value);
    }

    public void setUploadVersion(String value) {
        values.put("UploadVersion", value);
    }

    public void setFunctionCode(String value) {
        values.put("FunctionCode", value);
    }

    public void setProductType(String value) {
        values.put("ProductType", value);
    }

    public void setDescription(String value) {
        values.put("Description", value);
    }

    /**
     * UploadFlag and UploadState are separate columns, and setting one leaves the other untouched.
     */
    public void setUploadFlag(int value) {
        values.put("UploadFlag", value);
    }

    public void setActiveFlag(int value) {
        values.put("ActiveFlag", value);
    }

    public void setChangeType(int value) {
        values.put("ChangeType", value);
    }

    public void setDeviceId(String value) {
        values.put("DeviceId", value);
    }

    public void setDeviceModel(String value) {
        values.put("DeviceModel", value);
    }

    public void setFirmwareVersion(String value) {
        values.put("FirmwareVersion", value);
    }

    public void setHardwareVersion(String value) {
        values.put("HardwareVersion", value);
    }

    public void setIrregularFlag(int value) {
        values.put("IrregularFlag", value);
    }

    public void setLastChangeTime(long value) {
        values.put("LastChangeTime", value);
    }

    public void setMeasureState(int value) {
        values.put("MeasureState", value);
    }

    public void setNote(String value) {
        values.put("Note", value);
    }

    public void setUploadState(int value) {
        values.put("UploadState", value);
    }

    public void setUserKey(String value) {
        values.put("UserKey", value);
    }

    public void setWaveFlag(int value) {
        values.put("WaveFlag", value);
    }

    /**
     * Package-private, and each call returns a fresh copy of the values collected so far.
     */
    ContentValues toContentValues() {
        return new ContentValues(values);
    }
}
