/*
 * Flags a weigh-in whose weight is not meaningfully positive, then applies the common action
 * checks.
 */
package com.solveren.shared.datastore.migrator.validator;

import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;

public class WeighInActionValidator {

    public static void validate(@Nonnull WeighInAction weighInAction,
                                @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
        // The small threshold also catches tiny positive weights: 0.00005 kg is flagged along with
        // zero and negatives, even though the message mentions only <= 0.
        if (weighInAction.getWeightInKg() < 0.0001) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.WARNING,
                    "Weight is <= 0.", weighInAction);
        }
        ActionValidator.validate(weighInAction, errorHandlerProxy);
    }
}
