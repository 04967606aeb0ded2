/*
 * Creates a BLOOD_GLUCOSE assignment whose linked actions must be BloodGlucoseAction, due on a
 * single day.
 */
package com.solveren.shared.datastore.assignments;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

public class BloodGlucoseAssignment extends Assignment<BloodGlucoseAction> {
    public static final String TYPE_NAME = "BLOOD_GLUCOSE";

    protected BloodGlucoseAssignment() {
        // Deserialization path: only the accepted action class is given; every other field is
        // filled in later.
        super(BloodGlucoseAction.class);
    }

    public BloodGlucoseAssignment(@Nonnull LocalDate dueDate) {
        // The same due date, converted to java.time, goes into both date arguments, and the
        // current zoned time goes in last, so two assignments built at different moments differ in
        // that value.
        super(TYPE_NAME, BloodGlucoseAction.class, ThreeTenJavaTime.toJavaTime(dueDate), ThreeTenJavaTime.toJavaTime(dueDate), java.time.ZonedDateTime.now());
    }
}
