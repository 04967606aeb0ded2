/*
 * Adds at most one weigh-in assignment, only on Monday to Wednesday, and only when the list has
 * none yet and the last weigh-in is old enough.
 */
package com.solveren.android.tasks.generator;

import com.solveren.program.curriculum.NoomUserAttribute;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.system.Clock;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.time.DayOfWeek;
import java.util.List;

import javax.annotation.Nonnull;

public class WeighInAssignmentGenerator {
    public static void maybeAddAssignment(
            @Nonnull List<Assignment> assignmentList,
            @Nonnull NoomUser user,
            @Nonnull Clock clock) {

        // Skip if the list already contains a weigh-in assignment
        if (TaskGenerationUtils.doesContainAssignmentOfType(assignmentList, WeighInAssignment.class))
            return;

        DayOfWeek dayOfWeek = user.getTaskGenerationDate().getDayOfWeek();
        Integer daysSinceWeighIn = (Integer) user.getAttributeValue(NoomUserAttribute.DAYS_SINCE_WEIGH_IN);

        boolean isWeighInNeeded = false;
        // The required gap grows with the weekday, so a weigh-in earlier the same week suppresses
        // it. On Tuesday a gap of 1 (weighed Monday) adds nothing, while a gap of 2 adds one. A
        // missing count is treated as due, and Thursday to Sunday never add one.
        if (dayOfWeek == DayOfWeek.MONDAY && (daysSinceWeighIn == null || daysSinceWeighIn > 0))
            isWeighInNeeded = true;
        if (dayOfWeek == DayOfWeek.TUESDAY && (daysSinceWeighIn == null || daysSinceWeighIn > 1))
            isWeighInNeeded = true;
        if (dayOfWeek == DayOfWeek.WEDNESDAY && (daysSinceWeighIn == null || daysSinceWeighIn > 2))
            isWeighInNeeded = true;

        if (isWeighInNeeded) {
            // Dated to the generation date and given the clock's current zoned time.
            assignmentList.add(new WeighInAssignment(user.getTaskGenerationDate(), clock.getZonedDateTime()));
        }
    }
}
