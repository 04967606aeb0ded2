/*
 * Appends one medication assignment to the task list being built, only when the list has none yet,
 * the curriculum stored in the user's app status settings is AOM, and the
 * days-since-curriculum-start attribute is at least 1. The assignment is dated on the user's task
 * generation date and gets a schedule made of a single day slot.
 */
package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.program.model.CurriculumCode;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.assignments.MedicationAssignment;
import com.solveren.shared.medication.model.ScheduleSlot;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.program.UserAppStatusSettings;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

public class MedicationAssignmentGenerator {
    /**
     * Day counts start at 0, so assignments begin on the second day.
     */
    private static final int ASSIGNMENT_GENERATION_START_DAY = 1;

    public static void maybeAddAssignment(@Nonnull List<Assignment> assignments,
                                          @Nonnull NoomUser noomUser,
                                          @Nonnull Context context) {
        if (TaskGenerationUtils.doesContainAssignmentOfType(assignments, MedicationAssignment.class)) return;

        CurriculumConfigurationManager curriculumConfigurationManager = CurriculumConfigurationManager.get(context);
        // Read through the manager's attribute name and cast to Integer; a value of another type
        // would throw ClassCastException.
        Integer daysSinceLaunch = (Integer) noomUser.getAttributeValue(NoomUserAttribute.valueOf(
                curriculumConfigurationManager.daysSinceCurriculumStartNoomUserAttribute().name()));
        UserAppStatusSettings settings = new UserAppStatusSettings(context);
        if (CurriculumCode.AOM != settings.getCurriculum()) return;
        // Null means the attribute is absent; for example, a count of 0 is skipped and 1 is
        // accepted.
        if (daysSinceLaunch == null || daysSinceLaunch < ASSIGNMENT_GENERATION_START_DAY) return;

        LocalDate taskDate = ThreeTenJavaTime.toThreeTen(noomUser.getTaskGenerationDate());
        // Collections.singletonList gives an immutable one-element list, so this schedule cannot
        // be extended later.
        List<ScheduleSlot> schedule = Collections.singletonList(ScheduleSlot.createDayScheduleSlot());

        assignments.add(new MedicationAssignment(taskDate, null, schedule));
    }

}
