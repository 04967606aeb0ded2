/*
 * Supplies the blood pressure parts to the Migrator base class: a provider that reads legacy log
 * entries and tasks, and a shared generator that turns them into action and assignment operations.
 */
package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.SharedBloodPressureMigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.filter.KeepLatestActionAndAssignmentMigrationFilter;

import javax.annotation.Nonnull;

/**
 * Implementation of {@link Migrator} for blood pressure
 */
public class BloodPressureMigrator extends Migrator {


    public BloodPressureMigrator(@Nonnull Context appContext) {
        super(appContext);
    }

    @Nonnull
    @Override
    public MigrationOperationsGenerator.LegacyDataProvider getLegacyDataProvider() {
        // The Migrator constructor calls this method, and appContext is assigned there before the
        // call, so it is already usable here.
        return new BloodPressureLegacyDataProvider(appContext);
    }

    @Nonnull
    @Override
    public MigrationOperationsGenerator getMigrationOperationsGenerator(@Nonnull MigrationOperationsGenerator.LegacyDataProvider legacyDataProvider) {
        KeepLatestActionAndAssignmentMigrationFilter migrationFilter = new KeepLatestActionAndAssignmentMigrationFilter();
        AndroidActionAndAssignmentsProvider actionAssignmentProvider = new AndroidActionAndAssignmentsProvider(appContext);
        AndroidMigrationValidationErrorHandler errorHandler = new AndroidMigrationValidationErrorHandler();

        // The generator is given the provider, a filter, the Android action/assignment lookup and
        // the error handler.
        return new SharedBloodPressureMigrationOperationsGenerator(legacyDataProvider, migrationFilter, actionAssignmentProvider, errorHandler);
    }
}
