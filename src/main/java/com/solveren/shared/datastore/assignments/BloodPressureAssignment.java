/*
 * Defines the day assignment for blood-pressure logging. It passes its type name and the
 * BloodPressureAction class to DayAssignment along with the given date and time assigned.
 */
package com.solveren.shared.datastore.assignments;

import com.solveren.shared.datastore.actions.BloodPressureAction;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import javax.annotation.Nonnull;

public class BloodPressureAssignment extends DayAssignment<BloodPressureAction> {

    /**
     * Holds the same string as BloodPressureAction.TYPE_NAME but is a separate constant.
     */
    public static final String TYPE_NAME = "BLOOD_PRESSURE";

    public BloodPressureAssignment(
            @Nonnull final LocalDate date,
            final ZonedDateTime timeAssigned) {
        super(TYPE_NAME, BloodPressureAction.class, date, timeAssigned);
    }

    /**
     * Instantiate a new BloodPressureAssignment instance, with the mandatory fields set to null.
     */
    @SuppressWarnings("unused")
    protected BloodPressureAssignment() {
        super(TYPE_NAME, BloodPressureAction.class, null, null);
    }
}
