/*
 * Records that a scheduled medication dose was deliberately skipped: it adds the MEDICATION_SKIP
 * type name and answers true to isSkipAction, so the dose is not counted as taken.
 */
package com.solveren.shared.datastore.actions;

import com.solveren.shared.medication.model.ScheduleSlot;

import org.threeten.bp.LocalDate;

public class SkipMedicationAction extends MedicationActionBase {
    public static final String TYPE_NAME = "MEDICATION_SKIP";

    protected SkipMedicationAction() {
        //serialization
    }

    public SkipMedicationAction(LocalDate date, String name, ScheduleSlot scheduleSlot) {
        super(TYPE_NAME, date, name, scheduleSlot);
    }

    @Override
    public boolean isSkipAction() {
        // True makes MedicationAssignment.computeScore leave this action's slot out of the taken
        // count.
        return true;
    }
}
