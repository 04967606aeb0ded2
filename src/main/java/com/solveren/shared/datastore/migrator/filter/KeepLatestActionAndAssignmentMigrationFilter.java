/*
 * Reduces the converted data to at most one Action and one Assignment and stores the results for
 * the generator to read back through the filtered-data getters.
 */
package com.solveren.shared.datastore.migrator.filter;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.ActionUtils;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.AssignmentUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class KeepLatestActionAndAssignmentMigrationFilter extends MigrationFilter {

	@Override
	public void filter(@Nonnull List<Action> convertedActions, List<Assignment> convertedAssignments) {
		// Lists of size 0 or 1 are passed through unchanged. For example, three actions become a
		// singleton holding the one chosen by ActionUtils.getLatestUpdatedAction.
		List<Action> filteredActions = (convertedActions.size() > 1) ? Collections.singletonList(ActionUtils.getLatestUpdatedAction(convertedActions)) : convertedActions;

		List<Assignment> filteredAssignments = (convertedAssignments.size() > 1) ? Collections.singletonList(AssignmentUtils.getLatestAssignment(convertedAssignments)) : convertedAssignments;
		
		this.setFilteredActions(filteredActions);
		this.setFilteredAssignments(filteredAssignments);
	}

}
