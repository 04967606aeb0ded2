/*
 * Creates DbExistingMealsRepo, which needs ten collaborators: a clock, a Context, a food database
 * provider, a displayable-entry factory, the food entries, saved meals and settings tables, food
 * resources, the color system repository and a coroutine scope. Each collaborator is held as a
 * Provider and is only resolved when get() runs, so constructing the factory touches none of them.
 * The factory stores no result, and every get() returns a newly constructed repository.
 */
package com.solveren.food.lookup;

import android.content.Context;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.food.FoodDatabaseProvider;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DbExistingMealsRepo_Factory implements Factory<DbExistingMealsRepo> {
  /**
   * Fields follow the same order as the repository constructor's parameters, which is also the
   * order in which get() resolves them.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  /**
   * This field holds a Provider of FoodDatabaseProvider and is resolved on each get() like every
   * other field.
   */
  private final Provider<FoodDatabaseProvider> databaseProvider;

  private final Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<ResourceAbstraction.FoodResources> foodResourcesProvider;

  private final Provider<SavedMealsTable> savedMealsTableProvider;

  private final Provider<SettingsTable> settingsTableProvider;

  private final Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The constructor only stores the providers and calls none of them, so a provider that would
   * fail or block does so at the first get().
   */
  public DbExistingMealsRepo_Factory(Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<FoodDatabaseProvider> databaseProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<SavedMealsTable> savedMealsTableProvider,
      Provider<SettingsTable> settingsTableProvider,
      Provider<FoodColorSystemRepo> foodColorSystemRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.displayableFoodEntryFactoryProvider = displayableFoodEntryFactoryProvider;
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.foodResourcesProvider = foodResourcesProvider;
    this.savedMealsTableProvider = savedMealsTableProvider;
    this.settingsTableProvider = settingsTableProvider;
    this.foodColorSystemRepoProvider = foodColorSystemRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DbExistingMealsRepo get() {
    // All ten providers are asked for a value on each call, left to right. If any one of them
    // throws, no repository is created and the providers after it are not called.
    return newInstance(clockProvider.get(), contextProvider.get(), databaseProvider.get(), displayableFoodEntryFactoryProvider.get(), foodEntriesTableProvider.get(), foodResourcesProvider.get(), savedMealsTableProvider.get(), settingsTableProvider.get(), foodColorSystemRepoProvider.get(), scopeProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order and
   * returning a new factory.
   */
  public static DbExistingMealsRepo_Factory create(Provider<Clock> clockProvider,
      Provider<Context> contextProvider, Provider<FoodDatabaseProvider> databaseProvider,
      Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<ResourceAbstraction.FoodResources> foodResourcesProvider,
      Provider<SavedMealsTable> savedMealsTableProvider,
      Provider<SettingsTable> settingsTableProvider,
      Provider<FoodColorSystemRepo> foodColorSystemRepoProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DbExistingMealsRepo_Factory(clockProvider, contextProvider, databaseProvider, displayableFoodEntryFactoryProvider, foodEntriesTableProvider, foodResourcesProvider, savedMealsTableProvider, settingsTableProvider, foodColorSystemRepoProvider, scopeProvider);
  }

  /**
   * Builds the repository from values that are already resolved. Callers must pass them in this
   * order, and every parameter has a different declared type.
   */
  public static DbExistingMealsRepo newInstance(Clock clock, Context context,
      FoodDatabaseProvider databaseProvider,
      DisplayableFoodEntryFactory displayableFoodEntryFactory,
      FoodEntriesTable foodEntriesTable, ResourceAbstraction.FoodResources foodResources,
      SavedMealsTable savedMealsTable, SettingsTable settingsTable,
      FoodColorSystemRepo foodColorSystemRepo, CoroutineScope scope) {
    return new DbExistingMealsRepo(clock, context, databaseProvider, displayableFoodEntryFactory, foodEntriesTable, foodResources, savedMealsTable, settingsTable, foodColorSystemRepo, scope);
  }
}
