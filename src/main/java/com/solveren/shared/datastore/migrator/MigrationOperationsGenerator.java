package com.solveren.shared.datastore.migrator;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.migrator.filter.MigrationFilter;
import com.solveren.shared.datastore.migrator.validator.MigrationOperationsValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;

/**
 * This class is used to generate {@link MigrationOperations} for the provided date.
 */
public abstract class MigrationOperationsGenerator {
	
	/** A provider of legacy data that we want to migrate to the DataStore. */
	public static interface LegacyDataProvider {
		
		/** @return An instance of {@link ConvertedData} according to the data entered on the specific date by the user. */
		@Nonnull
		ConvertedData getConvertedData(long userId, @Nullable String accessCode, @Nonnull LocalDate date, @Nonnull MigrationValidationErrorHandlerProxy errorHandlerProxy);
		
		/** @return The set of dates relevant to the migration (i.e. the set of dates that have data to be migrated). */
		@Nonnull
		Set<LocalDate> getSetOfDatesToMigrate();
		
	}
	
	/** A store of already existing Actions and Assignments. */
	public static interface ActionsAndAssignmentsProvider {
		
		@Nonnull
		List<Action> getActions(@Nonnull Class<? extends Action> type, @Nonnull String accessCode, @Nonnull LocalDate date);

		@Nonnull
		List<Assignment> getAssignments(@Nonnull Class<? extends Assignment> type, @Nonnull String accessCode, @Nonnull LocalDate date);
		
	}
	
	/** A class used to store converted legacy data into the format used by the DataStore. */
	public static class ConvertedData {
		
		/** An empty implementation of {@link ConvertedData}. */
		@Nonnull
		public static final ConvertedData EMPTY_DATA = new ConvertedData(Collections.<Action>emptyList(), Collections.<Assignment>emptyList());
		
		@Nonnull
		public final List<Action> actions;
		
		@Nonnull
		public final List<Assignment> assignments;
		
		/**
		 * Starts with empty, growable lists, so results can be appended with addAll or by adding
		 * to the lists directly.
		 */
		public ConvertedData() {
			this.actions = new ArrayList<Action>();
			this.assignments = new ArrayList<Assignment>();
		}
		
		/**
		 * Appends without removing duplicates. Calling this on EMPTY_DATA with a non-empty
		 * argument throws, because its lists are immutable empty lists.
		 */
		public void addAll(@Nonnull ConvertedData other) {
			actions.addAll(other.actions);
			assignments.addAll(other.assignments);
		}
		
		/**
		 * Keeps the given lists themselves, not copies, so later changes to them show up in this
		 * object.
		 */
		public ConvertedData(@Nonnull List<Action> actions, @Nonnull List<Assignment> assignments) {
			super();
			this.actions = actions;
			this.assignments = assignments;
		}
		
	}
	
	/** A handler of migration validation errors. */
	public static interface MigrationValidationErrorHandler {
		
		/** Possible Severity levels that Error Handlers might handle differently. */
		public enum Severity {
			WARNING, ERROR
		}
		
		void handleError(long userId, @Nullable String accessCode, @Nullable LocalDate date, @Nonnull String migratorName, @Nonnull Severity severity, @Nonnull String messageWithPlaceholders, @Nullable Object messageFormatParameter);
		
	}
	
	public interface MigrationValidationErrorHandlerProxy {
		
		void handleError(@Nonnull MigrationValidationErrorHandler.Severity severity, @Nonnull String messageWithPlaceholders, @Nullable Object messageFormatParameter);
		
	}

	@Nonnull
	private LegacyDataProvider legacyDataProvider;
	
	@Nullable
	private MigrationFilter migrationFilter;

	@Nonnull
	private ActionsAndAssignmentsProvider actionsAndAssignmentsProvider;

	@Nonnull
	private MigrationValidationErrorHandler migrationValidationErrorHandler;
	
	protected MigrationOperationsGenerator(@Nonnull LegacyDataProvider legacyDataProvider, @Nullable MigrationFilter migrationFilter, @Nonnull ActionsAndAssignmentsProvider actionsAndAssignmentsProvider, @Nonnull MigrationValidationErrorHandler migrationValidationErrorHandler) {
		this.legacyDataProvider = legacyDataProvider;
		this.migrationFilter = migrationFilter;
		this.actionsAndAssignmentsProvider = actionsAndAssignmentsProvider;
		this.migrationValidationErrorHandler = migrationValidationErrorHandler;
	}

	/** @return The actual type of actions that should be migrated. */
	@Nonnull
	protected abstract Class<? extends Action> getActionType();

	/** @return The actual type of assignments that should be migrated. */
	@Nonnull
	protected abstract Class<? extends Assignment> getAssignmentType();
	
	/**
	 * Generates the list of operations required for the migration of this object type.
	 */
	@Nonnull
	public MigrationOperations generateMigrationOperations(final long userId, @Nullable final String accessCode, @Nonnull final LocalDate date, @Nonnull final String migratorName) {
		// Binds the user, access code, date and migrator name, so the data provider and the
		// validator can report errors without knowing that context.
		final MigrationValidationErrorHandlerProxy errorHandlerProxy = new MigrationValidationErrorHandlerProxy() {
			@Override
			public void handleError(@Nonnull MigrationValidationErrorHandler.Severity severity, @Nonnull String messageWithPlaceholders, @Nullable Object messageFormatParameter) {
				migrationValidationErrorHandler.handleError(userId, accessCode, date, migratorName, severity, messageWithPlaceholders, messageFormatParameter); 
			}
		};
		
		// #1: Get the legacy data
		final ConvertedData convertedData = legacyDataProvider.getConvertedData(userId, accessCode, date, errorHandlerProxy);

		// #2: Get the DataStore data
		final List<Action> actions = actionsAndAssignmentsProvider.getActions(getActionType(), accessCode, date);
		final List<Assignment> assignments = actionsAndAssignmentsProvider.getAssignments(getAssignmentType(), accessCode, date);
		
		// #3: Generate the operations
		final MigrationOperations result = generateMigrationOperations(convertedData.actions, convertedData.assignments, actions, assignments);

		// #4: Validate the operations
		MigrationOperationsValidator.validate(result, date, errorHandlerProxy);
		
		return result;
	}

	/**
	 * Generates the list of operations required for the migration of this object type.
	 */
	@Nonnull
	protected MigrationOperations generateMigrationOperations(@Nonnull List<Action> convertedActions, @Nonnull List<Assignment> convertedAssignments, @Nonnull List<Action> existingActions, @Nonnull List<Assignment> existingAssignments) {
		
		// #0: Sanity check - if some of the existing Actions or Assignments do not have Source = MigrationSource.SERVER attached to them, no operations are generated.
		for (Action existingAction : existingActions) {
			// If any existing entry did not come from a server migration, nothing is removed or
			// created, which leaves data from other sources untouched. Empty existing lists pass
			// this check.
			if (existingAction.getSource().migrationSource != Source.MigrationSource.SERVER) {
				return new MigrationOperations(Collections.<MigrationOperations.Operation<Action>>emptyList(), Collections.<MigrationOperations.Operation<Assignment>>emptyList());
			}
		}
		for (Assignment existingAssignment : existingAssignments) {
			if (existingAssignment.getSource().migrationSource != Source.MigrationSource.SERVER) {
				return new MigrationOperations(Collections.<MigrationOperations.Operation<Action>>emptyList(), Collections.<MigrationOperations.Operation<Assignment>>emptyList());
			}
		}
		
		// #1: Initialize the operations
		List<MigrationOperations.Operation<Action>> actionOperations = new ArrayList<MigrationOperations.Operation<Action>>();
		List<MigrationOperations.Operation<Assignment>> assignmentOperations = new ArrayList<MigrationOperations.Operation<Assignment>>();
		
		// Every existing entry is removed and the converted data is created again, so a rerun for
		// the same date replaces the stored data instead of merging with it. Within each list,
		// removals come before creations.
		actionOperations.addAll(createOperations(MigrationOperations.OperationType.REMOVE, existingActions));
		assignmentOperations.addAll(createOperations(MigrationOperations.OperationType.REMOVE, existingAssignments));

		// #2: Filter the converted data (if required)
		List<Action> filteredActions = convertedActions;
		// With no filter, the caller's converted lists are used directly, and their assignments
		// are updated in place below.
		List<Assignment> filteredAssignments = convertedAssignments;
		
		// The filter keeps its results on itself, so filter() and the two getters must run
		// together. Two migrations on one generator at the same time would overwrite each other's
		// results.
		if (migrationFilter != null) {
			migrationFilter.filter(filteredActions, filteredAssignments);
			filteredActions = migrationFilter.getFilteredActions();
			filteredAssignments = migrationFilter.getFilteredAssignments();
		}
		
		// #2.1: For all of the assignments, call update on them with the filtered actions
		for (Assignment filteredAssignment : filteredAssignments) {
			// Runs after filtering, so each assignment is updated only with the actions that
			// survived the filter.
			filteredAssignment.update(filteredActions);
		}

		// #3: Add the operations
		actionOperations.addAll(createOperations(MigrationOperations.OperationType.CREATE, filteredActions));		
		assignmentOperations.addAll(createOperations(MigrationOperations.OperationType.CREATE, filteredAssignments));
		
		// #4: Return the created operations
		return new MigrationOperations(actionOperations, assignmentOperations);
	}

	/**
	 * Utility method used to create MigrationOperations with a specific operation type on a list of operands.
	 */
	@Nonnull
	private <T> List<MigrationOperations.Operation<T>> createOperations(@Nonnull MigrationOperations.OperationType operationType, @Nonnull List<T> operands) {
		// Produces one operation per operand, in the operands' order. An empty list gives an empty
		// result.
		List<MigrationOperations.Operation<T>> result = new ArrayList<MigrationOperations.Operation<T>>();
		for (T operand : operands) {
			result.add(new MigrationOperations.Operation<T>(operationType, operand));
		}
		return result;
	}
}
