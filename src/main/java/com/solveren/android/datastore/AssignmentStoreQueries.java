/*
 * Ready-made assignment queries built on the AssignmentStore Query builder, each a short chain of
 * criteria followed by a fetch. The only one with its own logic folds the assignments overlapping
 * a date range into one completion flag per day.
 */
package com.solveren.android.datastore;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.common.utils.LocalDateRange;
import com.solveren.shared.datastore.Assignment;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;

public class AssignmentStoreQueries {
    @Nonnull
    private AssignmentStore assignmentStore;

    public AssignmentStoreQueries(@Nonnull AssignmentStore assignmentStore) {
        this.assignmentStore = assignmentStore;
    }

    @Nonnull
    public boolean[] areAllAssignmentsFinishedForDays(
            @Nonnull LocalDate minDate, @Nonnull LocalDate maxDate) {
        List<Assignment> assignments = assignmentStore.query()
                .byDateRange(minDate, maxDate)
                .fetchAll();

        // One slot per day with both ends inclusive: minDate 2000-03-01 and maxDate 2000-03-03
        // give length 3, and day 2000-03-02 maps to index 1. A maxDate before minDate gives a
        // negative length, and the allocation throws.
        boolean[] assignmentsComplete = new boolean[(int)(maxDate.toEpochDay() - minDate.toEpochDay())+1];
        // Days start as complete, so a day with no overlapping assignment stays true.
        for (int i = 0; i < assignmentsComplete.length; ++i)
            assignmentsComplete[i] = true;

        for (Assignment assignment : assignments) {
            for (LocalDate currentDate : LocalDateRange.of(ThreeTenJavaTime.toThreeTen(assignment.getStartDate()), ThreeTenJavaTime.toThreeTen(assignment.getEndDate()))) {
                LocalDateRange localDateRange = LocalDateRange.of(minDate, maxDate);
                // An assignment's span may start before minDate or end after maxDate, so its days
                // outside the range are skipped. A day stays true only while every assignment
                // covering it has a score above zero.
                if (localDateRange.isInRange(currentDate)) {
                    assignmentsComplete[(int)(currentDate.toEpochDay() - minDate.toEpochDay())] =
                            assignmentsComplete[(int)
                                    (currentDate.toEpochDay() - minDate.toEpochDay())] && assignment.getScore() > 0.0f;
                }
            }
        }

        return assignmentsComplete;
    }

    @Nonnull
    public List<Assignment> getAllForDateRange(@Nonnull LocalDate minDate, @Nonnull LocalDate maxDate) {
        return assignmentStore.query()
                .byDateRange(minDate, maxDate)
                .fetchAll();
    }
    
    @Nonnull
    public List<Assignment> getAllForDateRangeAndType(
            @Nonnull LocalDate minDate, @Nonnull LocalDate maxDate, 
            @Nonnull Class<? extends Assignment> type) {
        return assignmentStore.query()
                .byDateRange(minDate, maxDate)
                .byType(type)
                .fetchAll();
    }

    @Nullable
    public Assignment getLatestAssignmentWithMinScore(float minScore) {
        // Latest startDate first with a single row, so this returns the most recently starting
        // assignment that scores at least minScore, or null if none does.
        return assignmentStore.query()
                .minScore(minScore)
                .orderByDateDescending()
                .limitTo(1)
                .fetchOne();
    }
}
