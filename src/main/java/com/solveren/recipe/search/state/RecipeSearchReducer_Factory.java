/*
 * Builds RecipeSearchReducer objects from four dependencies: an AvailableFilterProvider, the
 * recipe repository, the calorie budget service and an analytics client. The factory holds a
 * provider for each, and get resolves all four and hands them through newInstance to the reducer's
 * constructor. Three of the dependencies are declared as RecipeRepo, AvailableFilterProvider and
 * CalorieBudgetService, so the concrete objects depend on whatever the graph binds to those types.
 */
package com.solveren.recipe.search.state;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.recipe.repo.RecipeRepo;
import com.solveren.recipe.search.AvailableFilterProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeSearchReducer_Factory implements Factory<RecipeSearchReducer> {
  // Unlike the other fields, its name has no Provider suffix, but it still holds a Provider of
  // AvailableFilterProvider and not the filter provider itself.
  private final Provider<AvailableFilterProvider> availableFilterProvider;

  private final Provider<RecipeRepo> recipeRepoProvider;

  private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  public RecipeSearchReducer_Factory(Provider<AvailableFilterProvider> availableFilterProvider,
      Provider<RecipeRepo> recipeRepoProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    this.availableFilterProvider = availableFilterProvider;
    this.recipeRepoProvider = recipeRepoProvider;
    this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RecipeSearchReducer get() {
    // Each of the four providers is asked once per call, in argument order, and every call yields
    // a new reducer.
    return newInstance(availableFilterProvider.get(), recipeRepoProvider.get(), calorieBudgetServiceProvider.get(), analyticsProvider.get());
  }

  public static RecipeSearchReducer_Factory create(
      Provider<AvailableFilterProvider> availableFilterProvider,
      Provider<RecipeRepo> recipeRepoProvider,
      Provider<CalorieBudgetService> calorieBudgetServiceProvider,
      Provider<InternalAnalyticsClient> analyticsProvider) {
    return new RecipeSearchReducer_Factory(availableFilterProvider, recipeRepoProvider, calorieBudgetServiceProvider, analyticsProvider);
  }

  // The values pass straight through in the order the reducer's constructor declares them, with no
  // checks.
  public static RecipeSearchReducer newInstance(AvailableFilterProvider availableFilterProvider,
      RecipeRepo recipeRepo, CalorieBudgetService calorieBudgetService,
      InternalAnalyticsClient analytics) {
    return new RecipeSearchReducer(availableFilterProvider, recipeRepo, calorieBudgetService, analytics);
  }
}
