/*
 * Builds MealStreakRepoImpl objects from four providers: the food entries table, the user event
 * dispatcher, the treat day repository and a coroutine scope. get() asks every provider for its
 * current value and hands the values to newInstance, which calls the constructor in that fixed
 * order. The factory keeps no built instance, so each get() yields a new repository unless the
 * caller wraps this factory in a caching provider.
 */
package com.solveren.food;

import com.solveren.android.calorific.UserEventDispatcher;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.treatday.TreatDayRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealStreakRepoImpl_Factory implements Factory<MealStreakRepoImpl> {
  private final Provider<FoodEntriesTable> foodEntriesTableProvider;

  private final Provider<UserEventDispatcher> userEventDispatcherProvider;

  private final Provider<TreatDayRepo> treatDayRepoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public MealStreakRepoImpl_Factory(Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<CoroutineScope> scopeProvider) {
    this.foodEntriesTableProvider = foodEntriesTableProvider;
    this.userEventDispatcherProvider = userEventDispatcherProvider;
    this.treatDayRepoProvider = treatDayRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * Providers are read in constructor-parameter order on every call, so a provider that itself
   * creates objects hands over fresh dependencies each time.
   */
  @Override
  public MealStreakRepoImpl get() {
    return newInstance(foodEntriesTableProvider.get(), userEventDispatcherProvider.get(), treatDayRepoProvider.get(), scopeProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same four providers in the same order and
   * returns a new factory.
   */
  public static MealStreakRepoImpl_Factory create(
      Provider<FoodEntriesTable> foodEntriesTableProvider,
      Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<TreatDayRepo> treatDayRepoProvider, Provider<CoroutineScope> scopeProvider) {
    return new MealStreakRepoImpl_Factory(foodEntriesTableProvider, userEventDispatcherProvider, treatDayRepoProvider, scopeProvider);
  }

  /**
   * Builds the repository directly from values that are already resolved, without going through
   * any provider.
   */
  public static MealStreakRepoImpl newInstance(FoodEntriesTable foodEntriesTable,
      UserEventDispatcher userEventDispatcher, TreatDayRepo treatDayRepo,
      CoroutineScope scope) {
    return new MealStreakRepoImpl(foodEntriesTable, userEventDispatcher, treatDayRepo, scope);
  }
}
