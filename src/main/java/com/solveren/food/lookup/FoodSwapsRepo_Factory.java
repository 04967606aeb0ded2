/*
 * Builds FoodSwapsRepo for Dagger from Parameters, FoodApi and FoodDatabaseProvider providers,
 * resolved in that order whenever get() runs. The Singleton scope is only recorded as metadata:
 * get() itself constructs a new repo on every call. Keeping one instance is therefore up to
 * whatever holds this factory.
 */
package com.solveren.food.lookup;

import com.solveren.food.FoodDatabaseProvider;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodSwapsRepo_Factory implements Factory<FoodSwapsRepo> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<FoodApi> foodApiProvider;

  // This provider is resolved lazily like the other two, so no database provider is obtained until
  // a repo is built.
  private final Provider<FoodDatabaseProvider> foodDatabaseProviderProvider;

  public FoodSwapsRepo_Factory(Provider<Parameters> parametersProvider, Provider<FoodApi> foodApiProvider, Provider<FoodDatabaseProvider> foodDatabaseProviderProvider) {
    this.parametersProvider = parametersProvider;
    this.foodApiProvider = foodApiProvider;
    this.foodDatabaseProviderProvider = foodDatabaseProviderProvider;
  }

  @Override
  public FoodSwapsRepo get() {
    return newInstance(parametersProvider.get(), foodApiProvider.get(), foodDatabaseProviderProvider.get());
  }

  public static FoodSwapsRepo_Factory create(Provider<Parameters> parametersProvider, Provider<FoodApi> foodApiProvider, Provider<FoodDatabaseProvider> foodDatabaseProviderProvider) {
    return new FoodSwapsRepo_Factory(parametersProvider, foodApiProvider, foodDatabaseProviderProvider);
  }

  // This is the direct construction path for a caller that already holds all three values,
  // bypassing the providers.
  public static FoodSwapsRepo newInstance(Parameters parameters, FoodApi foodApi, FoodDatabaseProvider foodDatabaseProvider) {
    return new FoodSwapsRepo(parameters, foodApi, foodDatabaseProvider);
  }
}
