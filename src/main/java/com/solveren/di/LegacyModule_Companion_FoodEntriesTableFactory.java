/*
 * Builds a FoodEntriesTable from five dependencies: CalorificDatabase, DataSyncOperationRepo,
 * Clock, FinishDayTable and UserEventDispatcher. get() resolves each provider, passes the objects
 * to LegacyModule.Companion.foodEntriesTable and then null-checks the returned table.
 * LegacyModule_Companion_FinishDayTableFactory builds a FinishDayTable from the database, sync
 * repo, clock and dispatcher. When it is the one supplying that input, food entries transitively
 * depend on the same four kinds of objects.
 */
package com.solveren.di;

import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.database.CalorificDatabase;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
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
public final class LegacyModule_Companion_FoodEntriesTableFactory implements Factory<FoodEntriesTable> {
  private final Provider<CalorificDatabase> calorificDatabaseProvider;

  private final Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider;

  private final Provider<Clock> clockProvider;

  /**
   * This is the one input beyond those FinishDayTable itself takes. It is resolved after the clock
   * and before the dispatcher.
   */
  private final Provider<FinishDayTable> finishDayTableProvider;

  private final Provider<UserEventDispatcher> userEventDispatcherProvider;

  /**
   * The constructor and create() take the five providers in the same order. Callers passing them
   * positionally must keep that order, although distinct types make the compiler reject swaps.
   */
  public LegacyModule_Companion_FoodEntriesTableFactory(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider,
      Provider<FinishDayTable> finishDayTableProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider) {
    this.calorificDatabaseProvider = calorificDatabaseProvider;
    this.dataSyncOperationRepoProvider = dataSyncOperationRepoProvider;
    this.clockProvider = clockProvider;
    this.finishDayTableProvider = finishDayTableProvider;
    this.userEventDispatcherProvider = userEventDispatcherProvider;
  }

  @Override
  public FoodEntriesTable get() {
    // Arguments resolve left to right, so FinishDayTable is requested after CalorificDatabase,
    // DataSyncOperationRepo and Clock. Whether its own inputs share instances with these depends
    // on their bindings.
    return foodEntriesTable(calorificDatabaseProvider.get(), dataSyncOperationRepoProvider.get(), clockProvider.get(), finishDayTableProvider.get(), userEventDispatcherProvider.get());
  }

  public static LegacyModule_Companion_FoodEntriesTableFactory create(
      Provider<CalorificDatabase> calorificDatabaseProvider,
      Provider<DataSyncOperationRepo> dataSyncOperationRepoProvider, Provider<Clock> clockProvider,
      Provider<FinishDayTable> finishDayTableProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider) {
    // Only stores the five providers. None is resolved until get() is called.
    return new LegacyModule_Companion_FoodEntriesTableFactory(calorificDatabaseProvider, dataSyncOperationRepoProvider, clockProvider, finishDayTableProvider, userEventDispatcherProvider);
  }

  public static FoodEntriesTable foodEntriesTable(CalorificDatabase calorificDatabase,
      DataSyncOperationRepo dataSyncOperationRepo, Clock clock, FinishDayTable finishDayTable,
      UserEventDispatcher userEventDispatcher) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.foodEntriesTable(calorificDatabase, dataSyncOperationRepo, clock, finishDayTable, userEventDispatcher));
  }
}
