/*
 * Configures the migration for daily steps. Each generator instance creates its own
 * highest-step-count filter, so the base generator keeps at most one DailyStepAction and one
 * DailyStepAssignment per date after removing the existing ones.
 */
package com.solveren.shared.datastore.migrator.steps;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;

public class DailyStepsMigrationOperationsGenerator extends MigrationOperationsGenerator {

	public DailyStepsMigrationOperationsGenerator(@Nonnull LegacyDataProvider dataProvider, @Nonnull ActionsAndAssignmentsProvider dataStore, @Nonnull MigrationValidationErrorHandler validationErrorHandler) {
		// The filter holds its results in its own state between the filter call and the getter
		// calls, and this instance is reused on every call to this generator.
		super(dataProvider, new KeepHighestStepCountMigrationFilter(), dataStore, validationErrorHandler);
	}

	@Nonnull
	@Override
	protected Class<? extends Action> getActionType() {
		return DailyStepAction.class;
	}

	@Nonnull
	@Override
	protected Class<? extends Assignment> getAssignmentType() {
		return DailyStepAssignment.class;
	}

}
