package com.solveren.shared.datastore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    /**
     * Fills each assignment's expanded actions with the actions its linked UUIDs name, in the
     * linked order. All actions are fetched with one provider call; a UUID the provider does not
     * return is left out.
     */
    @SuppressWarnings("unchecked")
    public static void expandAssignments(@Nonnull final List<? extends Assignment> assignments,
                                         @Nonnull final IActionByUuidProvider actionProvider) {
        List<UUID> uuids = new ArrayList<>();
        for (Assignment assignment : assignments) {
            uuids.addAll(assignment.getLinkedActions());
        }
        Map<UUID, Action> actionsByUuid = new HashMap<>();
        if (!uuids.isEmpty()) {
            for (Action action : actionProvider.findByUuids(uuids)) {
                actionsByUuid.put(action.getUuid(), action);
            }
        }
        for (Assignment assignment : assignments) {
            List<Action> expanded = new ArrayList<>();
            for (Object uuid : assignment.getLinkedActions()) {
                Action action = actionsByUuid.get(uuid);
                if (action != null) {
                    expanded.add(action);
                }
            }
            assignment.setExpandedActions(expanded);
        }
    }

    public interface IActionByUuidProvider {
        List<Action> findByUuids(List<UUID> uuid);
    }
}
