/*
 * Range-checks a blood pressure reading's systolic, diastolic and optional heart rate values at
 * WARNING severity, then applies the common action checks.
 */
package com.solveren.shared.datastore.migrator.validator;

import com.solveren.shared.datastore.actions.BloodPressureAction;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;

public class BloodPressureActionValidator {


    public static void validate(@Nonnull BloodPressureAction bloodPressureAction,
                                @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
        // Valid systolic values run from above zero up to 260 inclusive, so both 0 and 261 are
        // flagged.
        if (bloodPressureAction.getSystolicMmHg() <= 0 || bloodPressureAction.getSystolicMmHg() > 260) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.WARNING,
                    "systolic is out of boundaries.", bloodPressureAction);
        }
        // Diastolic follows the same rule with an upper limit of 199, so 199 passes and 200 warns.
        if (bloodPressureAction.getDiastolicMmHg() <= 0 || bloodPressureAction.getDiastolicMmHg() > 199) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.WARNING,
                    "diastolic is out of boundaries", bloodPressureAction);
        }
        // Heart rate is optional: a null value skips the check, and a present value must lie
        // within 40 to 150 inclusive.
        if (bloodPressureAction.getHeartRate() != null
                && (bloodPressureAction.getHeartRate() < 40 || bloodPressureAction.getHeartRate() > 150)) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.WARNING,
                    "heart rate is out of boundaries", bloodPressureAction);
        }

        ActionValidator.validate(bloodPressureAction, errorHandlerProxy);
    }
}
