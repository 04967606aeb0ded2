/*
 * Runs step-specific range checks on converted daily-step records and then the generic Action or
 * Assignment validation. Each failure is reported to the error handler proxy at ERROR severity,
 * with the offending record as the format parameter.
 */
package com.solveren.shared.datastore.migrator.steps;

import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.shared.datastore.assignments.DailyStepAssignment;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.validator.ActionValidator;
import com.solveren.shared.datastore.migrator.validator.AssignmentValidator;

import javax.annotation.Nonnull;

public class DailyStepsValidationUtils {
	
	public static void validate(@Nonnull DailyStepAction action, @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
		// Only negative counts are flagged. Zero passes this check.
		if (action.getSteps() < 0) {
			errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR, "Action has negative steps.", action);
		}
		
		// The generic check runs whether or not the step check failed.
		ActionValidator.validate(action, errorHandlerProxy);
	}

	public static void validate(@Nonnull DailyStepAssignment assignment, @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
		final int stepTarget = assignment.getTargetSteps();
		// Valid targets are 1 to 500000 inclusive. For example, 0 and 600000 are reported, while
		// 500000 passes.
		if (stepTarget <= 0 || stepTarget > 500000) {
			errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR, "Assignment has an invalid step target.", assignment);
		}
		
		AssignmentValidator.validate(assignment, errorHandlerProxy);
	}

}
