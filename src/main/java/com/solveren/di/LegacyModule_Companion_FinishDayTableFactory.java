/*
 * Assembles a FinishDayTable from four dependencies: the CalorificDatabase, a
 * DataSyncOperationRepo, a Clock and a UserEventDispatcher. get() resolves all four providers and
 * hands them to LegacyModule.Companion.finishDayTable, whose result is null-checked and returned.
 * LegacyModule_Companion_FoodEntriesTableFactory takes a FinishDayTable as one of its inputs. A
 * FinishDayTable must therefore be obtainable before food entries can be built.
 */
package com.solveren.di;

import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.finishday.FinishDayTable;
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
public final class LegacyModule_Companion_FinishDayTableFactory implements Factory<FinishDayTable> {
  private final Provider<CalorificDatabase> calorificDatabaseProvider;

  private final Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserEventDispatcher> userEventDispatcherProvider;

  /**
   * Providers are stored in the same order the module method takes its arguments. Each has a
   * distinct type, so the compiler rejects any accidental swap between them.
   */
  public LegacyModule_Companion_FinishDayTableFactory(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider) {
    this.calorificDatabaseProvider = calorificDatabaseProvider;
    this.dataSyncOperationRepoProvider = dataSyncOperationRepoProvider;
    this.clockProvider = clockProvider;
    this.userEventDispatcherProvider = userEventDispatcherProvider;
  }

  @Override
  public FinishDayTable get() {
    // Arguments are resolved left to right: database, sync repo, clock, then dispatcher. If an
    // earlier provider throws, the later ones are not called and no table is built.
    return finishDayTable(calorificDatabaseProvider.get(), dataSyncOperationRepoProvider.get(), clockProvider.get(), userEventDispatcherProvider.get());
  }

  public static LegacyModule_Companion_FinishDayTableFactory create(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider) {
    return new LegacyModule_Companion_FinishDayTableFactory(calorificDatabaseProvider, dataSyncOperationRepoProvider, clockProvider, userEventDispatcherProvider);
  }

  /**
   * Bypasses the providers for callers that already have all four objects ready. The null check on
   * the module result still applies.
   */
  public static FinishDayTable finishDayTable(CalorificDatabase calorificDatabase,
      DataSyncOperationRepo dataSyncOperationRepo, Clock clock,
      UserEventDispatcher userEventDispatcher) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.finishDayTable(calorificDatabase, dataSyncOperationRepo, clock, userEventDispatcher));
  }
}
