package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.program.curriculum.CurriculumConfiguration;
import com.solveren.program.curriculum.CurriculumConfigurationManager;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.assignments.BloodPressureAssignment;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Adds at most one BloodPressureAssignment per list, and only on that day's scheduled measurement
 * days.
 */
public class BloodPressureAssignmentGenerator {
    /**
     * Days on which users are asked to measure and enter their blood pressure, counted in
     * Curriculum weeks of 7 days.
     *
     * During the first week of the Curriculum, users should measure on:
     * Day 2 of the Curriculum
     * Day 4 of the Curriculum
     *
     * After the first week, users should measure on:
     * Day 1 of the week
     * Day 3 of the week
     * Day 4 of the week
     */
    private static final int[] FIRST_WEEK_MEASUREMENT_DAYS = new int[] {2, 4};
    private static final int[] ONWARD_MEASUREMENT_DAYS = new int[] {1, 3, 4};

    static void maybeAddAssignment(@Nonnull List<Assignment> assignments,
                                   @Nonnull NoomUser user, @Nonnull Context context) {

        // An existing BloodPressureAssignment in the list stops generation, so repeated runs over
        // the same list add nothing.
        if (!TaskGenerationUtils.doesContainAssignmentOfType(assignments, BloodPressureAssignment.class)) {
            CurriculumConfigurationManager curriculumConfigurationManager = CurriculumConfigurationManager.get(context);
            final Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
            maybeGenerateAssignment(assignments, user, curriculumConfigurationManager, clock);
        }
    }

    protected static void maybeGenerateAssignment(@Nonnull List<Assignment> assignments,
                                                  @Nonnull NoomUser user,
                                                  @Nonnull CurriculumConfigurationManager curriculumConfigurationManager,
                                                  @Nonnull Clock clock) {
        final CurriculumConfiguration curriculumConfig = curriculumConfigurationManager.getCurriculumConfiguration();
        final Integer daysSinceStart = user.getAttributeValue(
                NoomUserAttribute.daysSinceCurriculumStartNoomUserAttribute(curriculumConfigurationManager));
        // Only the IHEALTH_DEVICE_OR_MANUAL tracking mode qualifies. A null or negative day count,
        // such as before the Curriculum starts, adds nothing.
        if (CurriculumConfiguration.BloodPressureTrackingMode.IHEALTH_DEVICE_OR_MANUAL == curriculumConfig.getBloodPressureTrackingMode() &&
                null != daysSinceStart && daysSinceStart >= 0) {
            // Day 0 gives week 1, day 1. Day 9 gives week 2, day 3, which is in
            // ONWARD_MEASUREMENT_DAYS, so an assignment is added.
            final int weekNumber = daysSinceStart / 7 + 1; //First week = 1, second = 2
            final int dayOfWeek = daysSinceStart % 7 + 1; //1 = first day of week
            final int[] measurementDays = (weekNumber == 1) ? FIRST_WEEK_MEASUREMENT_DAYS : ONWARD_MEASUREMENT_DAYS;
            // The listed days are distinct, so at most one match adds an assignment.
            for (int measurementDay : measurementDays) {
                if (dayOfWeek == measurementDay) {
                    assignments.add(new BloodPressureAssignment(user.getTaskGenerationDate(),
                            clock.getZonedDateTime()));
                }
            }
        }
    }
}
