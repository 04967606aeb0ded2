/*
 * A single blood glucose reading with its time slot, source, creation time and measurement day,
 * which Jackson serializes through its private fields rather than its getters. The full
 * constructor passes the two calendars through DateUtils before storing them. The copy constructor
 * takes every value from another entry as it stands and only replaces the UUID. isValid reports
 * whether every reference field is set.
 */
package com.solveren.shared.bloodglucose.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.UUIDDeserializer;

import java.util.Calendar;
import java.util.UUID;

/**
 * Fields are visible to Jackson at any access level and getters are hidden, so the JSON property
 * names follow the field names.
 */
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
public class BloodGlucoseLogEntry {
    @JsonDeserialize(using = UUIDDeserializer.class)
    private UUID uuid;
    /**
     * A primitive, so a reading missing from JSON becomes 0 and isValid cannot tell it apart from
     * a real zero.
     */
    private int glucoseMgDl;
    private BloodGlucoseTimeSlot glucoseTimeSlot;
    private BloodGlucoseLogSource source;
    private Calendar timeCreated;
    private Calendar measurementDate;

    public enum BloodGlucoseTimeSlot {
        PRE_MEAL,
        POST_MEAL,
        FASTING,
        PRE_SLEEP,
        OTHER
    }

    public enum BloodGlucoseLogSource {
        IHEALTH_BG5,
        MANUAL,
        OTHER
    }

    public BloodGlucoseLogEntry() { }

    public int getGlucoseMgDl() {
        return glucoseMgDl;
    }

    public BloodGlucoseTimeSlot getGlucoseTimeSlot() {
        return glucoseTimeSlot;
    }

    public Calendar getMeasurementDate() {
        return measurementDate;
    }

    public BloodGlucoseLogSource getSource() {
        return source;
    }

    public Calendar getTimeCreated() {
        return timeCreated;
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * glucoseMgDl is not checked because an int is never null.
     */
    @JsonIgnore
    public boolean isValid() {
        return (uuid != null && glucoseTimeSlot != null && source != null && timeCreated != null && measurementDate != null);
    }

    @SuppressWarnings("unused")
    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public BloodGlucoseLogEntry(UUID uuid, int glucoseMgDl, BloodGlucoseTimeSlot glucoseTimeSlot,
            BloodGlucoseLogSource source, Calendar timeCreated, Calendar measurementDate) {
        this.uuid = uuid;
        this.glucoseMgDl = glucoseMgDl;
        this.glucoseTimeSlot = glucoseTimeSlot;
        this.source = source;
        // The creation time goes through DateUtils.getCalendarRoundedUpToNextSecond and the
        // measurement date through DateUtils.getBeginningOfDay, so stored values can differ from
        // the arguments.
        this.timeCreated = DateUtils.getCalendarRoundedUpToNextSecond(timeCreated);
        this.measurementDate = DateUtils.getBeginningOfDay(measurementDate);
    }

    /**
     * Copies the Calendar references without copying the objects, so both entries share the same
     * Calendar instances and mutating one changes the other; DateUtils is not applied again.
     */
    public BloodGlucoseLogEntry(BloodGlucoseLogEntry bloodGlucoseEntry, UUID uuid) {
        this.uuid = uuid;
        this.glucoseMgDl = bloodGlucoseEntry.glucoseMgDl;
        this.glucoseTimeSlot = bloodGlucoseEntry.glucoseTimeSlot;
        this.source = bloodGlucoseEntry.source;
        this.timeCreated = bloodGlucoseEntry.timeCreated;
        this.measurementDate = bloodGlucoseEntry.measurementDate;
    }
}
