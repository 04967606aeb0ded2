/*
 * Records that a scheduled medication dose was taken: it adds only the MEDICATION type name and
 * answers false to isSkipAction, which MedicationAssignment uses to count the dose.
 */
package com.solveren.shared.datastore.actions;

import com.solveren.shared.medication.model.ScheduleSlot;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;

public class MedicationAction extends MedicationActionBase {
    public static final String TYPE_NAME = "MEDICATION";

    protected MedicationAction() {
        // serialization
    }

    public MedicationAction(@Nonnull LocalDate date, @Nullable String name, @Nonnull ScheduleSlot scheduleSlot) {
        super(TYPE_NAME, date, name, scheduleSlot);
    }

    @Override
    public boolean isSkipAction() {
        // False makes MedicationAssignment.computeScore count this action's slot as taken.
        return false;
    }
}
