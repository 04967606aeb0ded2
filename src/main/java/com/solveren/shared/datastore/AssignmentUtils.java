package com.solveren.shared.datastore;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AssignmentUtils {

    /**
     * Returns the most recent assignment given a list.
     */
    @Nullable
    public static <T extends Assignment> T getLatestAssignment(@Nonnull final List<T> assignments) {
        if (assignments.isEmpty()) {
            return null;
        }
        // Sorts the caller's list in place as a side effect, so the last element then has the
        // greatest time updated. An unmodifiable list throws here.
        sortAssignmentsInAscendingOrderByTimeUpdated(assignments);
        return assignments.get(assignments.size() - 1);
    }

    /**
     * Sort assignments in ascending order by time updated.
     */
    public static void sortAssignmentsInAscendingOrderByTimeUpdated(
            @Nonnull final List<? extends Assignment> assignments) {
        // Collections.sort is stable, so assignments with equal time updated keep their input
        // order and the one listed last wins.
        Collections.sort(assignments, new Comparator<Assignment>() {
            @Override
            public int compare(final Assignment lhs, final Assignment rhs) {
                return lhs.getTimeUpdated().compareTo(rhs.getTimeUpdated());
            }
        });
    }

    public interface IActionByUuidProvider {
        List<Action> findByUuids(List<UUID> uuid);
    }
}
