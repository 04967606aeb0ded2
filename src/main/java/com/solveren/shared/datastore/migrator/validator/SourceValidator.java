/*
 * Checks that an action's or assignment's Source is present and has both platform and product set,
 * reporting any problem at ERROR severity with the owning entity attached.
 */
package com.solveren.shared.datastore.migrator.validator;

import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.shared.datastore.Source;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SourceValidator {

    /**
     * Returns a message for the first missing piece, checking source, then platform, then product,
     * or null when all are present. A null source therefore yields one message, not three.
     */
    private static String validate(@Nullable Source source) {

        if (source == null) {
            return "Source is null.";
        } else if (source.platform == null) {
            return "Source platform is null.";
        } else if (source.product == null) {
            return "Source product is null.";
        } else {
            return null;
        }
    }

    public static void validateActionSource(@Nonnull Action action,
                                            @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
        // A null message means the source passed, so nothing is reported.
        String errorMessage = validate(action.getSource());
        if (errorMessage != null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR, errorMessage, action);
        }
    }

    /**
     * Same flow as the action variant, but the report is made against the assignment.
     */
    public static void validateAssignmentSource(@Nonnull Assignment assignment,
                                                @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {
        String errorMessage = validate(assignment.getSource());
        if (errorMessage != null) {
            errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.ERROR, errorMessage, assignment);
        }
    }


}
