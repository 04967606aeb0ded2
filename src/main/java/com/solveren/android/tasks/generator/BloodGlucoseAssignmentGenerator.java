/*
 * Adds at most one blood glucose assignment to a task list that is being built for a user,
 * changing the list in place. maybeAddAssignments returns early when the list already holds one.
 * Otherwise it gets the curriculum configuration manager from the context and hands off to
 * maybeGenerateAssignment. That method reads the user's days-since-curriculum-start attribute and
 * the configured tracking mode. It appends an assignment dated on the user's task generation date
 * only when the mode is device-or-manual or the curriculum is DBMKO, and the day count is at least
 * one.
 */
package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.model.curriculum.Curriculum;
import com.solveren.model.curriculum.CurriculumConfiguration;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.assignments.BloodGlucoseAssignment;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.List;

import javax.annotation.Nonnull;

public class BloodGlucoseAssignmentGenerator {
    /**
     * Day counts start at 0, so the value 1 is the second day and the first day gets no
     * assignment.
     */
    private static final int DAY_TWO_IN_CURRICULUM = 1;

    static void maybeAddAssignments(@Nonnull List<Assignment> assignments,
                                    @Nonnull NoomUser noomUser,
                                    @Nonnull Context context) {
        // Guards against duplicates when several generators or runs feed the same list.
        if (TaskGenerationUtils.doesContainAssignmentOfType(assignments, BloodGlucoseAssignment.class)) {
            return;
        }

        CurriculumConfigurationManager curriculumConfigurationManager = CurriculumConfigurationManager.get(context);
        maybeGenerateAssignment(assignments, noomUser, curriculumConfigurationManager);
    }

    protected static void maybeGenerateAssignment(@Nonnull List<Assignment> assignments,
                                    @Nonnull NoomUser noomUser,
                                    @Nonnull CurriculumConfigurationManager curriculumConfigurationManager) {
        CurriculumConfiguration curriculumConfiguration = curriculumConfigurationManager.getCurriculumConfiguration();
        // The attribute enum is looked up by the name the manager reports, and the value is cast
        // to Integer, so a stored value of another type throws ClassCastException here.
        Integer daysSinceLaunch = (Integer) noomUser.getAttributeValue(NoomUserAttribute.valueOf(
                curriculumConfigurationManager.daysSinceCurriculumStartNoomUserAttribute().name()));
        // A missing or negative count means the curriculum has not started yet, so nothing is
        // added.
        if (daysSinceLaunch == null || daysSinceLaunch < 0) return;
        CurriculumConfiguration.BloodGlucoseTrackingMode bloodGlucoseTrackingMode = curriculumConfiguration.getBloodGlucoseTrackingMode();
        // A null curriculum name counts as not DBMKO instead of throwing.
        boolean isDBMKO = curriculumConfigurationManager.getCurriculumName() != null
                ? curriculumConfigurationManager.getCurriculumName().equals(Curriculum.DBMKO.name()) : false;
        // Either condition is enough: a DBMKO curriculum passes with any tracking mode.
        if (bloodGlucoseTrackingMode != CurriculumConfiguration.BloodGlucoseTrackingMode.IHEALTH_DEVICE_OR_MANUAL &&
                !isDBMKO) {
            return;
        }

        // For example, a count of 0 skips the assignment, while 1 or more adds it.
        if (daysSinceLaunch >= DAY_TWO_IN_CURRICULUM) {
            assignments.add(new BloodGlucoseAssignment(ThreeTenJavaTime.toThreeTen(noomUser.getTaskGenerationDate())));
        }
    }
}
