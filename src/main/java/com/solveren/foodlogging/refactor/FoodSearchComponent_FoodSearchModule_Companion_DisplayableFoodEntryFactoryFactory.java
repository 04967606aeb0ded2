/*
 * Supplies DisplayableFoodEntryFactory through
 * FoodSearchComponent.FoodSearchModule.Companion.displayableFoodEntryFactory, not through the
 * class constructor. get() resolves seven providers, passes them to that module method and rejects
 * a null result. create() stores the providers for later resolution. The static
 * displayableFoodEntryFactory() runs the same module call with ready values. Each get() calls the
 * module method again, so any caching is left to that method.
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
public final class FoodSearchComponent_FoodSearchModule_Companion_DisplayableFoodEntryFactoryFactory implements Factory<DisplayableFoodEntryFactory> {
  // These seven providers match the seven parameters of the module method, in the same order the
  // fields are declared.
  private final Provider<Context> contextProvider;

  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<ResourceAbstraction.FoodResources> foodResourcesProvider;

  // In this class the color system comes after foodResources. DisplayableFoodEntryFactory_Factory
  // takes it second among its providers.
  private final Provider<FoodColorSystem> foodColorSystemProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Moshi> moshiProvider;

  public FoodSearchComponent_FoodSearchModule_Companion_DisplayableFoodEntryFactoryFactory(
      Provider<Context> contextProvider, Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.foodResourcesProvider = foodResourcesProvider;
    this.foodColorSystemProvider = foodColorSystemProvider;
    this.scopeProvider = scopeProvider;
    this.moshiProvider = moshiProvider;
  }

  // Each call resolves every provider once and forwards the values in the order context, database,
  // entries table, resources, color system, scope, moshi.
  @Override
  public DisplayableFoodEntryFactory get() {
    return displayableFoodEntryFactory(contextProvider.get(), foodDatabaseProvider.get(), foodEntriesTableProvider.get(), foodResourcesProvider.get(), foodColorSystemProvider.get(), scopeProvider.get(), moshiProvider.get());
  }

  // This only captures the providers. Nothing is resolved and the module method is not run until
  // get().
  public static FoodSearchComponent_FoodSearchModule_Companion_DisplayableFoodEntryFactoryFactory create(
      Provider<Context> contextProvider, Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<FoodColorSystem> foodColorSystemProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Moshi> moshiProvider) {
    return new FoodSearchComponent_FoodSearchModule_Companion_DisplayableFoodEntryFactoryFactory(contextProvider, foodDatabaseProvider, foodEntriesTableProvider, foodResourcesProvider, foodColorSystemProvider, scopeProvider, moshiProvider);
  }

  // checkNotNullFromProvides throws if the module method returns null. A null result therefore
  // fails here, at provision, rather than at whatever later uses the factory.
  public static DisplayableFoodEntryFactory displayableFoodEntryFactory(Context context,
      FoodDatabaseProvider foodDatabaseProvider, FoodEntriesTable foodEntriesTable,
      ResourceAbstraction.FoodResources foodResources, FoodColorSystem foodColorSystem,
      CoroutineScope scope, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(FoodSearchComponent.FoodSearchModule.Companion.displayableFoodEntryFactory(context, foodDatabaseProvider, foodEntriesTable, foodResources, foodColorSystem, scope, moshi));
  }
}
