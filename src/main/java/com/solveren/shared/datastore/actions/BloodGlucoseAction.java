/*
 * Stores one blood glucose reading as an Action of type BLOOD_GLUCOSE: the value in mg/dL, where
 * the reading came from, an optional time of day and the meal or sleep slot it belongs to. The
 * date is taken as a ThreeTen LocalDate and converted to java.time before it reaches Action, while
 * the time of day is kept as a java.time LocalTime. A protected no-argument constructor exists for
 * deserialization; the public constructor fills every field.
 */
package com.solveren.shared.datastore.actions;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.datastore.Action;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import java.time.LocalTime;

public class BloodGlucoseAction extends Action {
    public static final String TYPE_NAME = "BLOOD_GLUCOSE";

    /**
     * Stored as a plain int, so the constructor and setter accept any value, including zero or
     * negatives.
     */
    private int glucoseMgDl;
    @Nonnull
    private BloodGlucoseMeasurementSource measurementSource;
    /**
     * Only the time of day may be null; the date itself is held by Action.
     */
    @Nullable
    private LocalTime time;
    @Nonnull
    private BloodGlucoseTimeSlot timeSlot;

    protected BloodGlucoseAction() {
        // serialization
    }

    public BloodGlucoseAction(@Nonnull LocalDate date,
                              @Nullable LocalTime time,
                              int glucoseMgDl,
                              @Nonnull BloodGlucoseMeasurementSource measurementSource,
                              @Nonnull BloodGlucoseTimeSlot timeSlot) {
        // The type name is fixed here, so every instance built through this constructor reports
        // BLOOD_GLUCOSE whatever the caller wants.
        super(TYPE_NAME, ThreeTenJavaTime.toJavaTime(date));
        this.time = time;
        this.glucoseMgDl = glucoseMgDl;
        this.measurementSource = measurementSource;
        this.timeSlot = timeSlot;
    }

    public int getGlucoseMgDl() {
        return glucoseMgDl;
    }

    @Nonnull
    public BloodGlucoseMeasurementSource getMeasurementSource() {
        return measurementSource;
    }

    @Nullable
    public LocalTime getTime() {
        return time;
    }

    @Nonnull
    public BloodGlucoseTimeSlot getTimeSlot() {
        return timeSlot;
    }

    public void setGlucoseMgDl(int glucoseMgDl) {
        this.glucoseMgDl = glucoseMgDl;
    }

    public void setMeasurementSource(@Nonnull BloodGlucoseMeasurementSource measurementSource) {
        this.measurementSource = measurementSource;
    }

    public void setTime(@Nullable LocalTime time) {
        this.time = time;
    }

    public void setTimeSlot(@Nonnull BloodGlucoseTimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }

    public enum BloodGlucoseTimeSlot {
        PRE_MEAL,
        POST_MEAL,
        FASTING,
        PRE_SLEEP,
        OTHER
    }

    public enum BloodGlucoseMeasurementSource {
        IHEALTH_BG5,
        MANUAL,
        OTHER
    }
}
