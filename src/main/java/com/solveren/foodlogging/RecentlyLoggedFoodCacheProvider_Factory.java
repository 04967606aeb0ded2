/*
 * Dagger factory that creates RecentlyLoggedFoodCacheProvider from four injected dependencies: a
 * coroutine scope, the food entries table, the experiment service and a context. create stores the
 * providers. get pulls a current value from each provider and passes them to newInstance.
 * newInstance calls the constructor directly, for callers that already hold the values.
 */
package com.solveren.foodlogging;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.program.experiment.ExperimentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentlyLoggedFoodCacheProvider_Factory implements Factory<RecentlyLoggedFoodCacheProvider> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<Context> contextProvider;

  public RecentlyLoggedFoodCacheProvider_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ExperimentService> experimentServiceProvider, Provider<Context> contextProvider) {
    this.scopeProvider = scopeProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.experimentServiceProvider = experimentServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks every provider again and constructs a new provider object.
   */
  @Override
  public RecentlyLoggedFoodCacheProvider get() {
    return newInstance(scopeProvider.get(), foodEntriesTableProvider.get(), experimentServiceProvider.get(), contextProvider.get());
  }

  public static RecentlyLoggedFoodCacheProvider_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ExperimentService> experimentServiceProvider, Provider<Context> contextProvider) {
    return new RecentlyLoggedFoodCacheProvider_Factory(scopeProvider, foodEntriesTableProvider, experimentServiceProvider, contextProvider);
  }

  /**
   * Argument order matches the constructor: scope, table, experiment service, context.
   */
  public static RecentlyLoggedFoodCacheProvider newInstance(CoroutineScope scope,
      FoodEntriesTable foodEntriesTable, ExperimentService experimentService, Context context) {
    return new RecentlyLoggedFoodCacheProvider(scope, foodEntriesTable, experimentService, context);
  }
}
