/*
 * Supplies DisplayableFoodEntryFactory by calling its constructor with seven inputs, each read
 * from its own Provider. An instance keeps only the providers and resolves all seven on every
 * get(), so every call returns a new DisplayableFoodEntryFactory. The static create() wraps a set
 * of providers in this factory. The static newInstance() builds a DisplayableFoodEntryFactory
 * straight from values the caller already holds.
 */
package com.solveren.foodlogging.refactor;

import android.content.Context;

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
public final class DisplayableFoodEntryFactory_Factory implements Factory<DisplayableFoodEntryFactory> {
  // These fields hold providers, not values, so each get() asks them again. Whether the same
  // Context or scope comes back each time depends on how the providers were bound.
  private final Provider<Context> contextProvider;

  private final Provider<FoodDatabaseProvider> databaseProvider;

  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<ResourceAbstraction.FoodResources> foodResourcesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Moshi> moshiProvider;

  public DisplayableFoodEntryFactory_Factory(Provider<Context> contextProvider,
      Provider<FoodDatabaseProvider> databaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.foodResourcesProvider = foodResourcesProvider;
    this.scopeProvider = scopeProvider;
    this.moshiProvider = moshiProvider;
  }

  // Resolves the providers in constructor order: context, database, color system, entries table,
  // resources, scope, moshi. It then hands them to newInstance, so both ways of building share one
  // construction path.
  @Override
  public DisplayableFoodEntryFactory get() {
    return newInstance(contextProvider.get(), databaseProvider.get(), foodColorSystemProvider.get(), foodEntriesTableProvider.get(), foodResourcesProvider.get(), scopeProvider.get(), moshiProvider.get());
  }

  // This only wraps the providers and resolves none of them. Resolution waits until get() is
  // called.
  public static DisplayableFoodEntryFactory_Factory create(Provider<Context> contextProvider,
      Provider<FoodDatabaseProvider> databaseProvider,
      Provider<FoodColorSystem> foodColorSystemProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Moshi> moshiProvider) {
    return new DisplayableFoodEntryFactory_Factory(contextProvider, databaseProvider, foodColorSystemProvider, foodEntriesTableProvider, foodResourcesProvider, scopeProvider, moshiProvider);
  }

  // FoodColorSystem is the third argument here. The module-based factory for the same type takes
  // it fifth, after foodResources.
  public static DisplayableFoodEntryFactory newInstance(Context context, FoodDatabaseProvider database,
      FoodColorSystem foodColorSystem, FoodEntriesTable foodEntriesTable,
      ResourceAbstraction.FoodResources foodResources, CoroutineScope scope, Moshi moshi) {
    return new DisplayableFoodEntryFactory(context, database, foodColorSystem, foodEntriesTable, foodResources, scope, moshi);
  }
}
