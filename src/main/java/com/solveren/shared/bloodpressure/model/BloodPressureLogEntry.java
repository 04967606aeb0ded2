/*
 * Holds one blood-pressure reading (systolic and diastolic pressure, an optional heart rate, where
 * the reading came from and when it was taken) as a Jackson-mapped value object. Jackson reads and
 * writes the fields directly, while the getters, setUuid and isValid serve Java callers.
 */
package com.solveren.shared.bloodpressure.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.UUIDDeserializer;

import java.util.Calendar;
import java.util.UUID;

/**
 * Field visibility ANY with getters at NONE makes the JSON names follow the field names, so the
 * constructor's timeLog argument is written as "timeCreated".
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE)
public class BloodPressureLogEntry {
    @JsonDeserialize(using = UUIDDeserializer.class)
    private UUID uuid;
    private int systolicMMHg;
    private int diastolicMMHg;
    /**
     * Boxed so that a reading without a pulse stays null instead of defaulting to 0.
     */
    private Integer heartRateBPM;
    private BloodPressureLogSource source;
    private Calendar timeCreated;

    /**
     * Jackson uses this to create the object before it fills the fields.
     */
    public BloodPressureLogEntry() {}

    public BloodPressureLogEntry(UUID uuid, int systolicMMHg, int diastolicMMHg, Integer heartRateBPM, BloodPressureLogSource source, Calendar timeLog) {
        this.uuid = uuid;
        this.systolicMMHg = systolicMMHg;
        this.diastolicMMHg = diastolicMMHg;
        this.heartRateBPM = heartRateBPM;
        this.source = source;
        this.timeCreated = timeLog;
    }

    public int getDiastolicMMHg() {
        return diastolicMMHg;
    }

    public Integer getHeartRateBPM() {
        return heartRateBPM;
    }

    public BloodPressureLogSource getSource() {
        return source;
    }

    public int getSystolicMMHg() {
        return systolicMMHg;
    }

    public Calendar getTimeCreated() {
        return timeCreated;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Checks only uuid, source and timeCreated; the pressures are primitives and are not
     * range-checked, so a 0/0 reading passes. Is-getter visibility is not switched off, so this
     * annotation keeps a "valid" property out of the JSON.
     */
    @JsonIgnore
    public boolean isValid() {
        return uuid != null && source != null && timeCreated != null;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public enum BloodPressureLogSource {
        IHEALTH_BP5,
        MANUAL,
        OTHER
    }
}
