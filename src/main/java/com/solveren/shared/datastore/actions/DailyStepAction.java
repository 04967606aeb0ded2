package com.solveren.shared.datastore.actions;

import com.solveren.shared.datastore.Action;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * The step count of one day; a later count for the day replaces it through setSteps.
 */
public class DailyStepAction extends Action {

    public static final String TYPE_NAME = "DAILY_STEPS";

    private int steps;

    public DailyStepAction(final LocalDate date, final int steps) {
        super(TYPE_NAME, date);
        this.steps = steps;
    }

    public DailyStepAction(final LocalDate date, final int steps, final ZonedDateTime timeCreated) {
        super(TYPE_NAME, date, timeCreated);
        this.steps = steps;
    }

    protected DailyStepAction() {
        // serialization
        super();
    }

    public int getSteps() {
        return this.steps;
    }

    public void setSteps(final int steps) {
        this.steps = steps;
    }
}
