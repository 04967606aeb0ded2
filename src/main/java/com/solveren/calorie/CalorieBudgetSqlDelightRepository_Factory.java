/*
 * Supplies CalorieBudgetSqlDelightRepository to Dagger from providers for the
 * DailyCalorieBudgetsQueries, a CoroutineScope, a DataSyncOperationRepo and a Clock. The metadata
 * records a javax.inject.Singleton scope and the IoSupervisor qualifier, yet get builds a new
 * repository every time. A single shared instance therefore relies on the component caching this
 * factory's result rather than on the factory.
 */
package com.solveren.calorie;

import com.solveren.calorie.sql.DailyCalorieBudgetsQueries;
import com.solveren.datasync.DataSyncOperationRepo;
import com.solveren.system.Clock;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.solveren.util.coroutines.IoSupervisor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalorieBudgetSqlDelightRepository_Factory implements Factory<CalorieBudgetSqlDelightRepository> {
  private final Provider<DailyCalorieBudgetsQueries> calorieBudgetsQueriesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<DataSyncOperationRepo> syncOperationRepoProvider;

  private final Provider<Clock> clockProvider;

  // The four providers are kept unresolved here, and each is read only when get runs. Creating the
  // factory therefore does not build the queries, the scope, the sync repo or the clock.
  public CalorieBudgetSqlDelightRepository_Factory(Provider<DailyCalorieBudgetsQueries> calorieBudgetsQueriesProvider, Provider<CoroutineScope> scopeProvider, Provider<DataSyncOperationRepo> syncOperationRepoProvider, Provider<Clock> clockProvider) {
    this.calorieBudgetsQueriesProvider = calorieBudgetsQueriesProvider;
    this.scopeProvider = scopeProvider;
    this.syncOperationRepoProvider = syncOperationRepoProvider;
    this.clockProvider = clockProvider;
  }

  // Resolves the providers in constructor order (queries, scope, sync repo, clock) and passes the
  // values straight to newInstance.
  @Override
  public CalorieBudgetSqlDelightRepository get() {
    return newInstance(calorieBudgetsQueriesProvider.get(), scopeProvider.get(), syncOperationRepoProvider.get(), clockProvider.get());
  }

  public static CalorieBudgetSqlDelightRepository_Factory create(Provider<DailyCalorieBudgetsQueries> calorieBudgetsQueriesProvider, Provider<CoroutineScope> scopeProvider, Provider<DataSyncOperationRepo> syncOperationRepoProvider, Provider<Clock> clockProvider) {
    return new CalorieBudgetSqlDelightRepository_Factory(calorieBudgetsQueriesProvider, scopeProvider, syncOperationRepoProvider, clockProvider);
  }

  // All four arguments reach the repository constructor unchanged and in the same order.
  public static CalorieBudgetSqlDelightRepository newInstance(DailyCalorieBudgetsQueries calorieBudgetsQueries, CoroutineScope scope, DataSyncOperationRepo syncOperationRepo, Clock clock) {
    return new CalorieBudgetSqlDelightRepository(calorieBudgetsQueries, scope, syncOperationRepo, clock);
  }
}
