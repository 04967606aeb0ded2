/*
 * Sets up the shared migration for blood glucose. The base generator uses the two returned classes
 * to load the existing records for the access code and date. It schedules every one of them for
 * removal and then creates the converted legacy records.
 */
package com.solveren.shared.datastore.migrator;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.shared.datastore.assignments.BloodGlucoseAssignment;
import com.solveren.shared.datastore.migrator.filter.MigrationFilter;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SharedBloodGlucoseMigrationOperationsGenerator extends MigrationOperationsGenerator {

	/**
	 * The filter may be null. In that case the base generator keeps every converted Action and
	 * Assignment.
	 */
	public SharedBloodGlucoseMigrationOperationsGenerator(@Nonnull LegacyDataProvider legacyDataProvider, @Nullable MigrationFilter migrationFilter, @Nonnull ActionsAndAssignmentsProvider actionsAndAssignmentsProvider, @Nonnull MigrationValidationErrorHandler validationErrorHandler) {
		super(legacyDataProvider, migrationFilter, actionsAndAssignmentsProvider, validationErrorHandler);
	}

	@Nonnull
	@Override
	protected Class<? extends Action> getActionType() {
		// Only existing Actions of this class are loaded, so only these are replaced.
		return BloodGlucoseAction.class;
	}

	@Nonnull
	@Override
	protected Class<? extends Assignment> getAssignmentType() {
		return BloodGlucoseAssignment.class;
	}
	
}
