/*
 * Builds MacroRepoImpl objects from a FoodEntriesTable, a UserEventDispatcher and a
 * CoroutineScope, each taken from its own provider. create stores the providers without calling
 * them. get() fetches one value from each and passes them through newInstance to the constructor.
 */
package com.solveren.macros.repo;

import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;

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
public final class MacroRepoImpl_Factory implements Factory<MacroRepoImpl> {
  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<UserEventDispatcher> userEventDispatcherProvider;

  // Supplies the CoroutineScope handed to the repo as foodDayScope. Which scope instance arrives
  // is settled by whoever builds this factory, not here.
  private final Provider<CoroutineScope> foodDayScopeProvider;

  public MacroRepoImpl_Factory(Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<CoroutineScope> foodDayScopeProvider) {
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.userEventDispatcherProvider = userEventDispatcherProvider;
    this.foodDayScopeProvider = foodDayScopeProvider;
  }

  // Every call builds a fresh MacroRepoImpl. The table provider is queried first, then the
  // dispatcher, then the scope, and a provider that throws stops the rest.
  @Override
  public MacroRepoImpl get() {
    return newInstance(foodEntriesTableProvider.get(), userEventDispatcherProvider.get(), foodDayScopeProvider.get());
  }

  public static MacroRepoImpl_Factory create(
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<CoroutineScope> foodDayScopeProvider) {
    return new MacroRepoImpl_Factory(foodEntriesTableProvider, userEventDispatcherProvider, foodDayScopeProvider);
  }

  public static MacroRepoImpl newInstance(FoodEntriesTable foodEntriesTable,
      UserEventDispatcher userEventDispatcher, CoroutineScope foodDayScope) {
    return new MacroRepoImpl(foodEntriesTable, userEventDispatcher, foodDayScope);
  }
}
