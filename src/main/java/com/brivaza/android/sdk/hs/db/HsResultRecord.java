/*
 * Gathers one scale result as column values in the ContentValues map inherited from SdkRecord, to
 * be stored through SdkRecord.insert. Each setter puts one key spelled like its own name. A column
 * is in the row only if its setter was called, and a second call to the same setter replaces the
 * first value. Values keep their Java type (int, long, double or String), except in the int
 * overload of setUserId.
 */
package com.brivaza.android.sdk.hs.db;

import com.brivaza.android.sdk.util.SdkRecord;

/**
 * One scale (HS3, HS4, HS5) result; user ids are kept as text.
 */
public class HsResultRecord extends SdkRecord {
    /**
     * Type and MeasureType are separate keys; setting one leaves the other out of the row.
     */
    public void setType(int value) {
        values.put("Type", value);
    }

    /**
     * MeasureTime, SaveTime and the other long setters store the number as given, in whatever unit
     * the caller uses.
     */
    public void setMeasureTime(long value) {
        values.put("MeasureTime", value);
    }

    public void setResultValue(String value) {
        values.put("ResultValue", value);
    }

    public void setSaveTime(long value) {
        values.put("SaveTime", value);
    }

    /**
     * BodyFat is a column of its own, apart from FatValue. The same holds for BodyWater and
     * WaterValue, BodyMuscle and MuscleValue, BodyBone and BoneValue, BodyBmi and Bmi, and
     * BodyVisceralFat and VisceraFatLevel, so each of these columns is filled only by its own
     * setter.
     */
    public void setBodyFat(double value) {
        values.put("BodyFat", value);
    }

    public void setBodyWater(double value) {
        values.put("BodyWater", value);
    }

    public void setBodyMuscle(double value) {
        values.put("BodyMuscle", value);
    }

    public void setBodyBone(double value) {
        values.put("BodyBone", value);
    }

    public void setBodyKcal(double value) {
        values.put("BodyKcal", value);
    }

    public void setBodyVisceralFat(double value) {
        values.put("BodyVisceralFat", value);
    }

    public void setBodyBmi(double value) {
        values.put("BodyBmi", value);
    }

    public void setBodyProtein(double value) {
        values.put("BodyProtein", value);
    }

    public void setBodyScore(double value) {
        values.put("BodyScore", value);
    }

    /**
     * User ids go in as text. A null value is put as a null, which still puts the UserId column in
     * the row.
     */
    public void setUserId(String value) {
        values.put("UserId", value);
    }

    public void setWeight(double value) {
        values.put("Weight", value);
    }

    public void setDeviceTime(long value) {
        values.put("DeviceTime", value);
    }

    public void setRemark(String value) {
        values.put("Remark", value);
    }

    /**
     * Gender, Unit, Status, Flag and the other int setters store the number as given; no range is
     * checked here.
     */
    public void setGender(int value) {
        values.put("Gender", value);
    }

    public void setSerial(String value) {
        values.put("Serial", value);
    }

    public void setDeviceType(String value) {
        values.put("DeviceType", value);
    }

    public void setDeviceAddress(String value) {
        values.put("DeviceAddress", value);
    }

    public void setUnit(int value) {
        values.put("Unit", value);
    }

    public void setUploadTime(long value) {
        values.put("UploadTime", value);
    }

    public void setStatus(int value) {
        values.put("Status", value);
    }

    public void setFlag(int value) {
        values.put("Flag", value);
    }

    public void setNote(String value) {
        values.put("Note", value);
    }

    public void setUid(String value) {
        values.put("Uid", value);
    }

    public void setToken(String value) {
        values.put("Token", value);
    }

    public void setExtra(String value) {
        values.put("Extra", value);
    }

    public void setSource(int value) {
        values.put("Source", value);
    }

    public void setBmi(double value) {
        values.put("Bmi", value);
    }

    public void setBoneValue(double value) {
        values.put("BoneValue", value);
    }

    public void setChangeType(int value) {
        values.put("ChangeType", value);
    }

    public void setDataSource(int value) {
        values.put("DataSource", value);
    }

    public void setDci(double value) {
        values.put("Dci", value);
    }

    public void setDeviceId(String value) {
        values.put("DeviceId", value);
    }

    public void setDeviceTypeCode(int value) {
        values.put("DeviceTypeCode", value);
    }

    public void setFatValue(double value) {
        values.put("FatValue", value);
    }

    /**
     * Humidity, like Temperature and Weather, is text, so any unit or format the caller uses is
     * kept as it is.
     */
    public void setHumidity(String value) {
        values.put("Humidity", value);
    }

    public void setLastChangeTime(long value) {
        values.put("LastChangeTime", value);
    }

    /**
     * Latitude and Longitude are doubles, stored without a range check.
     */
    public void setLatitude(double value) {
        values.put("Latitude", value);
    }

    public void setLocationName(String value) {
        values.put("LocationName", value);
    }

    public void setLongitude(double value) {
        values.put("Longitude", value);
    }

    public void setMeasureType(int value) {
        values.put("MeasureType", value);
    }

    public void setMuscleValue(double value) {
        values.put("MuscleValue", value);
    }

    public void setNoteTime(long value) {
        values.put("NoteTime", value);
    }

    public void setPhoneCreateTime(long value) {
        values.put("PhoneCreateTime", value);
    }

    public void setPhoneDataId(String value) {
        values.put("PhoneDataId", value);
    }

    public void setPhotoPath(String value) {
        values.put("PhotoPath", value);
    }

    public void setResultState(int value) {
        values.put("ResultState", value);
    }

    public void setSyncState(int value) {
        values.put("SyncState", value);
    }

    public void setTemperature(String value) {
        values.put("Temperature", value);
    }

    public void setUploadFlag(int value) {
        values.put("UploadFlag", value);
    }

    public void setVisceraFatLevel(double value) {
        values.put("VisceraFatLevel", value);
    }

    public void setWaterValue(double value) {
        values.put("WaterValue", value);
    }

    public void setWeather(String value) {
        values.put("Weather", value);
    }

    /**
     * String.valueOf makes the UserId column hold text with either overload, e.g. 1024 becomes
     * "1024"; whichever overload runs last wins.
     */
    public void setUserId(int value) {
        values.put("UserId", String.valueOf(value));
    }
}
