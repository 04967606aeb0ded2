/*
 * Supplies SearchReducer instances from providers of the meal logging repository, a food colour
 * resolver, metrics and parameters. The constructor and create only keep the four providers. Each
 * get reads every provider once and passes the results through newInstance to the SearchReducer
 * constructor, so no reducer is cached here.
 */
package com.solveren.foodlogging.refactor;

import com.solveren.food.lookup.MealLoggingRepo;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.parameters.Parameters;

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
public final class SearchReducer_Factory implements Factory<SearchReducer> {
  // Held unchanged and read only in get; nothing here checks for null, so a provider that returns
  // null passes that null straight to the reducer constructor.
  private final Provider<MealLoggingRepo> mealLoggingRepoProvider;

  private final Provider<FoodColorResolver> foodColorResolverProvider;

  private final Provider<MealLoggingMetrics> metricsProvider;

  private final Provider<Parameters> parametersProvider;

  public SearchReducer_Factory(Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<FoodColorResolver> foodColorResolverProvider,
      Provider<MealLoggingMetrics> metricsProvider, Provider<Parameters> parametersProvider) {
    this.mealLoggingRepoProvider = mealLoggingRepoProvider;
    this.foodColorResolverProvider = foodColorResolverProvider;
    this.metricsProvider = metricsProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public SearchReducer get() {
    // Providers are read left to right; if one throws, the later ones are not asked and no reducer
    // is made.
    return newInstance(mealLoggingRepoProvider.get(), foodColorResolverProvider.get(), metricsProvider.get(), parametersProvider.get());
  }

  public static SearchReducer_Factory create(Provider<MealLoggingRepo> mealLoggingRepoProvider,
      Provider<FoodColorResolver> foodColorResolverProvider,
      Provider<MealLoggingMetrics> metricsProvider, Provider<Parameters> parametersProvider) {
    return new SearchReducer_Factory(mealLoggingRepoProvider, foodColorResolverProvider, metricsProvider, parametersProvider);
  }

  public static SearchReducer newInstance(MealLoggingRepo mealLoggingRepo,
      FoodColorResolver foodColorResolver, MealLoggingMetrics metrics, Parameters parameters) {
    // The values are forwarded by position, so this parameter order has to stay aligned with the
    // SearchReducer constructor.
    return new SearchReducer(mealLoggingRepo, foodColorResolver, metrics, parameters);
  }
}
