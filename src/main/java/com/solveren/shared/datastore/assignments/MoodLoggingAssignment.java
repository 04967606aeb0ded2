/*
 * Defines the day assignment for mood logging. Its type name and the MoodLoggingAction class go to
 * DayAssignment together with the date and time assigned.
 */
package com.solveren.shared.datastore.assignments;

import com.solveren.shared.datastore.actions.MoodLoggingAction;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import javax.annotation.Nonnull;

public class MoodLoggingAssignment extends DayAssignment<MoodLoggingAction> {

    public static final String TYPE_NAME = "MOOD";

    public MoodLoggingAssignment(
            @Nonnull final LocalDate date,
            final ZonedDateTime timeAssigned) {
        super(TYPE_NAME, MoodLoggingAction.class, date, timeAssigned);
    }

    /**
     * Instantiate a new MoodLoggingAssignment instance, with the mandatory fields set to null.
     */
    @SuppressWarnings("unused")
    protected MoodLoggingAssignment() {
        // The type name and action class are still fixed here, so even a bare instance knows its
        // kind.
        super(TYPE_NAME, MoodLoggingAction.class, null, null);
    }
}
