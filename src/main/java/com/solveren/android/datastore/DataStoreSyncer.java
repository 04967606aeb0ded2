/*
 * Keeps assignments consistent with the actions they depend on, working in both directions.
 * AssignmentStore calls populateAssignment before a regular save to recompute an assignment from
 * the actions in its date span. syncAssignments starts from one action, finds the assignments
 * covering its date, and saves those whose content changed. Both paths use
 * Assignment.isAssignmentFor to decide which actions count toward which assignment.
 */
package com.solveren.android.datastore;

import com.solveren.common.utils.ThreeTenJavaTime;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;

import java.util.ArrayList;
import java.util.List;

public class DataStoreSyncer {
    private final AssignmentStore assignmentStore;
    private final ActionStore actionStore;

    public DataStoreSyncer(AssignmentStore assignmentStore, ActionStore actionStore) {
        this.assignmentStore = assignmentStore;
        this.actionStore = actionStore;
    }

    protected List<Action> filterActionsByAssignment(List<Action> actions, Assignment assignment) {
        List<Action> filteredActions = new ArrayList<>();

        for (Action action : actions) {
            if (assignment.isAssignmentFor(action))
                filteredActions.add(action);
        }

        return filteredActions;
    }

    protected List<Assignment> filterAssignmentsByAction(List<Assignment> assignments, Action action) {
        List<Assignment> filteredAssignments = new ArrayList<>();

        for (Assignment assignment : assignments) {
            if (assignment.isAssignmentFor(action))
                filteredAssignments.add(assignment);
        }

        return filteredAssignments;
    }

    public boolean populateAssignment(Assignment assignment) {
        List<Action> actions = actionStore.query()
                .byDateRange(ThreeTenJavaTime.toThreeTen(assignment.getStartDate()), ThreeTenJavaTime.toThreeTen(assignment.getEndDate()))
                .fetchAll();
        List<Action> filteredActions = filterActionsByAssignment(actions, assignment);

        // update reports whether the assignment changed; an empty filtered list is still passed
        // on.
        return assignment.update(filteredActions);
    }

    public void syncAssignments(Action action) {
        List<Assignment> assignments = assignmentStore.query()
                .byDate(ThreeTenJavaTime.toThreeTen(action.getDate()))
                .fetchAll();
        assignments = filterAssignmentsByAction(assignments, action);

        for (Assignment assignment : assignments) {
            // Each covering assignment is reread and repopulated here, then saved through
            // storeSyncedAssignment so the store does not repopulate it a second time; unchanged
            // assignments are not written.
            boolean wasUpdated = populateAssignment(assignment);

            if (wasUpdated)
                assignmentStore.storeSyncedAssignment(assignment);
        }
    }

}
