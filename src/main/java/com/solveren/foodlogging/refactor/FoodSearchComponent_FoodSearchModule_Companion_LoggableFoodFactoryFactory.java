/*
 * Supplies LoggableFoodFactory through
 * FoodSearchComponent.FoodSearchModule.Companion.loggableFoodFactory from five inputs: database,
 * entries table, resources, coroutine scope and Moshi. Unlike LoggableFoodFactory_Factory, it
 * takes no FoodColorSystem. get() resolves the providers on every call and checks that the module
 * result is not null. No instance is cached.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.food.FoodDatabaseProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class FoodSearchComponent_FoodSearchModule_Companion_LoggableFoodFactoryFactory implements Factory<LoggableFoodFactory> {
  // Only the providers are kept, so each get() resolves all five again.
  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<ResourceAbstraction.FoodResources> foodResourcesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Moshi> moshiProvider;

  public FoodSearchComponent_FoodSearchModule_Companion_LoggableFoodFactoryFactory(
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Moshi> moshiProvider) {
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.foodResourcesProvider = foodResourcesProvider;
    this.scopeProvider = scopeProvider;
    this.moshiProvider = moshiProvider;
  }

  // The providers are resolved in field order and passed to the static method below, which holds
  // the null check.
  @Override
  public LoggableFoodFactory get() {
    return loggableFoodFactory(foodDatabaseProvider.get(), foodEntriesTableProvider.get(), foodResourcesProvider.get(), scopeProvider.get(), moshiProvider.get());
  }

  // This wraps the providers without resolving them. The module method runs only when get() is
  // called.
  public static FoodSearchComponent_FoodSearchModule_Companion_LoggableFoodFactoryFactory create(
      Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Moshi> moshiProvider) {
    return new FoodSearchComponent_FoodSearchModule_Companion_LoggableFoodFactoryFactory(foodDatabaseProvider, foodEntriesTableProvider, foodResourcesProvider, scopeProvider, moshiProvider);
  }

  // checkNotNullFromProvides throws if the module method returns null, so callers of this method
  // never receive null.
  public static LoggableFoodFactory loggableFoodFactory(FoodDatabaseProvider foodDatabaseProvider,
      FoodEntriesTable foodEntriesTable, ResourceAbstraction.FoodResources foodResources,
      CoroutineScope scope, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(FoodSearchComponent.FoodSearchModule.Companion.loggableFoodFactory(foodDatabaseProvider, foodEntriesTable, foodResources, scope, moshi));
  }
}
