/*
 * Dagger factory for BarcodesTableProvider, which takes a FoodDatabaseProvider and a kotlinx
 * CoroutineScope. get resolves both providers on each call and passes the results to newInstance,
 * which calls the constructor.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.food.FoodDatabaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodesTableProvider_Factory implements Factory<BarcodesTableProvider> {
  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  /**
   * Only the provider is stored here; the CoroutineScope itself is fetched later, each time get
   * runs, and comes from whatever binding the component supplies.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public BarcodesTableProvider_Factory(Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public BarcodesTableProvider get() {
    return newInstance(foodDatabaseProvider.get(), scopeProvider.get());
  }

  public static BarcodesTableProvider_Factory create(
      Provider<FoodDatabaseProvider> foodDatabaseProvider, Provider<CoroutineScope> scopeProvider) {
    return new BarcodesTableProvider_Factory(foodDatabaseProvider, scopeProvider);
  }

  public static BarcodesTableProvider newInstance(FoodDatabaseProvider foodDatabaseProvider,
      CoroutineScope scope) {
    return new BarcodesTableProvider(foodDatabaseProvider, scope);
  }
}
