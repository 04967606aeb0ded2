/*
 * Defines the day assignment for weigh-ins, binding the WEIGH_IN type name and the WeighInAction
 * class to a date and creation time.
 */
package com.solveren.shared.datastore.assignments;

import com.solveren.shared.datastore.actions.WeighInAction;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public class WeighInAssignment extends DayAssignment<WeighInAction> {

    public static final String TYPE_NAME = "WEIGH_IN";

    public WeighInAssignment(final LocalDate date, final ZonedDateTime timeCreated) {
        super(TYPE_NAME, WeighInAction.class, date, timeCreated);
    }

    /**
     * Instantiate a new WeighInAssignment instance, with the mandatory fields set to null.
     */
    private WeighInAssignment() {
        // Being private, this constructor can be reached from outside the class only by
        // reflection.
        super(TYPE_NAME, WeighInAction.class, null, null);
    }
}
