/*
 * Defines the day assignment for stress logging. It hands its type name and the
 * StressLoggingAction class to DayAssignment together with the date and time assigned.
 */
package com.solveren.shared.datastore.assignments;

import com.solveren.shared.datastore.actions.StressLoggingAction;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import javax.annotation.Nonnull;

public class StressLoggingAssignment extends DayAssignment<StressLoggingAction> {

    public static final String TYPE_NAME = "STRESS";

    public StressLoggingAssignment(
            @Nonnull final LocalDate date,
            final ZonedDateTime timeAssigned) {
        super(TYPE_NAME, StressLoggingAction.class, date, timeAssigned);
    }

    /**
     * Instantiate a new StressLoggingAssignment instance, with the mandatory fields set to null.
     */
    @SuppressWarnings("unused")
    protected StressLoggingAssignment() {
        // The type name and action class stay fixed here, so even a bare instance knows which
        // action type it expects.
        super(TYPE_NAME, StressLoggingAction.class, null, null);
    }
}
