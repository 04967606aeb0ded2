/*
 * Produces a FoodEntriesRepo by resolving a FoodEntriesTable from its provider and handing it to
 * FoodLoggingModule.getFoodEntriesRepo. An instance is made with create, and get delegates to the
 * static getFoodEntriesRepo. That static method lets a caller that already holds a table skip the
 * provider entirely.
 */
package com.solveren.foodlogging;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.foodlogging.FoodLoggingComponent.FoodLoggingModule;
import com.solveren.foodlogging.mealpicker.FoodEntriesRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodLoggingComponent_FoodLoggingModule_GetFoodEntriesRepoFactory implements Factory<FoodEntriesRepo> {
  private final FoodLoggingModule module;

  /**
   * Stored as a provider rather than a table, so the table is fetched only when get runs.
   */
  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  public FoodLoggingComponent_FoodLoggingModule_GetFoodEntriesRepoFactory(FoodLoggingModule module,
      Provider<FoodEntriesTable> foodEntriesTableProvider) {
    this.module = module;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
  }

  @Override
  public FoodEntriesRepo get() {
    return getFoodEntriesRepo(module, foodEntriesTableProvider.get());
  }

  public static FoodLoggingComponent_FoodLoggingModule_GetFoodEntriesRepoFactory create(
      FoodLoggingModule module, Provider<FoodEntriesTable> foodEntriesTableProvider) {
    return new FoodLoggingComponent_FoodLoggingModule_GetFoodEntriesRepoFactory(module, foodEntriesTableProvider);
  }

  public static FoodEntriesRepo getFoodEntriesRepo(FoodLoggingModule module,
      FoodEntriesTable foodEntriesTable) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(module.getFoodEntriesRepo(foodEntriesTable));
  }
}
