/*
 * Warns when a blood glucose reading falls outside a plausible range, then applies the common
 * action checks.
 */
package com.solveren.shared.datastore.migrator.validator;

import com.solveren.shared.datastore.actions.BloodGlucoseAction;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;

public class BloodGlucoseActionValidator {

    public static void validate(@Nonnull BloodGlucoseAction bloodGlucoseAction,
                                @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
        // Both bounds are inclusive for a valid reading: 20 and 600 pass, while 19 or 601 produce
        // a WARNING rather than an ERROR.
        if (bloodGlucoseAction.getGlucoseMgDl() < 20 || bloodGlucoseAction.getGlucoseMgDl() > 600) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.WARNING,
                    "Glucose level is out of boundaries.", bloodGlucoseAction);
        }
        ActionValidator.validate(bloodGlucoseAction, errorHandlerProxy);
    }
}
