/*
 * Sanity-checks the full set of operations generated for one user, picking the check from where
 * the user's migration date falls against two fixed cutoffs. It reports findings at WARNING
 * severity only.
 */
package com.solveren.shared.datastore.migrator.validator;

import com.solveren.shared.datastore.migrator.MigrationOperations;
import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;

import java.time.LocalDate;

public class MigrationOperationsValidator {

    /**
     * The shadow-table cutoff comes before the weigh-in launch cutoff, so at most one check runs
     * for any date. A date between them, or equal to either cutoff, runs neither check.
     */
    private static LocalDate SHADOW_TABLE_CREATION_DATE = LocalDate.of(2015, 11, 1);
    private static LocalDate WEIGH_IN_MIGRATION_LAUNCH_DATE = LocalDate.of(2015, 12, 27);


    public static void validate(@Nonnull MigrationOperations migrationOperations,
                                @Nonnull LocalDate userMigrationDate,
                                @Nonnull MigrationOperationsGenerator.MigrationValidationErrorHandlerProxy errorHandlerProxy) {

        // For users migrated before the shadow-table cutoff, only CREATE entries count, summed
        // across both the action and assignment lists.
        if (userMigrationDate.isBefore(SHADOW_TABLE_CREATION_DATE)) {
            //ensure the migration operations include at least one create
            int numCreateOperations = 0;
            for(MigrationOperations.Operation operation : migrationOperations.actions) {
                if (operation.type == MigrationOperations.OperationType.CREATE) {
                    numCreateOperations++;
                }
            }
            for(MigrationOperations.Operation operation : migrationOperations.assignments) {
                if (operation.type == MigrationOperations.OperationType.CREATE) {
                    numCreateOperations++;
                }
            }
            if (numCreateOperations == 0) {
                errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.WARNING,
                        "There are no create operations.", migrationOperations);
            }
        }

        if (userMigrationDate.isAfter(WEIGH_IN_MIGRATION_LAUNCH_DATE)) {
            // ensure migration operations includes at least one create or delete
            int numOperations = migrationOperations.actions.size() + migrationOperations.assignments.size();
            if (numOperations == 0) {
                errorHandlerProxy.handleError(MigrationOperationsGenerator.MigrationValidationErrorHandler.Severity.WARNING,
                        "There are no create or delete operations.", migrationOperations);
            }
        }
    }
}
