/*
 * Supplies LoggableFoodFactory by calling its constructor with six inputs: database, color system,
 * entries table, resources, coroutine scope and Moshi. An instance keeps a Provider for each input
 * and resolves all six on every get(), so each call yields a new LoggableFoodFactory. The static
 * create() and newInstance() cover the provider-backed form and direct construction from existing
 * values.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class LoggableFoodFactory_Factory implements Factory<LoggableFoodFactory> {
  // Providers, not values, are stored. Each get() therefore fetches the inputs afresh from their
  // bindings.
  private final Provider<FoodDatabaseProvider> databaseProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<ResourceAbstraction.FoodResources> foodResourcesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Moshi> moshiProvider;

  public LoggableFoodFactory_Factory(Provider<FoodDatabaseProvider> databaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Moshi> moshiProvider) {
    this.databaseProvider = databaseProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.foodResourcesProvider = foodResourcesProvider;
    this.scopeProvider = scopeProvider;
    this.moshiProvider = moshiProvider;
  }

  // Resolves the six providers in constructor order and forwards them to newInstance, so both
  // construction paths share one call.
  @Override
  public LoggableFoodFactory get() {
    return newInstance(databaseProvider.get(), foodColorSystemProvider.get(), foodEntriesTableProvider.get(), foodResourcesProvider.get(), scopeProvider.get(), moshiProvider.get());
  }

  // This only captures the providers. Nothing is resolved until get().
  public static LoggableFoodFactory_Factory create(Provider<FoodDatabaseProvider> databaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Moshi> moshiProvider) {
    return new LoggableFoodFactory_Factory(databaseProvider, foodColorSystemProvider, foodEntriesTableProvider, foodResourcesProvider, scopeProvider, moshiProvider);
  }

  // Unlike the module-based loggableFoodFactory, this path requires a FoodColorSystem, passed
  // second.
  public static LoggableFoodFactory newInstance(FoodDatabaseProvider database,
      FoodColorSystem foodColorSystem, FoodEntriesTable foodEntriesTable,
      ResourceAbstraction.FoodResources foodResources, CoroutineScope scope, Moshi moshi) {
    return new LoggableFoodFactory(database, foodColorSystem, foodEntriesTable, foodResources, scope, moshi);
  }
}
