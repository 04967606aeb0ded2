/*
 * Checks the fields every Action shares and reports each missing uuid, date, inserted time or
 * updated time at ERROR severity to the handler proxy. It then hands the source check to
 * SourceValidator. The per-type action validators call this after their own range checks.
 */
package com.solveren.shared.datastore.migrator.validator;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;

public class ActionValidator {

    public static void validate(@Nonnull Action action,
                                @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
        // No check returns early, so unless the handler throws, an action missing several fields
        // produces one report per field.
        if (action.getUuid() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Action uuid is null.", action);
        }
        if (action.getDate() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Action date is null.", action);
        }
        if (action.getTimeInserted() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Action timeInserted is null.", action);
        }
        if (action.getTimeUpdated() == null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR,
                    "Action timeUpdated is null.", action);
        }

        SourceValidator.validateActionSource(action, errorHandlerProxy);
    }

}
