/*
 * Adds one daily step assignment for the user's task generation date. Its goal is the latest step
 * goal the steps repository reports for that date, and its timestamp is the clock's current zoned
 * time.
 */
package com.solveren.android.tasks.generator;

import android.content.Context;

import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.steps.data.StepsRepoKt;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

public class DailyStepAssignmentGenerator {

    static void generateAssignment(@Nonnull List<Assignment> assignments,
                                          @Nonnull NoomUser user, @Nonnull Context context) {

        // Skips when the list already holds an assignment of exactly this class, so repeated calls
        // add at most one.
        if (!TaskGenerationUtils.doesContainAssignmentOfType(assignments, DailyStepAssignment.class)) {
            final int stepsGoal = getStepGoalForDate(context, user.getTaskGenerationDate());
            final Clock clock = ContextExtensionsKt.serviceLocator(context).clock();
            assignments.add(new DailyStepAssignment(user.getTaskGenerationDate(), stepsGoal, clock.getZonedDateTime()));
        }
    }

    /**
     * Takes any date, so it can look up a goal for a day other than today.
     */
    public static int getStepGoalForDate(@Nonnull Context context, @Nonnull LocalDate date) {
        return StepsRepoKt.blockingLatestGoal(ContextExtensionsKt.serviceLocator(context).stepsRepo(), date);
    }
}
