/*
 * Applies ERROR-severity null checks to an Assignment's uuid, start date, end date and both
 * timestamps, then runs the assignment source check, in the same way ActionValidator does for
 * actions.
 */
package com.solveren.shared.datastore.migrator.validator;

import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;

public class AssignmentValidator {

    public static void validate(@Nonnull Assignment assignment,
                                @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
        // Each check reports on its own and none returns early, so unless the handler throws,
        // every missing field yields its own report with the assignment attached for context.
        if (assignment.getUuid() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Assignment uuid is null.", assignment);
        }
        if (assignment.getStartDate() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Assignment start date is null.", assignment);
        }
        if (assignment.getEndDate() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Assignment end date is null.", assignment);
        }
        if (assignment.getTimeInserted() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Assignment timeInserted is null.", assignment);
        }
        if (assignment.getTimeUpdated() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Assignment timeUpdated is null.", assignment);
        }

        // Source problems are reported last and at most once, because SourceValidator stops at the
        // first missing part.
        SourceValidator.validateAssignmentSource(assignment, errorHandlerProxy);
    }
}
