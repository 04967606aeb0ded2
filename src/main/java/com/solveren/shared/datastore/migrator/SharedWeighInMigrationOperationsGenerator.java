/*
 * Sets up the shared migration for weigh-ins. It supplies the Action and Assignment classes that
 * the base generator uses to look up the existing records, which it then replaces with the
 * filtered converted data.
 */
package com.solveren.shared.datastore.migrator;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.assignments.WeighInAssignment;
import com.solveren.shared.datastore.migrator.filter.MigrationFilter;

import javax.annotation.Nonnull;

public class SharedWeighInMigrationOperationsGenerator extends MigrationOperationsGenerator {

	public SharedWeighInMigrationOperationsGenerator(@Nonnull LegacyDataProvider legacyDataProvider, @Nonnull MigrationFilter migrationFilter, @Nonnull ActionsAndAssignmentsProvider actionsAndAssignmentsProvider, @Nonnull MigrationValidationErrorHandler validationErrorHandler) {
		super(legacyDataProvider, migrationFilter, actionsAndAssignmentsProvider, validationErrorHandler);
	}

	@Nonnull
	@Override
	protected Class<? extends Action> getActionType() {
		// Selects the existing Actions that are loaded from the provider and removed in favour of
		// the converted ones.
		return WeighInAction.class;
	}

	@Nonnull
	@Override
	protected Class<? extends Assignment> getAssignmentType() {
		return WeighInAssignment.class;
	}
	
}
