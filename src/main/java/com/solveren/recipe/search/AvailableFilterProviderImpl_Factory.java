/*
 * Supplies AvailableFilterProviderImpl through Dagger from a food database provider, a coroutine
 * scope and parameters. The factory stores the three providers, and each get call resolves them
 * once and passes the values to newInstance, which calls the constructor. No result is kept, so
 * two get calls build two separate objects.
 */
package com.solveren.recipe.search;

import com.solveren.food.FoodDatabaseProvider;
import com.solveren.parameters.Parameters;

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
    "rawtypes"
})
public final class AvailableFilterProviderImpl_Factory implements Factory<AvailableFilterProviderImpl> {
  private final Provider<FoodDatabaseProvider> foodDatabaseProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Parameters> parametersProvider;

  public AvailableFilterProviderImpl_Factory(Provider<FoodDatabaseProvider> foodDatabaseProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Parameters> parametersProvider) {
    this.foodDatabaseProvider = foodDatabaseProvider;
    this.scopeProvider = scopeProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public AvailableFilterProviderImpl get() {
    // Resolution happens here rather than in the constructor, so the providers are only asked when
    // an object is actually requested.
    return newInstance(foodDatabaseProvider.get(), scopeProvider.get(), parametersProvider.get());
  }

  public static AvailableFilterProviderImpl_Factory create(
      Provider<FoodDatabaseProvider> foodDatabaseProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Parameters> parametersProvider) {
    return new AvailableFilterProviderImpl_Factory(foodDatabaseProvider, scopeProvider, parametersProvider);
  }

  // The parameters follow the constructor's order, so a caller that holds plain values can build
  // the object without any providers.
  public static AvailableFilterProviderImpl newInstance(FoodDatabaseProvider foodDatabase,
      CoroutineScope scope, Parameters parameters) {
    return new AvailableFilterProviderImpl(foodDatabase, scope, parameters);
  }
}
