/*
 * Reduces the converted daily-step data to the single Action with the most steps and the single
 * Assignment with the highest target. It stores both results for the base generator to read
 * through the filtered-data getters. A list holding zero or one item is stored as it was given.
 */
package com.solveren.shared.datastore.migrator.steps;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.migrator.filter.MigrationFilter;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class KeepHighestStepCountMigrationFilter extends MigrationFilter {

	@Override
	public void filter(@Nonnull List<Action> actions, @Nonnull List<Assignment> assignments) {
		DailyStepAction maxStepsAction = null;
		// Every Action is assumed to be a DailyStepAction, since the list is retyped without a
		// check.
		if (actions.size() > 1) {
			List<DailyStepAction> actualActions = CollectionUtils.changeListItemType(actions);
			for (DailyStepAction currentStepsAction : actualActions) {
				// The strict comparison keeps the first of equal maxima. For steps 3000, 8000,
				// 8000, the first 8000 is kept.
				if (maxStepsAction == null || currentStepsAction.getSteps() > maxStepsAction.getSteps()) {
					maxStepsAction = currentStepsAction;
				}
			}
			// The parameter is reassigned only locally, so the caller's list is left unchanged.
			// The singleton list is immutable.
			actions = Collections.<Action> singletonList(maxStepsAction);
		}

		DailyStepAssignment maxStepsAssignment = null;
		if (assignments.size() > 1) {
			List<DailyStepAssignment> actualAssignments = CollectionUtils.changeListItemType(assignments);
			for (DailyStepAssignment currentStepsAssignment : actualAssignments) {
				// Assignments are ranked by target steps and not by actual steps. For targets 5000
				// and 10000, the 10000 one survives.
				if (maxStepsAssignment == null || currentStepsAssignment.getTargetSteps() > maxStepsAssignment.getTargetSteps()) {
					maxStepsAssignment = currentStepsAssignment;
				}
			}
			assignments = Collections.<Assignment> singletonList(maxStepsAssignment);
		}

		this.setFilteredActions(actions);
		this.setFilteredAssignments(assignments);
	}

}
