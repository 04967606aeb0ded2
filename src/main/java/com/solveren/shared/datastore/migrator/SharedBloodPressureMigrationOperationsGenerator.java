/*
 * Sets up the shared migration for blood pressure. It passes its collaborators to the base
 * generator and names the Action and Assignment classes whose existing records are removed and
 * then recreated from the converted legacy data.
 */
package com.solveren.shared.datastore.migrator;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.assignments.BloodPressureAssignment;
import com.solveren.shared.datastore.migrator.filter.MigrationFilter;

import javax.annotation.Nonnull;

public class SharedBloodPressureMigrationOperationsGenerator extends MigrationOperationsGenerator {

	/**
	 * The filter is declared non-null here. The base class still checks it for null before using
	 * it.
	 */
	public SharedBloodPressureMigrationOperationsGenerator(@Nonnull LegacyDataProvider legacyDataProvider, @Nonnull MigrationFilter migrationFilter, @Nonnull ActionsAndAssignmentsProvider actionsAndAssignmentsProvider, @Nonnull MigrationValidationErrorHandler validationErrorHandler) {
		super(legacyDataProvider, migrationFilter, actionsAndAssignmentsProvider, validationErrorHandler);
	}
	
	@Nonnull
	@Override
	protected Class<? extends Action> getActionType() {
		return BloodPressureAction.class;
	}

	@Nonnull
	@Override
	protected Class<? extends Assignment> getAssignmentType() {
		// Every existing Assignment of this class becomes a REMOVE operation before the converted
		// ones are added as CREATE.
		return BloodPressureAssignment.class;
	}
	
}
