package com.solveren.shared.datastore.actions;

import com.solveren.shared.datastore.Action;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A blood pressure reading for a date, with an optional heart rate and a measurement source. Its
 * type name equals BloodPressureAssignment.TYPE_NAME.
 */
public class BloodPressureAction extends Action {

    /**
     * Both pressures are whole mmHg values; neither the constructor nor the setters check their
     * range.
     */
    private int systolicMmHg;
    private int diastolicMmHg;

    /**
     * Null when no heart rate accompanies the reading.
     */
    @Nullable
    private Integer heartRate;

    @Nonnull
    private BloodPressureMeasurementSource measurementSource;

    public static final String TYPE_NAME = "BLOOD_PRESSURE";

    /**
     * The source where the measurement has originated from
     */
    public enum BloodPressureMeasurementSource {
        IHEALTH_BP5,  // The measurement was taken with the blood pressure meter and logged
        MANUAL,       // The measurement was entered manually by the user.
        OTHER
    }

    public BloodPressureAction(@Nonnull final LocalDate date,
                      final int systolicMmHg,
                      final int diastolicMmHg,
                      @Nullable final Integer heartRate,
                      @Nonnull final BloodPressureMeasurementSource measurementSource,
                      @Nonnull final ZonedDateTime timeCreated) {
        super(TYPE_NAME, date, timeCreated);
        this.systolicMmHg = systolicMmHg;
        this.diastolicMmHg = diastolicMmHg;
        this.heartRate = heartRate;
        this.measurementSource = measurementSource;
    }

    /*
     * Create a BloodPressureAction instance, with the mandatory fields left unset.
     */
    protected BloodPressureAction() {
        // Until set, measurementSource is null and both pressures are 0, so whoever uses this
        // constructor must fill them.
        super();
    }

    /**
     * Sets the diastolic blood pressure in mmHg.
     */
    public void setDiastolicMmHg(final int diastolicMmHg) {
        this.diastolicMmHg = diastolicMmHg;
    }

    /**
     * Sets the heart rate measured in beats per minute.
     */
    public void setHeartRate(@Nullable final Integer heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * Sets the source of the measurement.
     */
    public void setMeasurementSource(@Nonnull final BloodPressureMeasurementSource measurementSource) {
        this.measurementSource = measurementSource;
    }

    /**
     * Sets the systolic blood pressure in mmHg.
     */
    public void setSystolicMmHg(final int systolicMmHg) {
        this.systolicMmHg = systolicMmHg;
    }

    /**
     * Returns the diastolic blood pressure in mmHg.
     */
    public int getDiastolicMmHg() {
        return this.diastolicMmHg;
    }

    /**
     * Returns the heart rate measured in beats per minute.
     */
    @Nullable
    public Integer getHeartRate() {
        return this.heartRate;
    }

    /**
     * Returns the source of the measurement.
     */
    @Nonnull
    public BloodPressureMeasurementSource getMeasurementSource() {
        return this.measurementSource;
    }

    /**
     * Returns the systolic blood pressure in mmHg.
     */
    public int getSystolicMmHg() {
        return this.systolicMmHg;
    }

}
