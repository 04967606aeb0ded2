/*
 * When an action changes, the assignments stored for that action's date are narrowed to those that
 * cover the action. For each one, every action in the assignment's start-to-end date range that
 * belongs to it is reloaded, and the assignment recomputes itself from that list. Only assignments
 * whose update reports a change are written back. Actions are only read here, never stored.
 */
package com.solveren.android.datastore;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;

import java.util.ArrayList;
import java.util.List;

/**
 * In charge of reflecting action changes to assignments.
 * Implementing a one-way synchronization: ActionStore -> AssignmentStore.
 */
public class AssignmentStoreSyncer implements ActionStore.Observer {
	
	private final AssignmentStore assignmentStore;
	private final ActionStore actionStore;
	
	public AssignmentStoreSyncer(AssignmentStore assignmentStore, ActionStore actionStore)
	{
		this.assignmentStore = assignmentStore;
		this.actionStore = actionStore;
	}

	@Override
	public void onActionStoreModified(Action action) {
		// The date query only narrows the candidates; isAssignmentFor does the exact match.
		List<Assignment> assignments = assignmentStore.query().byDate(action.getDate()).fetchAll();
		assignments = filterAssignmentsByAction(assignments, action);
		for (Assignment assignment : assignments)
		{
			// Each assignment is rebuilt from its full set of actions, not just the one that
			// changed.
			List<Action> actions = actionStore.query().byDateRange(assignment.getStartDate(), assignment.getEndDate()).fetchAll();
			actions = filterActionsByAssignment(actions, assignment);
			if (assignment.update(actions)) {
				assignmentStore.store(assignment, false);
			}
		}
	}

	protected List<Action> filterActionsByAssignment(List<Action> actions, Assignment assignment) {
		List<Action> result = new ArrayList<Action>();
		for (Action action : actions)
		{
			if (assignment.isAssignmentFor(action))
			{
				result.add(action);
			}
		}
		return result;
	}
	
	protected List<Assignment> filterAssignmentsByAction(List<Assignment> assignments, Action action) {
		List<Assignment> result = new ArrayList<Assignment>();
		for (Assignment assignment : assignments)
		{
			if (assignment.isAssignmentFor(action))
			{
				result.add(assignment);
			}
		}
		return result;
	}

}
