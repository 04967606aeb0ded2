/*
 * Shared base for the taken and skipped medication actions: it holds the medication name and
 * schedule slot and converts the ThreeTen date to java.time for Action. Subclasses choose the type
 * name and answer isSkipAction, which is how MedicationAssignment tells taken doses from skipped
 * ones.
 */
package com.solveren.shared.datastore.actions;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.medication.model.ScheduleSlot;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;

public abstract class MedicationActionBase extends Action{
    @Nullable
    private String name;
    @Nonnull
    private ScheduleSlot scheduleSlot;

    protected MedicationActionBase() {
        //serialization
    }

    protected MedicationActionBase(@Nonnull String type, @Nonnull LocalDate date, @Nullable String name, @Nonnull ScheduleSlot scheduleSlot) {
        // Subclasses pass their own TYPE_NAME as type, so the stored type tells which subclass to
        // rebuild.
        super(type, ThreeTenJavaTime.toJavaTime(date));
        this.name = name;
        this.scheduleSlot = scheduleSlot;
    }

    /**
     * Kept out of JSON because the answer follows from the concrete class, which the stored type
     * already records.
     */
    @JsonIgnore
    public abstract boolean isSkipAction();

    public String getName() {
        return name;
    }


    public ScheduleSlot getScheduleSlot() {
        return scheduleSlot;
    }
}
