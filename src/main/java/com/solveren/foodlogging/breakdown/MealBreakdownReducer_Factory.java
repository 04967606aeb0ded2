/*
 * Creates MealBreakdownReducer instances for Dagger from five dependencies: the breakdown repo,
 * internal analytics, calorie budget bar analytics, the image store and parameters. create() wraps
 * the providers once. Each get() then resolves all five and hands the values to newInstance, which
 * calls the reducer constructor. newInstance can also be called directly by code that already
 * holds the five instances.
 */
package com.solveren.foodlogging.breakdown;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.android.image.ImageStore;
import com.solveren.foodlogging.breakdown.repo.MealBreakdownRepo;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics;
import com.solveren.parameters.Parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MealBreakdownReducer_Factory implements Factory<MealBreakdownReducer> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved at get() time
   * and not when the factory is built.
   */
  private final Provider<MealBreakdownRepo> repoProvider;

  private final Provider<InternalAnalyticsClient> analyticsProvider;

  private final Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider;

  private final Provider<ImageStore> imageStoreProvider;

  private final Provider<Parameters> parametersProvider;

  public MealBreakdownReducer_Factory(Provider<MealBreakdownRepo> repoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider,
      Provider<ImageStore> imageStoreProvider, Provider<Parameters> parametersProvider) {
    this.repoProvider = repoProvider;
    this.analyticsProvider = analyticsProvider;
    this.calorieBudgetBarAnalyticsProvider = calorieBudgetBarAnalyticsProvider;
    this.imageStoreProvider = imageStoreProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public MealBreakdownReducer get() {
    // Java evaluates the arguments left to right, so the repo is resolved first and parameters
    // last. If any provider throws, no reducer is built. The argument order must match the reducer
    // constructor's parameter order.
    return newInstance(repoProvider.get(), analyticsProvider.get(), calorieBudgetBarAnalyticsProvider.get(), imageStoreProvider.get(), parametersProvider.get());
  }

  public static MealBreakdownReducer_Factory create(Provider<MealBreakdownRepo> repoProvider,
      Provider<InternalAnalyticsClient> analyticsProvider,
      Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider,
      Provider<ImageStore> imageStoreProvider, Provider<Parameters> parametersProvider) {
    return new MealBreakdownReducer_Factory(repoProvider, analyticsProvider, calorieBudgetBarAnalyticsProvider, imageStoreProvider, parametersProvider);
  }

  public static MealBreakdownReducer newInstance(MealBreakdownRepo repo,
      InternalAnalyticsClient analytics, CalorieBudgetBarAnalytics calorieBudgetBarAnalytics,
      ImageStore imageStore, Parameters parameters) {
    // The five values reach the constructor exactly as received, in the same order get() resolved
    // them.
    return new MealBreakdownReducer(repo, analytics, calorieBudgetBarAnalytics, imageStore, parameters);
  }
}
