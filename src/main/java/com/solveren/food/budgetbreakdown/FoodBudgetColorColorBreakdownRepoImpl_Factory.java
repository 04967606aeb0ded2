/*
 * Creates FoodBudgetColorColorBreakdownRepoImpl from a color system repository and Parameters,
 * each supplied by its own provider. Each get() resolves both providers and passes the values to
 * newInstance, so a new repository object is produced every time, because nothing is stored here.
 */
package com.solveren.food.budgetbreakdown;

import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodBudgetColorColorBreakdownRepoImpl_Factory implements Factory<FoodBudgetColorColorBreakdownRepoImpl> {
  private final Provider<FoodColorSystemRepo> foodColorSystemRepoProvider;

  private final Provider<Parameters> parametersProvider;

  public FoodBudgetColorColorBreakdownRepoImpl_Factory(
      Provider<FoodColorSystemRepo> foodColorSystemRepoProvider,
      Provider<Parameters> parametersProvider) {
    this.foodColorSystemRepoProvider = foodColorSystemRepoProvider;
    this.parametersProvider = parametersProvider;
  }

  /**
   * The color system repository is fetched before Parameters, which matches the constructor's
   * argument order.
   */
  @Override
  public FoodBudgetColorColorBreakdownRepoImpl get() {
    return newInstance(foodColorSystemRepoProvider.get(), parametersProvider.get());
  }

  public static FoodBudgetColorColorBreakdownRepoImpl_Factory create(
      Provider<FoodColorSystemRepo> foodColorSystemRepoProvider,
      Provider<Parameters> parametersProvider) {
    return new FoodBudgetColorColorBreakdownRepoImpl_Factory(foodColorSystemRepoProvider, parametersProvider);
  }

  /**
   * Lets callers that already hold both values construct the repository without going through
   * providers.
   */
  public static FoodBudgetColorColorBreakdownRepoImpl newInstance(
      FoodColorSystemRepo foodColorSystemRepo, Parameters parameters) {
    return new FoodBudgetColorColorBreakdownRepoImpl(foodColorSystemRepo, parameters);
  }
}
