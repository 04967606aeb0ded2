/*
 * Builds the saved meals table from three dependencies: the calorific database, the data-sync
 * operation repository and a Clock. get() resolves all three and passes them to the companion
 * module's savedMealsTable method. A null table is rejected with an exception. The factory
 * declares no scope and caches nothing, so each get() call resolves the three providers again.
 */
package com.solveren.di;

import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyModule_Companion_SavedMealsTableFactory implements Factory<SavedMealsTable> {
  // The three providers are stored unresolved. Constructing the factory therefore builds none of
  // the database, the repository or the clock.
  private final Provider<CalorificDatabase> calorificDatabaseProvider;

  private final Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider;

  private final Provider<Clock> clockProvider;

  public LegacyModule_Companion_SavedMealsTableFactory(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider) {
    this.calorificDatabaseProvider = calorificDatabaseProvider;
    this.dataSyncOperationRepoProvider = dataSyncOperationRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SavedMealsTable get() {
    // Left-to-right argument evaluation fixes the request order as database, then repository, then
    // clock. If an earlier provider throws, the later ones are not asked.
    return savedMealsTable(calorificDatabaseProvider.get(), dataSyncOperationRepoProvider.get(), clockProvider.get());
  }

  public static LegacyModule_Companion_SavedMealsTableFactory create(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider) {
    return new LegacyModule_Companion_SavedMealsTableFactory(calorificDatabaseProvider, dataSyncOperationRepoProvider, clockProvider);
  }

  // Static entry that needs no factory instance. A null return from the module method becomes a
  // NullPointerException through checkNotNullFromProvides.
  public static SavedMealsTable savedMealsTable(CalorificDatabase calorificDatabase,
      DataSyncOperationRepo dataSyncOperationRepo, Clock clock) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.savedMealsTable(calorificDatabase, dataSyncOperationRepo, clock));
  }
}
