/*
 * Connects the daily steps provider and DailyStepsMigrationOperationsGenerator to the Migrator
 * base class. The base class calls both factory methods from its own constructor and then migrates
 * one date at a time.
 */
package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.steps.DailyStepsMigrationOperationsGenerator;

import javax.annotation.Nonnull;

/**
 * Migrator per {@link com.solveren.shared.datastore.migrator.steps.models.DailySteps}
 */
public class DailyStepsMigrator extends Migrator {

    public DailyStepsMigrator(@Nonnull Context appContext) {
        super(appContext);
    }

    @Nonnull
    @Override
    public MigrationOperationsGenerator.LegacyDataProvider getLegacyDataProvider() {
        // appContext is assigned in the base constructor before it calls this method, so it is
        // already set here.
        return new DailyStepsLegacyDataProvider(appContext);
    }

    @Nonnull
    @Override
    public MigrationOperationsGenerator getMigrationOperationsGenerator(@Nonnull MigrationOperationsGenerator.LegacyDataProvider legacyDataProvider) {
        AndroidActionAndAssignmentsProvider actionAssignmentProvider = new AndroidActionAndAssignmentsProvider(appContext);
        AndroidMigrationValidationErrorHandler errorHandler = new AndroidMigrationValidationErrorHandler();

        // Unlike the blood pressure migrator, no migration filter is passed; the generator
        // receives only the provider, the Android action/assignment lookup and the error handler.
        return new DailyStepsMigrationOperationsGenerator(legacyDataProvider, actionAssignmentProvider, errorHandler);
    }
}
