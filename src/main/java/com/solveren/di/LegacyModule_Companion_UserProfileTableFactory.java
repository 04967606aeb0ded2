/*
 * Builds the user profile table from three dependencies: the calorific database, the data-sync
 * operation repository and a Clock. get() resolves each from its provider and passes them to the
 * companion module's userProfileTable method. A null result throws instead of being returned. No
 * scope is declared, so every get() call resolves all three providers and reruns the module
 * method.
 */
package com.solveren.di;

import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.userprofile.UserProfileTable;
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
public final class LegacyModule_Companion_UserProfileTableFactory implements Factory<UserProfileTable> {
  // The providers are stored without being called. Nothing is built until get() runs.
  private final Provider<CalorificDatabase> calorificDatabaseProvider;

  private final Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider;

  private final Provider<Clock> clockProvider;

  public LegacyModule_Companion_UserProfileTableFactory(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider) {
    this.calorificDatabaseProvider = calorificDatabaseProvider;
    this.dataSyncOperationRepoProvider = dataSyncOperationRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UserProfileTable get() {
    // Because arguments are evaluated left to right, the database is requested first, then the
    // repository, then the clock. If an earlier request throws, the later providers are skipped.
    return userProfileTable(calorificDatabaseProvider.get(), dataSyncOperationRepoProvider.get(), clockProvider.get());
  }

  public static LegacyModule_Companion_UserProfileTableFactory create(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider) {
    return new LegacyModule_Companion_UserProfileTableFactory(calorificDatabaseProvider, dataSyncOperationRepoProvider, clockProvider);
  }

  // Static path that needs no factory instance. checkNotNullFromProvides turns a null from the
  // module method into a NullPointerException.
  public static UserProfileTable userProfileTable(CalorificDatabase calorificDatabase,
      DataSyncOperationRepo dataSyncOperationRepo, Clock clock) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.userProfileTable(calorificDatabase, dataSyncOperationRepo, clock));
  }
}
