/*
 * Supplies the two pieces of the weigh-in migration: a legacy data provider built from the
 * inherited appContext, and a shared weigh-in operations generator that wraps a given provider.
 * The generator is combined with a keep-latest filter, an Android action-and-assignment provider
 * and an Android validation error handler.
 */
package com.solveren.android.datastore.migration;

import android.content.Context;

import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.SharedWeighInMigrationOperationsGenerator;
import com.solveren.shared.datastore.migrator.filter.KeepLatestActionAndAssignmentMigrationFilter;

import javax.annotation.Nonnull;

public class WeighInMigrator extends Migrator
{
	public WeighInMigrator(@Nonnull Context context)
	{
		super(context);
	}

	@Nonnull
	@Override
	public MigrationOperationsGenerator.LegacyDataProvider getLegacyDataProvider()
	{
		return new WeighInLegacyDataProvider(appContext);
	}

	@Nonnull
	@Override
	public MigrationOperationsGenerator getMigrationOperationsGenerator(@Nonnull MigrationOperationsGenerator.LegacyDataProvider legacyDataProvider)
	{
		// A new filter, provider and error handler are made on each call, so separate generators
		// share no state.
		KeepLatestActionAndAssignmentMigrationFilter migrationFilter = new KeepLatestActionAndAssignmentMigrationFilter();
		AndroidActionAndAssignmentsProvider actionAndAssignmentsProvider = new AndroidActionAndAssignmentsProvider(appContext);
		AndroidMigrationValidationErrorHandler validationErrorHandler = new AndroidMigrationValidationErrorHandler();
		return new SharedWeighInMigrationOperationsGenerator(
			legacyDataProvider,
			migrationFilter,
			actionAndAssignmentsProvider,
			validationErrorHandler);
	}
}
