/*
 * Groups one day's assignments with the actions that no assignment has claimed.
 * fromUnfilteredActions builds it from a full action list by dropping each action whose uuid
 * appears among any assignment's linked actions. The constructor instead takes lists that are
 * already split and stores them as given. The date is only stored, and neither list is checked
 * against it.
 */
package com.solveren.shared.tasks;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * One day's assignments, and the actions of that day that no assignment links.
 */
public class DailyTasks {

    @Nonnull private final LocalDate date;
    @Nonnull private final List<Assignment> assignments;
    @Nonnull private final List<Action> unconsumedActions;

    public DailyTasks(@Nonnull LocalDate date,
                      @Nonnull List<Assignment> assignments,
                      @Nonnull List<Action> unconsumedActions) {
        this.date = date;
        this.assignments = assignments;
        this.unconsumedActions = unconsumedActions;
    }

    /**
     * An action is consumed when an assignment's linked actions hold its uuid.
     */
    @Nonnull
    public static DailyTasks fromUnfilteredActions(@Nonnull LocalDate date,
                                                   @Nonnull List<? extends Assignment> assignments,
                                                   @Nonnull List<? extends Action> actions) {
        // A set of all linked uuids makes each lookup below constant time and counts a uuid linked
        // by several assignments only once. With no assignments the set stays empty and every
        // action counts as unconsumed.
        Set<UUID> linked = new HashSet<>();
        for (Assignment assignment : assignments) {
            linked.addAll(assignment.getLinkedActions());
        }
        List<Action> unconsumed = new ArrayList<>();
        // Actions keep their order. For example, links {A, B} and actions A, C, A give unconsumed
        // [C], and an unlinked action listed twice stays in the list twice.
        for (Action action : actions) {
            if (!linked.contains(action.getUuid())) {
                unconsumed.add(action);
            }
        }
        // Copying into an ArrayList of Assignment widens the wildcard element type, and the result
        // does not share the caller's list.
        return new DailyTasks(date, new ArrayList<Assignment>(assignments), unconsumed);
    }

    @Nonnull
    public LocalDate getDate() {
        return date;
    }

    @Nonnull
    public List<Assignment> getAssignments() {
        return assignments;
    }

    @Nonnull
    public List<Action> getUnconsumedActions() {
        return unconsumedActions;
    }
}
