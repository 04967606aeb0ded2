package com.solveren.shared.datastore.actions;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.weight.model.WeighInActionAnnotation;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import javax.annotation.Nullable;

/**
 * A weight reading for a date in kilograms, optionally annotated and flagged when logged during
 * signup.
 */
public class WeighInAction extends Action {

    public static final String TYPE_NAME = "WEIGH_IN";

    /**
     * Stored as a float, so about seven significant digits are kept; no range is checked.
     */
    private float weightInKg;
    private WeighInActionAnnotation annotation;
    private boolean loggedInSignupFlow;

    public WeighInAction(final LocalDate date, final float weightInKg, final ZonedDateTime timeCreated) {
        // No annotation. loggedInSignupFlow starts false in every constructor and only its setter
        // changes it.
        this(date, weightInKg, timeCreated, null);
    }

    public WeighInAction(final LocalDate date,
                         final float weightInKg,
                         final ZonedDateTime timeCreated,
                         @Nullable final WeighInActionAnnotation annotation) {
        super(TYPE_NAME, date, timeCreated);
        this.weightInKg = weightInKg;
        this.annotation = annotation;
    }

    protected WeighInAction() {
        // Weight stays 0 and the annotation null until set.
        super();
    }

    /**
     * Returns an optional annotation belonging to the weigh in.
     */
    public WeighInActionAnnotation getAnnotation() {
        // Null when created without an annotation or after it was cleared.
        return this.annotation;
    }

    /**
     * Returns the weight in kg.
     */
    public float getWeightInKg() {
        return this.weightInKg;
    }

    /**
     * Returns whether the weigh in action was logged during the signup flow.
     */
    public boolean isLoggedInSignupFlow() {
        return this.loggedInSignupFlow;
    }

    /**
     * Sets the weigh in action annotation.
     */
    public void setAnnotation(@Nullable final WeighInActionAnnotation annotation) {
        this.annotation = annotation;
    }

    /**
     * Sets whether the weigh in action was logged during the signup flow.
     */
    public void setLoggedInSignupFlow(final boolean loggedInSignupFlow) {
        this.loggedInSignupFlow = loggedInSignupFlow;
    }

    /**
     * Sets the weight in kg.
     */
    public void setWeightInKg(final float weightInKg) {
        this.weightInKg = weightInKg;
    }
}
